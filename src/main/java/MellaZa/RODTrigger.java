package MellaZa;

/**
 * MellaZa/RODTrigger: one entry of a trigger sequence, a command and its value.
 */
public final class RODTrigger implements org.omg.CORBA.portable.IDLEntity
{
    public short first = (short)0;
    public int second = (int)0;

    public RODTrigger (short _first, int _second)
    {
        first = _first;
        second = _second;
    }
}
