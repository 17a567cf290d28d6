package Sct.Corba;

/**
 * Sct/Corba/UniqueCrateIdentifier (UCID): a crate, named by partition and crate number.
 */
public final class UniqueCrateIdentifier implements org.omg.CORBA.portable.IDLEntity
{
    public int partition = (int)0;
    public int crate = (int)0;

    public UniqueCrateIdentifier (int _partition, int _crate)
    {
        partition = _partition;
        crate = _crate;
    }
}
