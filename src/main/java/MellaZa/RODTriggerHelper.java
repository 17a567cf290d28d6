/*
 * Marshals a RODTrigger as its first field, an unsigned short, then its second, an unsigned long.
 * Each field goes through its own type helper, in the same order in both directions.
 */
package MellaZa;

abstract public class RODTriggerHelper
{
    public static MellaZa.RODTrigger read (org.omg.CORBA.portable.InputStream istream)
    {
        return new MellaZa.RODTrigger (
            MellaZa.RODTriggerFirstTypeHelper.read (istream),
            MellaZa.RODTriggerSecondTypeHelper.read (istream));
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, MellaZa.RODTrigger value)
    {
        MellaZa.RODTriggerFirstTypeHelper.write (ostream, value.first);
        MellaZa.RODTriggerSecondTypeHelper.write (ostream, value.second);
    }
}
