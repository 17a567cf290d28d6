/*
 * Marshals an int array as a count plus unsigned longs in one bulk call. Wire values above
 * 2147483647 appear negative in Java, so 4294967295 reads as -1.
 */
package MellaZa;

abstract public class DataBlockHelper
{
    public static int[] read (org.omg.CORBA.portable.InputStream istream)
    {
        int _len0 = istream.read_long ();
        int value[] = new int[_len0];
        istream.read_ulong_array (value, 0, _len0);
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, int[] value)
    {
        ostream.write_long (value.length);
        ostream.write_ulong_array (value, 0, value.length);
    }
}
