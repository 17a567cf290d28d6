package sctConf;

/**
 * sctConf/ABCDModule: the configuration of one module: its channel mask, one trim per channel,
 * and for each chip the values of the chip's variables.
 */
public final class ABCDModule implements org.omg.CORBA.portable.IDLEntity
{
    public int mask[] = null;
    public short trims[] = null;
    public double variables[][] = null;

    public ABCDModule (int[] _mask, short[] _trims, double[][] _variables)
    {
        mask = _mask;
        trims = _trims;
        variables = _variables;
    }
}
