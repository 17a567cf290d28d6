package MellaZa;

/**
 * MellaZa/Idiosyncrasy: what makes a crate the one it is, its partition and crate number.
 */
public final class Idiosyncrasy implements org.omg.CORBA.portable.IDLEntity
{
    public int partition = (int)0;
    public int crate = (int)0;

    public Idiosyncrasy (int _partition, int _crate)
    {
        partition = _partition;
        crate = _crate;
    }
}
