/*
 * Drives the SctApi server through its remote proxy with the api, server and crate(partition,
 * crate) members from StandInTestBase, covering servant identity and shutdown, module lookup,
 * loading a configuration directory, run-control state and debug options. Refusals arrive either
 * as CORBA system exceptions such as BAD_PARAM and OBJECT_NOT_EXIST or as SctApiException with a
 * checked reason. Several tests rely on the default configuration holding six modules.
 */
package MellaZa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.omg.CORBA.BAD_INV_ORDER;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.ShortHolder;

/** Jobs 1, 9, 10, 15 and 16 through _SctApiIPCStub against the stand-in. */
public class ApiJobsTest extends StandInTestBase {
  @Test
  public void servantsTellWhoTheyAreAndShutDown() {
    assertEquals("SctApi", api.information().name);
    CrateIPC crate = crate(1, 0);
    assertEquals("Crate 1/0", crate.information().name);
    Trigger trigger = api.createTrigger();
    assertEquals("Trigger 1", trigger.information().name);
    // The trigger reports this test's own pid, so the servants run inside the test JVM.
    assertEquals(ProcessHandle.current().pid(), trigger.information().pid);

    trigger.shutdown();
    // fail throws an AssertionError, which the OBJECT_NOT_EXIST catch does not swallow, so a live
    // answer fails the test.
    try {
      trigger.print();
      fail("a trigger that was shut down still answers");
    } catch (OBJECT_NOT_EXIST expected) {
    }
    crate.shutdown();
    try {
      crate.getHostName();
      fail("a crate that was shut down still answers");
    } catch (OBJECT_NOT_EXIST expected) {
    }
    // A fresh lookup through crate(1, 0) still gets an answer after the earlier reference was shut
    // down.
    assertEquals("rcc-crate-0", crate(1, 0).getHostName());
  }

  /**
   * The test passes when run() returns, or throws BAD_INV_ORDER because the ORB was shut down
   * before it started; it fails only through the timeout if run() keeps serving past 20 seconds.
   */
  @Test(timeout = 20000)
  public void shuttingDownTheApiStopsTheServer() {
    api.shutdown();
    try {
      // the server's main returns from run() once the ORB has been shut down
      server.run();
    } catch (BAD_INV_ORDER shutDownBeforeRun) {
    }
  }

  @Test
  public void modulesTranslateBetweenNamesSerialsAndPositions() {
    assertEquals(12, api.findModuleSerial("20220040200012"));
    assertEquals("20220040200012", api.convertToString(12));
    // Module 12 is reached from its serial, its (1, 1) position and its rod form (0, 0, 0, 1); the
    // barrel address after it, 2, holds module 13.
    assertEquals(12, api.findModule((short) 1, (short) 1));
    assertEquals(12, api.findModuleRod(0, 0, 0, 1));
    assertEquals(13, api.findBarrelModule(0, 0, (short) 2));
    IntHolder crate = new IntHolder(), rod = new IntHolder(), address = new IntHolder();
    ShortHolder barrelAddress = new ShortHolder();
    // The holders are out parameters and crate and rod are reused, so the endcap call below
    // overwrites this answer of crate 0, rod 1, address 0 for module 21.
    api.convertToBarrelModule(21, crate, rod, barrelAddress);
    assertArrayEquals(new int[] {0, 1, 0}, new int[] {crate.value, rod.value, barrelAddress.value});
    assertEquals(32, api.findEndcapModule(1, 0, 5));
    api.convertToEndcapModule(31, crate, rod, address);
    assertArrayEquals(new int[] {1, 0, 4}, new int[] {crate.value, rod.value, address.value});
  }

  @Test
  public void unknownModulesAndTheWrongKindOfModuleAreRefused() {
    // Each call must raise BAD_PARAM: an unknown number or serial, the empty barrel position (1,
    // 0, 4), the barrel form of module 31, which the endcap form accepts, and the endcap form of
    // module 11.
    for (Runnable call : new Runnable[] {
        () -> api.convertToString(99),
        () -> api.findModuleSerial("no such module"),
        () -> api.findBarrelModule(1, 0, (short) 4),
        () -> api.convertToBarrelModule(31, new IntHolder(), new IntHolder(), new ShortHolder()),
        () -> api.convertToEndcapModule(11, new IntHolder(), new IntHolder(), new IntHolder())}) {
      try {
        call.run();
        fail("answered for a module that does not fit");
      } catch (BAD_PARAM expected) {
      }
    }
  }

