/*
 * Sends an EventFormatType as its ordinal, for example EXPANDED as 1, and reads it back through
 * from_int, which rejects values outside 0..2.
 */
package MellaZa;

abstract public class EventFormatTypeHelper
{
    public static MellaZa.EventFormatType read (org.omg.CORBA.portable.InputStream istream)
    {
        return MellaZa.EventFormatType.from_int (istream.read_long ());
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, MellaZa.EventFormatType value)
    {
        ostream.write_long (value.value ());
    }
}
