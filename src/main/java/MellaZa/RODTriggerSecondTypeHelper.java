package MellaZa;

/**
 * MellaZa/RODTriggerSecondType, an unsigned long: the value that goes with the command.
 */
abstract public class RODTriggerSecondTypeHelper
{
    public static int read (org.omg.CORBA.portable.InputStream istream)
    {
        return istream.read_ulong ();
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, int value)
    {
        ostream.write_ulong (value);
    }
}
