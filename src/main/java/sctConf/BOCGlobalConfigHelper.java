/*
 * Marshals a BOC's shared registers as a signed long count followed by that many unsigned longs;
 * read sizes the array from the count, so an empty array travels as just 0.
 */
package sctConf;

abstract public class BOCGlobalConfigHelper
{
    public static sctConf.BOCGlobalConfig read (org.omg.CORBA.portable.InputStream istream)
    {
        int registers[] = new int[istream.read_long ()];
        istream.read_ulong_array (registers, 0, registers.length);
        return new sctConf.BOCGlobalConfig (registers);
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, sctConf.BOCGlobalConfig value)
    {
        ostream.write_long (value.registers.length);
        ostream.write_ulong_array (value.registers, 0, value.registers.length);
    }
}
