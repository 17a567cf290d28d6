/*
 * Marshals a trigger sequence as a count, then each RODTrigger through RODTriggerHelper. Entries
 * arrive in the order they were written, and an empty sequence is a lone zero count.
 */
package MellaZa;

abstract public class RODTriggersHelper
{
    public static MellaZa.RODTrigger[] read (org.omg.CORBA.portable.InputStream istream)
    {
        int _len0 = istream.read_long ();
        MellaZa.RODTrigger value[] = new MellaZa.RODTrigger[_len0];
        for (int _o1 = 0;_o1 < value.length; ++_o1)
            value[_o1] = MellaZa.RODTriggerHelper.read (istream);
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, MellaZa.RODTrigger[] value)
    {
        ostream.write_long (value.length);
        for (int _i0 = 0;_i0 < value.length; ++_i0)
            MellaZa.RODTriggerHelper.write (ostream, value[_i0]);
    }
}
