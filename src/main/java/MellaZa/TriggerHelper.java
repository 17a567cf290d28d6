/*
 * Turns generic CORBA references into Trigger by repository id and writes triggers to streams as
 * object references, so only the reference crosses the wire.
 */
package MellaZa;

abstract public class TriggerHelper
{
    private static String _id = "IDL:MellaZa/Trigger:1.0";

    public static String id ()
    {
        return _id;
    }

    public static MellaZa.Trigger read (org.omg.CORBA.portable.InputStream istream)
    {
        // Passing _TriggerStub.class lets the stream create the proxy, which narrow then accepts
        // through its instanceof check.
        return narrow (istream.read_Object (MellaZa._TriggerStub.class));
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, MellaZa.Trigger value)
    {
        ostream.write_Object ((org.omg.CORBA.Object) value);
    }

    public static MellaZa.Trigger narrow (org.omg.CORBA.Object obj)
    {
        // Only a non-null reference that is neither a Trigger nor answers true to _is_a for this
        // id is rejected, with BAD_PARAM.
        if (obj == null)
            return null;
        else if (obj instanceof MellaZa.Trigger)
            return (MellaZa.Trigger)obj;
        else if (!obj._is_a (id ()))
            throw new org.omg.CORBA.BAD_PARAM ();
        else
        {
            // The reference answers to this id, so a proxy of this type takes over its delegate.
            MellaZa._TriggerStub stub = new MellaZa._TriggerStub ();
            stub._set_delegate (((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ());
            return stub;
        }
    }
}