  @Test
  public void aConfigurationIsLoadedFromItsDirectory() throws Exception {
    assertEquals(6, api.getModuleList().length);
    Path dir = Files.createTempDirectory("config");
    // The file replaces the whole module list: afterwards only M1 exists, as module 5 at barrel
    // position (7, 0, 3).
    Files.writeString(dir.resolve("configuration.txt"),
        "crate 2 7 host\nrod 7 0 9 0x1\nmodule M1 5 barrel 7 0 3 0 0 9\n");
    api.loadConfiguration(dir.toString());
    assertArrayEquals(new String[] {"M1"}, api.getModuleList());
    assertEquals(5, api.findBarrelModule(7, 0, (short) 3));
  }

  @Test
  public void aDirectoryWithoutAConfigurationIsAnSctApiExceptionAndKeepsTheOldOne() {
    try {
      api.loadConfiguration("/no/such/directory");
      fail("loaded a configuration from nowhere");
    } catch (SctApiException e) {
      assertTrue(e.reason, e.reason.contains("/no/such/directory"));
    }
    assertEquals(6, api.getModuleList().length);
  }

  @Test
  public void runControlKeepsItsStateAndLogsTheHardwareCommands() throws Exception {
    api.initialiseAll(2);
    // 3000000000 does not fit an int, so it is sent as its negative bit pattern and read back
    // unsigned.
    api.setRunNumber((int) 3000000000L);
    api.setScanNumber(7);
    assertEquals(3000000000L, Integer.toUnsignedLong(api.getRunNumber()));
    assertEquals(7, api.getScanNumber());
    assertTrue(api.changeRunMode(RunType.CALIBRATION));
    // changeRunMode returns false when the mode is already set, yet the log below still records
    // both calls.
    assertFalse(api.changeRunMode(RunType.CALIBRATION));
    assertTrue(api.changeEventFormat(EventFormatType.RAW));
    api.standardRegisterDumpAll();
    api.lasersOff();
    api.unsetBusy();
    String status = api.status();
    // status() shows run mode 2 from initialiseAll, RunType.CALIBRATION as 1 and
    // EventFormatType.RAW as 2, then one log line per command in call order.
    assertTrue(status, status.contains("run 3000000000 scan 7 mode 2 initialised"));
    assertTrue(status, status.contains("run type 1 event format 2"));
    assertTrue(status, status.contains("initialiseAll run mode 2: 6 modules\n  changeRunMode 1\n"
        + "  changeRunMode 1\n  changeEventFormat 2\n  standardRegisterDumpAll\n  lasersOff\n  unsetBusy\n"));
    api.shutdownAll();
    assertTrue(api.status().contains("mode 2 not initialised"));
  }

  @Test
  public void initialisingWithNoModulesLoadedIsAnSctApiException() throws Exception {
    Path dir = Files.createTempDirectory("empty");
    Files.writeString(dir.resolve("configuration.txt"), "# nothing\n");
    api.loadConfiguration(dir.toString());
    try {
      api.initialiseAll(0);
      fail("initialised no modules");
    } catch (SctApiException e) {
      assertEquals("no modules loaded", e.reason);
    }
  }

  @Test
  public void debugOptionsAreSetAndUnsetForEveryCrate() {
    assertArrayEquals(new String[] {"primitives", "scans", "triggers", "modules"}, api.listDebugOptions());
    api.setDebugOption("triggers");
    api.setDebugOption("scans");
    api.unsetDebugOption("triggers");
    // Options set through the api show up on a crate's own list, here crate 1/1; unsetting
    // triggers leaves only scans.
    assertArrayEquals(new String[] {"scans"}, crate(1, 1).listEnabledDebugOptions());
    try {
      api.setDebugOption("everything");
      fail("took an option it does not have");
    } catch (BAD_PARAM expected) {
    }
  }
}
