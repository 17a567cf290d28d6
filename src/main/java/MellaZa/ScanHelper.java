/*
 * Converts generic CORBA references to Scan by repository id and passes scans over streams as
 * object references, so only a reference travels and never the scan's contents.
 */
package MellaZa;

abstract public class ScanHelper
{
    private static String _id = "IDL:MellaZa/Scan:1.0";

    public static String id ()
    {
        return _id;
    }

    public static MellaZa.Scan read (org.omg.CORBA.portable.InputStream istream)
    {
        return narrow (istream.read_Object (MellaZa._ScanStub.class));
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, MellaZa.Scan value)
    {
        ostream.write_Object ((org.omg.CORBA.Object) value);
    }

    public static MellaZa.Scan narrow (org.omg.CORBA.Object obj)
    {
        // A reference that already implements Scan, such as an existing stub, is returned
        // unchanged without asking the server; a null reference gives null.
        if (obj == null)
            return null;
        else if (obj instanceof MellaZa.Scan)
            return (MellaZa.Scan)obj;
        else if (!obj._is_a (id ()))
            throw new org.omg.CORBA.BAD_PARAM ();
        else
        {
            // The reference answers to this id, so a proxy of this type takes over its delegate.
            MellaZa._ScanStub stub = new MellaZa._ScanStub ();
            // The new stub shares the original reference's delegate, so calls through either one
            // reach the same server object.
            stub._set_delegate (((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ());
            return stub;
        }
    }
}
