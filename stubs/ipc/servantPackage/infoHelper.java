/*
 * Marshals name, then pid; read relies on that order.
 */
package ipc.servantPackage;

/**
 * Stand-in for the outside ipc package: reads and writes ipc/servant/info.
 */
abstract public class infoHelper
{
    public static ipc.servantPackage.info read (org.omg.CORBA.portable.InputStream istream)
    {
        return new ipc.servantPackage.info (
            istream.read_string (),
            istream.read_long ());
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, ipc.servantPackage.info value)
    {
        ostream.write_string (value.name);
        ostream.write_long (value.pid);
    }
}
