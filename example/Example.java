import MellaZa.SctApiIPC;
import MellaZa.SctApiIPCHelper;

import java.nio.file.Files;
import java.nio.file.Path;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ShortHolder;

/**
 * Example client: reaches the API through the reference that the server published, loads a
 * configuration, lists its modules, translates one, sets the run number and prints the status.
 * Arguments: the reference file, and the configuration directory (stubs/config by default).
 */
public class Example {
  public static void main(String[] args) throws Exception {
    ORB orb = ORB.init(new String[0], null);
    SctApiIPC api = SctApiIPCHelper.narrow(orb.string_to_object(Files.readString(Path.of(args[0])).trim()));
    System.out.println("server: " + api.information().name);
    api.loadConfiguration(args.length > 1 ? args[1] : "stubs/config");
    String[] modules = api.getModuleList();
    System.out.println("modules: " + String.join(" ", modules));
    int serial = api.findModuleSerial(modules[0]);
    IntHolder crate = new IntHolder(), rod = new IntHolder();
    ShortHolder address = new ShortHolder();
    api.convertToBarrelModule(serial, crate, rod, address);
    System.out.println(modules[0] + ": serial " + serial + ", crate " + crate.value + " rod " + rod.value + " address " + address.value);
    api.setRunNumber(api.getRunNumber() + 1);
    System.out.println("run number: " + api.getRunNumber());
    System.out.print(api.status());
    orb.destroy();
  }
}
