package MellaZa;

/**
 * MellaZa/EventFormatType: how the RODs format the events they send.
 */
public class EventFormatType implements org.omg.CORBA.portable.IDLEntity
{
    private        int __value;
    private static int __size = 3;
    /**
     * Filled by the constructors of the constants below, so it is declared before them.
     */
    private static MellaZa.EventFormatType[] __array = new MellaZa.EventFormatType [__size];

    public static final int _CONDENSED = 0;
    public static final MellaZa.EventFormatType CONDENSED = new EventFormatType(_CONDENSED);
    public static final int _EXPANDED = 1;
    public static final MellaZa.EventFormatType EXPANDED = new EventFormatType(_EXPANDED);
    public static final int _RAW = 2;
    public static final MellaZa.EventFormatType RAW = new EventFormatType(_RAW);


    public int value ()
    {
        return __value;
    }

    public static MellaZa.EventFormatType from_int (int value)
    {
        // Ordinals outside 0..2 raise BAD_PARAM.
        if (value >= 0 && value < __size)
            return __array[value];
        else
            throw new org.omg.CORBA.BAD_PARAM ();
    }

    protected EventFormatType (int value)
    {
        __value = value;
        // register the instance so from_int can find it
        __array[__value] = this;
    }
}
