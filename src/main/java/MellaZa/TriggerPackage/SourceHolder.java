/*
 * Wraps a mutable Source reference so it can be filled from or sent through CORBA streams, passing
 * the marshalling and the TypeCode on to SourceHelper.
 */
package MellaZa.TriggerPackage;

final public class SourceHolder implements org.omg.CORBA.portable.Streamable
{
    /**
     * Null until a constructor or _read sets it.
     */
    public MellaZa.TriggerPackage.Source value = null;

    public SourceHolder ()
    {
    }

    public SourceHolder (MellaZa.TriggerPackage.Source initialValue)
    {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream istream)
    {
        value = MellaZa.TriggerPackage.SourceHelper.read (istream);
    }

    public void _write (org.omg.CORBA.portable.OutputStream ostream)
    {
        MellaZa.TriggerPackage.SourceHelper.write (ostream, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return MellaZa.TriggerPackage.SourceHelper.type ();
    }

}
