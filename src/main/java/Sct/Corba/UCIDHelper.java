/*
 * Marshals a UniqueCrateIdentifier as two CORBA unsigned longs, partition then crate; read takes
 * them back in that order, so an int such as 3000000000 keeps its bits as a negative value.
 */
package Sct.Corba;

abstract public class UCIDHelper
{
    public static Sct.Corba.UniqueCrateIdentifier read (org.omg.CORBA.portable.InputStream istream)
    {
        return new Sct.Corba.UniqueCrateIdentifier (
            istream.read_ulong (),
            istream.read_ulong ());
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, Sct.Corba.UniqueCrateIdentifier value)
    {
        ostream.write_ulong (value.partition);
        ostream.write_ulong (value.crate);
    }
}
