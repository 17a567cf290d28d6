package sctConf;

/**
 * sctConf/BOCGlobalConfig: the registers that a BOC shares between its channels.
 */
public final class BOCGlobalConfig implements org.omg.CORBA.portable.IDLEntity
{
    public int registers[] = null;

    public BOCGlobalConfig (int[] _registers)
    {
        registers = _registers;
    }
}
