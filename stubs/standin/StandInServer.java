package standin;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.Servant;

/**
 * Stand-in for the remote API server, which commands read-out crates and detector modules and is
 * not rebuilt here. It listens on 127.0.0.1 only, writes the stringified reference of its
 * top-level object to the file named on its command line, and runs until shutdown() is called.
 */
public class StandInServer
{
    public static void main (String[] args) throws Exception
    {
        ORB orb = start (args[0]);
        System.out.println ("stand-in API server: reference written to " + args[0]);
        orb.run ();
        orb.destroy ();
    }

    /** Starts the ORB, activates the top-level servant and writes its reference to the file. */
    public static ORB start (String iorFile) throws Exception
    {
        Properties props = new Properties ();
        props.setProperty ("com.sun.corba.ee.ORBServerHost", "127.0.0.1");
        ORB orb = ORB.init (new String[0], props);
        POA poa = POAHelper.narrow (orb.resolve_initial_references ("RootPOA"));
        poa.the_POAManager ().activate ();
        org.omg.CORBA.Object api = reference (poa, new ApiServant (new StandInState (), poa, null));
        Files.writeString (Path.of (iorFile), orb.object_to_string (api));
        return orb;
    }

    static org.omg.CORBA.Object reference (POA poa, Servant servant)
    {
        try {
            return poa.servant_to_reference (servant);
        } catch (UserException e) {
            throw new INTERNAL (e.toString ());
        }
    }

    /** The servant behind a reference that this server handed out, such as a trigger or a scan. */
    static Servant servant (POA poa, org.omg.CORBA.Object ref)
    {
        try {
            return poa.reference_to_servant (ref);
        } catch (UserException | RuntimeException e) {
            throw new BAD_PARAM ("not an object of this server: " + e);
        }
    }

    static void deactivate (POA poa, Servant servant)
    {
        try {
            poa.deactivate_object (poa.servant_to_id (servant));
        } catch (UserException e) {
            throw new INTERNAL (e.toString ());
        }
    }
}
