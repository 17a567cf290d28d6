/*
 * Converts ScanOptions values to and from CORBA wire form and Any containers. write sends the code
 * from value() as a 32-bit long, and read turns it back into the shared instance through from_int.
 * insert and extract route through these stream methods and the enum TypeCode built on first use.
 */
package MellaZa.ScanPackage;

abstract public class ScanOptionsHelper
{
    private static String _id = "IDL:MellaZa/Scan/ScanOptions:1.0";

    /**
     * Marshals into a fresh stream, then loads those bytes back into the Any under the enum
     * TypeCode so the Any holds the value.
     */
    public static void insert (org.omg.CORBA.Any any, MellaZa.ScanPackage.ScanOptions that)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
        any.type (type ());
        write (out, that);
        any.read_value (out.create_input_stream (), type ());
    }

    public static MellaZa.ScanPackage.ScanOptions extract (org.omg.CORBA.Any any)
    {
        return read (any.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    /**
     * Synchronized so the TypeCode is built only once; the member names follow code order, with
     * full at 0.
     */
    synchronized public static org.omg.CORBA.TypeCode type ()
    {
        if (__typeCode == null)
        {
            __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (MellaZa.ScanPackage.ScanOptionsHelper.id (), "ScanOptions", new String[] { "full", "bits32", "loopCalLine", "distSlave", "debug", "tim", "nth", "nth_rem", "enableDataMode", "ccode", "ope", "endoptions"} );
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static MellaZa.ScanPackage.ScanOptions read (org.omg.CORBA.portable.InputStream istream)
    {
        return MellaZa.ScanPackage.ScanOptions.from_int (istream.read_long ());
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, MellaZa.ScanPackage.ScanOptions value)
    {
        ostream.write_long (value.value ());
    }
}
