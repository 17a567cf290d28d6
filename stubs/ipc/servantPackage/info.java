package ipc.servantPackage;

/**
 * Stand-in for the outside ipc package: ipc/servant/info, what a servant says of itself, its
 * name and the id of the process that serves it.
 */
public final class info implements org.omg.CORBA.portable.IDLEntity
{
    public String name = null;
    public int pid = (int)0;

    public info (String _name, int _pid)
    {
        name = _name;
        pid = _pid;
    }
}
