/*
 * Sends a RunType as its ordinal, for example RAW_DATA as 2, and maps it back through from_int,
 * which rejects values outside 0..2.
 */
package MellaZa;

abstract public class RunTypeHelper
{
    public static MellaZa.RunType read (org.omg.CORBA.portable.InputStream istream)
    {
        return MellaZa.RunType.from_int (istream.read_long ());
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, MellaZa.RunType value)
    {
        ostream.write_long (value.value ());
    }
}
