package ipc;

/**
 * Stand-in for the outside ipc package: ipc/servant, the base of every server object, with the
 * members that this library calls.
 */
public interface servant extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
    ipc.servantPackage.info information ();
    void shutdown ();
}
