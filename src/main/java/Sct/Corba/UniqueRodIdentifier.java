package Sct.Corba;

/**
 * Sct/Corba/UniqueRodIdentifier (URID): a ROD, named by partition, crate and rod number.
 */
public final class UniqueRodIdentifier implements org.omg.CORBA.portable.IDLEntity
{
    public int partition = (int)0;
    public int crate = (int)0;
    public int rod = (int)0;

    public UniqueRodIdentifier (int _partition, int _crate, int _rod)
    {
        partition = _partition;
        crate = _crate;
        rod = _rod;
    }
}
