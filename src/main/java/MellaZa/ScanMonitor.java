package MellaZa;

/**
 * MellaZa/ScanMonitor. The interface declares no operations: the monitor only names a running scan.
 */
public interface ScanMonitor extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
