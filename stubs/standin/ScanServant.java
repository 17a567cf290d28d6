package standin;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;

/**
 * Stand-in for the remote API server's scans and scan monitors. Neither interface declares an
 * operation, so the servant only answers to its repository id; the server keeps the scan's state.
 */
class ScanServant extends org.omg.PortableServer.Servant implements org.omg.CORBA.portable.InvokeHandler
{
    private final String id;

    ScanServant (String id)
    {
        this.id = id;
    }

    public String[] _all_interfaces (POA poa, byte[] objectId)
    {
        return new String[] {id};
    }

    public OutputStream _invoke (String method, InputStream in, ResponseHandler rh)
    {
        throw new BAD_OPERATION (method);
    }
}
