package MellaZa;

/**
 * MellaZa/Scan. The interface declares no operations: a scan is only passed back to the server.
 */
public interface Scan extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
