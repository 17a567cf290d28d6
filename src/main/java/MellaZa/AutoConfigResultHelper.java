/*
 * Moves an AutoConfigResult to and from a CORBA stream as its module name followed by its link.
 * The read order must match the write order, or the fields would not line up.
 */
package MellaZa;

abstract public class AutoConfigResultHelper
{
    public static MellaZa.AutoConfigResult read (org.omg.CORBA.portable.InputStream istream)
    {
        return new MellaZa.AutoConfigResult (
            istream.read_string (),
            istream.read_ulong ());
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, MellaZa.AutoConfigResult value)
    {
        ostream.write_string (value.module);
        ostream.write_ulong (value.link);
    }
}
