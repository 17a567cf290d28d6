/*
 * Marshals a UniqueRodIdentifier as three CORBA unsigned longs in the order partition, crate, rod;
 * read builds the identifier in that same order, so the two methods must change together.
 */
package Sct.Corba;

abstract public class URIDHelper
{
    public static Sct.Corba.UniqueRodIdentifier read (org.omg.CORBA.portable.InputStream istream)
    {
        return new Sct.Corba.UniqueRodIdentifier (
            istream.read_ulong (),
            istream.read_ulong (),
            istream.read_ulong ());
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, Sct.Corba.UniqueRodIdentifier value)
    {
        ostream.write_ulong (value.partition);
        ostream.write_ulong (value.crate);
        ostream.write_ulong (value.rod);
    }
}
