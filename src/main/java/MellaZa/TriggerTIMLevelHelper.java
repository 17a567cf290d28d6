package MellaZa;

/**
 * Narrows any reference that answers to MellaZa/TriggerTIMLevel, such as the top-level API.
 */
abstract public class TriggerTIMLevelHelper
{
    private static String _id = "IDL:MellaZa/TriggerTIMLevel:1.0";

    public static String id ()
    {
        return _id;
    }

    public static MellaZa.TriggerTIMLevel narrow (org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        else if (obj instanceof MellaZa._TriggerTIMLevelStub)
            return (MellaZa._TriggerTIMLevelStub)obj;
        else if (!obj._is_a (id ()))
            throw new org.omg.CORBA.BAD_PARAM ();
        else
        {
            // The reference answers to this id, so a proxy of this type takes over its delegate,
            // even when obj is already the proxy of an interface that inherits this one.
            MellaZa._TriggerTIMLevelStub stub = new MellaZa._TriggerTIMLevelStub ();
            stub._set_delegate (((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ());
            return stub;
        }
    }
}
