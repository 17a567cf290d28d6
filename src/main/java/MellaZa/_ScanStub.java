package MellaZa;

/**
 * Client proxy for MellaZa/Scan. It has no operations to send, so it only names the repository id
 * it answers to.
 */
public class _ScanStub extends org.omg.CORBA.portable.ObjectImpl implements MellaZa.Scan
{
    private static String[] __ids = {
        "IDL:MellaZa/Scan:1.0"};

    public String[] _ids ()
    {
        return __ids.clone ();
    }
}
