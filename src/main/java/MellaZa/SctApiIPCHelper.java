package MellaZa;

/**
 * The way a caller reaches the API: narrow the reference that the server published.
 */
abstract public class SctApiIPCHelper
{
    private static String _id = "IDL:MellaZa/SctApiIPC:1.0";

    public static String id ()
    {
        return _id;
    }

    public static MellaZa.SctApiIPC narrow (org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        else if (obj instanceof MellaZa.SctApiIPC)
            return (MellaZa.SctApiIPC)obj;
        else if (!obj._is_a (id ()))
            throw new org.omg.CORBA.BAD_PARAM ();
        else
        {
            // The reference answers to this id, so a proxy of this type takes over its delegate.
            MellaZa._SctApiIPCStub stub = new MellaZa._SctApiIPCStub ();
            stub._set_delegate (((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ());
            return stub;
        }
    }
}
