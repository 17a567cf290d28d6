package MellaZa;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Before;
import org.omg.CORBA.ORB;

/**
 * Starts a fresh stand-in server for each test, in this JVM on its own ORB, and reaches it the
 * way a caller does: through the reference file it writes, narrowed with SctApiIPCHelper. The
 * sample configuration in stubs/config is loaded.
 */
public abstract class StandInTestBase {
  protected ORB server;
  protected ORB orb;
  protected String ior;
  protected SctApiIPC api;

  @Before
  public void startServer() throws Exception {
    Path file = Files.createTempFile("sct", ".ior");
    server = standin.StandInServer.start(file.toString());
    ior = Files.readString(file);
    Files.delete(file);
    orb = ORB.init(new String[0], null);
    api = SctApiIPCHelper.narrow(orb.string_to_object(ior));
    api.loadConfiguration("stubs/config");
  }

  @After
  public void stopServer() {
    orb.destroy();
    server.destroy();
  }

  protected CrateIPC crate(int partition, int crate) {
    return api.getCrate(new Sct.Corba.UniqueCrateIdentifier(partition, crate));
  }
}
