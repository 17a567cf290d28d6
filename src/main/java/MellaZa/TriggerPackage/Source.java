/*
 * Models four trigger sources as singleton objects keyed by int codes 0 to 3. Each constructor
 * registers its instance in a static table, so from_int returns the same object for a decoded
 * code.
 */
package MellaZa.TriggerPackage;

public class Source implements org.omg.CORBA.portable.IDLEntity
{
    private        int __value;
    private static int __size = 4;
    /**
     * Declared ahead of the constants, since their constructors fill it during static
     * initialization.
     */
    private static MellaZa.TriggerPackage.Source[] __array = new MellaZa.TriggerPackage.Source [__size];

    public static final int _SOURCE_UNKNOWN = 0;
    public static final MellaZa.TriggerPackage.Source SOURCE_UNKNOWN = new Source(_SOURCE_UNKNOWN);
    public static final int _SOURCE_ROD = 1;
    public static final MellaZa.TriggerPackage.Source SOURCE_ROD = new Source(_SOURCE_ROD);
    public static final int _SOURCE_TIM_INTERNAL = 2;
    public static final MellaZa.TriggerPackage.Source SOURCE_TIM_INTERNAL = new Source(_SOURCE_TIM_INTERNAL);
    public static final int _SOURCE_TIM_EXTERNAL = 3;
    public static final MellaZa.TriggerPackage.Source SOURCE_TIM_EXTERNAL = new Source(_SOURCE_TIM_EXTERNAL);


    public int value ()
    {
        return __value;
    }

    /**
     * For example, 2 gives SOURCE_TIM_INTERNAL, while 4 or any negative code raises BAD_PARAM.
     */
    public static MellaZa.TriggerPackage.Source from_int (int value)
    {
        if (value >= 0 && value < __size)
            return __array[value];
        else
            throw new org.omg.CORBA.BAD_PARAM ();
    }

    protected Source (int value)
    {
        __value = value;
        // register the instance so from_int can find it
        __array[__value] = this;
    }
}
