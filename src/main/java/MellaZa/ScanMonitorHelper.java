/*
 * Turns generic CORBA references into ScanMonitor and passes monitors over streams as references.
 * A null reference reads back as null rather than failing.
 */
package MellaZa;

abstract public class ScanMonitorHelper
{
    private static String _id = "IDL:MellaZa/ScanMonitor:1.0";

    public static String id ()
    {
        return _id;
    }

    public static MellaZa.ScanMonitor read (org.omg.CORBA.portable.InputStream istream)
    {
        // The stream builds a _ScanMonitorStub directly, and narrow passes it through by its
        // instanceof check.
        return narrow (istream.read_Object (MellaZa._ScanMonitorStub.class));
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, MellaZa.ScanMonitor value)
    {
        ostream.write_Object ((org.omg.CORBA.Object) value);
    }

    public static MellaZa.ScanMonitor narrow (org.omg.CORBA.Object obj)
    {
        // _is_a may call the remote object, and a reference that does not support this id raises
        // BAD_PARAM.
        if (obj == null)
            return null;
        else if (obj instanceof MellaZa.ScanMonitor)
            return (MellaZa.ScanMonitor)obj;
        else if (!obj._is_a (id ()))
            throw new org.omg.CORBA.BAD_PARAM ();
        else
        {
            // The reference answers to this id, so a proxy of this type takes over its delegate.
            MellaZa._ScanMonitorStub stub = new MellaZa._ScanMonitorStub ();
            stub._set_delegate (((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ());
            return stub;
        }
    }
}
