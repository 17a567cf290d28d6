package MellaZa;

/**
 * MellaZa/RODTriggerFirstType, an unsigned short: the command of a ROD trigger entry.
 */
abstract public class RODTriggerFirstTypeHelper
{
    public static short read (org.omg.CORBA.portable.InputStream istream)
    {
        return istream.read_ushort ();
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, short value)
    {
        ostream.write_ushort (value);
    }
}
