package MellaZa;

/**
 * MellaZa/BankType: the configuration banks that the server keeps for each module.
 */
public class BankType implements org.omg.CORBA.portable.IDLEntity
{
    private        int __value;
    private static int __size = 3;
    /**
     * Filled by the constructors of the constants below, so it is declared before them.
     */
    private static MellaZa.BankType[] __array = new MellaZa.BankType [__size];

    public static final int _PHYSICAL = 0;
    public static final MellaZa.BankType PHYSICAL = new BankType(_PHYSICAL);
    public static final int _SCAN = 1;
    public static final MellaZa.BankType SCAN = new BankType(_SCAN);
    public static final int _CALIBRATION = 2;
    public static final MellaZa.BankType CALIBRATION = new BankType(_CALIBRATION);


    public int value ()
    {
        return __value;
    }

    public static MellaZa.BankType from_int (int value)
    {
        // Ordinals outside 0..2 raise BAD_PARAM.
        if (value >= 0 && value < __size)
            return __array[value];
        else
            throw new org.omg.CORBA.BAD_PARAM ();
    }

    protected BankType (int value)
    {
        __value = value;
        // register the instance so from_int can find it
        __array[__value] = this;
    }
}
