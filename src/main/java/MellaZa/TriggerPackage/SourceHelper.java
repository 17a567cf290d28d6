/*
 * Moves Source values between CORBA streams, Any containers and their int codes. write emits
 * value() as a 32-bit long, and read maps it back through from_int. insert and extract build on
 * those two plus the enum TypeCode made on first use.
 */
package MellaZa.TriggerPackage;

abstract public class SourceHelper
{
    private static String _id = "IDL:MellaZa/Trigger/Source:1.0";

    /**
     * The value is written to a scratch stream first, then read into the Any under the Source
     * TypeCode.
     */
    public static void insert (org.omg.CORBA.Any any, MellaZa.TriggerPackage.Source that)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
        any.type (type ());
        write (out, that);
        any.read_value (out.create_input_stream (), type ());
    }

    public static MellaZa.TriggerPackage.Source extract (org.omg.CORBA.Any any)
    {
        return read (any.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    /**
     * The name array stays in code order so each name lines up with its int.
     */
    synchronized public static org.omg.CORBA.TypeCode type ()
    {
        if (__typeCode == null)
        {
            __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (MellaZa.TriggerPackage.SourceHelper.id (), "Source", new String[] { "SOURCE_UNKNOWN", "SOURCE_ROD", "SOURCE_TIM_INTERNAL", "SOURCE_TIM_EXTERNAL"} );
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static MellaZa.TriggerPackage.Source read (org.omg.CORBA.portable.InputStream istream)
    {
        return MellaZa.TriggerPackage.Source.from_int (istream.read_long ());
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, MellaZa.TriggerPackage.Source value)
    {
        ostream.write_long (value.value ());
    }
}
