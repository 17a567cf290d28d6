/*
 * Models a closed set of twelve scan option values as singleton objects, each pairing a fixed int
 * code with one shared instance. Each constructor call stores its instance in a static table
 * indexed by its code. That table lets from_int map a decoded integer back to the same object,
 * while value() maps the object back to the integer.
 */
package MellaZa.ScanPackage;

public class ScanOptions implements org.omg.CORBA.portable.IDLEntity
{
    private        int __value;
    private static int __size = 12;
    /**
     * The table must be declared before the constants below, because static fields initialize in
     * text order and each constant's constructor writes into it.
     */
    private static MellaZa.ScanPackage.ScanOptions[] __array = new MellaZa.ScanPackage.ScanOptions [__size];

    public static final int _full = 0;
    public static final MellaZa.ScanPackage.ScanOptions full = new ScanOptions(_full);
    public static final int _bits32 = 1;
    public static final MellaZa.ScanPackage.ScanOptions bits32 = new ScanOptions(_bits32);
    public static final int _loopCalLine = 2;
    public static final MellaZa.ScanPackage.ScanOptions loopCalLine = new ScanOptions(_loopCalLine);
    public static final int _distSlave = 3;
    public static final MellaZa.ScanPackage.ScanOptions distSlave = new ScanOptions(_distSlave);
    public static final int _debug = 4;
    public static final MellaZa.ScanPackage.ScanOptions debug = new ScanOptions(_debug);
    public static final int _tim = 5;
    public static final MellaZa.ScanPackage.ScanOptions tim = new ScanOptions(_tim);
    public static final int _nth = 6;
    public static final MellaZa.ScanPackage.ScanOptions nth = new ScanOptions(_nth);
    public static final int _nth_rem = 7;
    public static final MellaZa.ScanPackage.ScanOptions nth_rem = new ScanOptions(_nth_rem);
    public static final int _enableDataMode = 8;
    public static final MellaZa.ScanPackage.ScanOptions enableDataMode = new ScanOptions(_enableDataMode);
    public static final int _ccode = 9;
    public static final MellaZa.ScanPackage.ScanOptions ccode = new ScanOptions(_ccode);
    public static final int _ope = 10;
    public static final MellaZa.ScanPackage.ScanOptions ope = new ScanOptions(_ope);
    public static final int _endoptions = 11;
    public static final MellaZa.ScanPackage.ScanOptions endoptions = new ScanOptions(_endoptions);


    public int value ()
    {
        return __value;
    }

    /**
     * Looks up the registered singleton, so 3 yields distSlave; codes outside 0 to 11, such as -1
     * or 12, raise BAD_PARAM.
     */
    public static MellaZa.ScanPackage.ScanOptions from_int (int value)
    {
        if (value >= 0 && value < __size)
            return __array[value];
        else
            throw new org.omg.CORBA.BAD_PARAM ();
    }

    protected ScanOptions (int value)
    {
        __value = value;
        // register the instance so from_int can find it
        __array[__value] = this;
    }
}
