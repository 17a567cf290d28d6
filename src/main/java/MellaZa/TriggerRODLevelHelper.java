package MellaZa;

/**
 * Narrows any reference that answers to MellaZa/TriggerRODLevel, such as the top-level API.
 */
abstract public class TriggerRODLevelHelper
{
    private static String _id = "IDL:MellaZa/TriggerRODLevel:1.0";

    public static String id ()
    {
        return _id;
    }

    public static MellaZa.TriggerRODLevel narrow (org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        else if (obj instanceof MellaZa._TriggerRODLevelStub)
            return (MellaZa._TriggerRODLevelStub)obj;
        else if (!obj._is_a (id ()))
            throw new org.omg.CORBA.BAD_PARAM ();
        else
        {
            // The reference answers to this id, so a proxy of this type takes over its delegate,
            // even when obj is already the proxy of an interface that inherits this one.
            MellaZa._TriggerRODLevelStub stub = new MellaZa._TriggerRODLevelStub ();
            stub._set_delegate (((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ());
            return stub;
        }
    }
}
