package MellaZa;

/**
 * Client proxy for MellaZa/ScanMonitor. It has no operations to send, so it only names the repository id
 * it answers to.
 */
public class _ScanMonitorStub extends org.omg.CORBA.portable.ObjectImpl implements MellaZa.ScanMonitor
{
    private static String[] __ids = {
        "IDL:MellaZa/ScanMonitor:1.0"};

    public String[] _ids ()
    {
        return __ids.clone ();
    }
}
