/*
 * Marshals an Idiosyncrasy as partition then crate, both unsigned longs. The constructor's
 * argument order must match this read order, or the two fields would swap.
 */
package MellaZa;

abstract public class IdiosyncrasyHelper
{
    public static MellaZa.Idiosyncrasy read (org.omg.CORBA.portable.InputStream istream)
    {
        return new MellaZa.Idiosyncrasy (
            istream.read_ulong (),
            istream.read_ulong ());
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, MellaZa.Idiosyncrasy value)
    {
        ostream.write_ulong (value.partition);
        ostream.write_ulong (value.crate);
    }
}
