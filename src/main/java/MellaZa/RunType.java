package MellaZa;

/**
 * MellaZa/RunType: what the RODs are set up to do.
 */
public class RunType implements org.omg.CORBA.portable.IDLEntity
{
    private        int __value;
    private static int __size = 3;
    /**
     * Filled by the constructors of the constants below, so it is declared before them.
     */
    private static MellaZa.RunType[] __array = new MellaZa.RunType [__size];

    public static final int _PHYSICS = 0;
    public static final MellaZa.RunType PHYSICS = new RunType(_PHYSICS);
    public static final int _CALIBRATION = 1;
    public static final MellaZa.RunType CALIBRATION = new RunType(_CALIBRATION);
    public static final int _RAW_DATA = 2;
    public static final MellaZa.RunType RAW_DATA = new RunType(_RAW_DATA);


    public int value ()
    {
        return __value;
    }

    public static MellaZa.RunType from_int (int value)
    {
        // Ordinals outside 0..2 raise BAD_PARAM.
        if (value >= 0 && value < __size)
            return __array[value];
        else
            throw new org.omg.CORBA.BAD_PARAM ();
    }

    protected RunType (int value)
    {
        __value = value;
        // register the instance so from_int can find it
        __array[__value] = this;
    }
}
