/*
 * Checks module and BOC configuration through the SctApi proxy: each module's working copy, the
 * PHYSICAL, SCAN and CALIBRATION banks it is copied to and from, reading and storing
 * configurations, and probing. Most tests trace one value, usually variable 0 of chip 0 through
 * var, as it moves between the working copy and the banks, then fetch a bank back into the working
 * copy to see what it held. The default configuration holds six modules, each with a 48-word mask,
 * 1536 trims and 12 chips of 10 variables.
 */
package MellaZa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.Test;
import org.omg.CORBA.BAD_PARAM;

import sctConf.ABCDModule;
import sctConf.BOCChannelConfig;

/** Jobs 11 to 14 (module settings, banks, reading and saving, probing) through _SctApiIPCStub. */
public class ModuleConfigurationTest extends StandInTestBase {
  private static final BankType PHYSICAL = BankType.PHYSICAL, SCAN = BankType.SCAN,
      CALIBRATION = BankType.CALIBRATION;

  private interface Call {
    void run() throws Exception;
  }

  /**
   * fail throws an AssertionError, which is not an Exception, so a call that answers still fails
   * the test; an exception of another kind is rethrown.
   */
  private static void refused(Class<? extends Exception> kind, Call... calls) throws Exception {
    for (Call call : calls) {
      try {
        call.run();
        fail("answered where it should refuse with " + kind.getSimpleName());
      } catch (Exception e) {
        if (!kind.isInstance(e))
          throw e;
      }
    }
  }

  /** Variable 0 of chip 0 in the module's working copy. */
  private double var(int serial) {
    return api.retrieveModule(serial).variables[0][0];
  }

  @Test
  public void moduleSettingsChangeTheWorkingCopyTheNamedBanksAndTheBOC() throws Exception {
    // The mask and trims are replaced by the given arrays as sent, even at two words; the trim
    // 40000 comes back as the same negative short.
    api.modifyABCDMask(11, new int[] {0, -1});
    api.modifyABCDTrims(11, new short[] {(short) 40000, 7});
    // modifyABCDModuleVar sets variable 0 on every chip of module 11, while modifyABCDChipVar sets
    // only chip 3's variable 1.
    api.modifyABCDModuleVar(11, 0, 1.5);
    api.modifyABCDChipVar(11, 3, 1, 2.5);
    api.modifyABCDRC(11, 4, (short) 2, 2, 5, 4);
    // modifyABCDVar reaches every chip of every module, modifyABCDVarAllModulesOneChip only chip
    // 6, and modifyABCDVarROD also writes the working copy.
    api.modifyABCDVar(3, 0.5);
    api.modifyABCDVarAllModulesOneChip(6, 7, 3.5);
    api.modifyABCDVarROD(8, 4.5, new BankType[] {SCAN});
    api.modifyABCDModuleVarROD(12, 9, 5.5, new BankType[] {CALIBRATION});
    api.modifyBOCParam(0, 0, 1, 2, 3, 77);
    ABCDModule m = api.retrieveModule(11);
    assertArrayEquals(new int[] {0, -1}, m.mask);
    assertArrayEquals(new short[] {(short) 40000, 7}, m.trims);
    assertArrayEquals(new double[] {1.5, 0, 0, 0.5, 0, 0, 0, 0, 4.5, 0}, m.variables[0], 0);
    assertArrayEquals(new double[] {1.5, 2.5, 0, 0.5, 0, 0, 0, 0, 4.5, 0}, m.variables[3], 0);
    assertArrayEquals(new double[] {1.5, 0, 10, 0.5, 0, 0, 0, 0, 4.5, 0}, m.variables[4], 0);
    assertArrayEquals(new double[] {0, 0, 0, 0.5, 0, 0, 0, 3.5, 4.5, 0},
        api.retrieveModule(31).variables[6], 0);
    // the banks named by the ROD forms keep the value when the working copy moves on
    api.modifyABCDVar(8, 0);
    api.modifyABCDModuleVar(12, 9, 0);
    api.getABCDModule(31, SCAN);
    api.getABCDModule(12, CALIBRATION);
    assertArrayEquals(new double[] {4.5, 5.5},
        new double[] {api.retrieveModule(31).variables[0][8], api.retrieveModule(12).variables[11][9]}, 0);
    BOCChannelConfig[] boc = api.currentBOCSetup(0, 0, 1);
    assertEquals(3, boc.length);
    // The BOC value 77 lands at setting 2 of entry 1 among the three returned.
    assertArrayEquals(new int[] {0, 0, 77, 0}, boc[1].settings);
  }

  @Test
  public void banksAreSetCopiedFetchedAndSent() throws Exception {
    // Trace of variable 0: auto-update copies each change to SCAN too, so SCAN ends at 3;
    // CALIBRATION gets 1 for module 11 and 3 for module 12 by copy from SCAN; PHYSICAL gets 2 from
    // setABCDModules, then 3 from copyABCDModules.
    api.setAutoUpdateBanks(new BankType[] {SCAN});
    api.modifyABCDModuleVar(11, 0, 1);
    api.setABCDModule(11, new BankType[] {CALIBRATION});
    api.modifyABCDVar(0, 2);
    api.setABCDModules(new BankType[] {PHYSICAL});
    api.modifyABCDVar(0, 3);
    api.copyABCDModule(12, SCAN, new BankType[] {CALIBRATION});
    api.getABCDModule(11, CALIBRATION);
    api.getABCDModule(12, CALIBRATION);
    assertArrayEquals(new double[] {1, 3}, new double[] {var(11), var(12)}, 0);
    api.getABCDModules(PHYSICAL);
    double set = var(31);
    api.copyABCDModules(SCAN, new BankType[] {PHYSICAL});
    api.getABCDModules(PHYSICAL);
    assertArrayEquals(new double[] {2, 3}, new double[] {set, var(31)}, 0);
    // -1 is sent as an unsigned long and logged as 4294967295; sendABCDModules logs PHYSICAL as
    // bank 0, first for 20220040200011 and last for 20220330200032.
    api.sendABCDModule(12, CALIBRATION, -1);
    api.sendABCDModules(PHYSICAL);
    String status = api.status();
    assertTrue(status, status.contains("  send module 20220040200012 from bank 2 send 4294967295\n"
        + "  send module 20220040200011 from bank 0\n"));
    assertTrue(status, status.endsWith("  send module 20220330200032 from bank 0\n"));
  }

  @Test
  public void modulesAndBOCsAreReadStoredAndConfigured() throws Exception {
    ABCDModule m = api.retrieveModule(31);
    assertArrayEquals(new int[] {48, 1536, 12, 10},
        new int[] {m.mask.length, m.trims.length, m.variables.length, m.variables[11].length});
    assertEquals(-1, m.mask[47]);
    assertArrayEquals(new int[] {0x13, 0x30, 0x05}, api.currentBOCRegisters(0, 1, 0).registers);
    api.modifyBOCParam(1, 0, 5, 3, 0, 9);
    assertArrayEquals(new double[] {0, 0, 0, 9}, api.getBOCMonitorArray(1, 0, 5), 0);
    api.configureBOC(1, 0, 5);
    api.storeModuleConfigurations(SCAN);
    api.storeBOCConfigurations();
    api.configureAllModules();
    String status = api.status();
    // SCAN is logged as bank 1, BOCs as crate/rod pairs, and configureAllModules sends each module
    // from its working copy.
    assertTrue(status, status.contains("  configureBOC crate 1 rod 0 channel 5: [0, 0, 0, 9]\n"
        + "  storeModuleConfigurations bank 1: 6 modules\n  storeBOCConfigurations: [0/0, 0/1, 1/0]\n"
        + "  send module 20220040200011 from working copy\n"));
    assertTrue(status, status.endsWith("  send module 20220330200032 from working copy\n"));
  }

  @Test
  public void autoConfigureAndProbesAnswerForEachModule() throws Exception {
    AutoConfigResult[] results = api.autoConfigureScan();
    // One result per loaded module; the last is 20220330200032 on link 5.
    assertEquals(6, results.length);
    assertEquals("20220330200032", results[5].module);
    assertEquals(5, results[5].link);
    assertTrue(api.checkAllModulesProbe("0"));
    assertArrayEquals(new short[] {'0', '0'}, api.probe(0, 0, 0));
    int[] mask = new int[48];
    Arrays.fill(mask, -1);
    Arrays.fill(mask, 8, 12, 0);
    // After mask words 8 to 11 of module 12 are cleared and all modules configured again, the
    // probes answer 'C' instead of '0'.
    api.modifyABCDMask(12, mask);
    api.configureAllModules();
    assertTrue(api.checkAllModulesProbe("C"));
    assertFalse(api.checkAllModulesProbe("0E"));
    assertArrayEquals(new short[] {'C', 'C'}, api.probe(0, 0, 0));
    assertArrayEquals(new short[] {'C', '0'}, api.probeHarness(0, 0, 0, 2));
    Trigger trigger = api.createTrigger();
    trigger.soft();
    assertArrayEquals(new short[] {'C', 'C'}, api.probeWithTrigger(0, 0, 0, trigger));
    // singleL1A is added to the same trigger, which turns the probe answers to 'E'.
    trigger.singleL1A();
    assertArrayEquals(new short[] {'E', 'E'}, api.probeWithTrigger(0, 0, 0, trigger));
    assertArrayEquals(new short[] {'E', '0'}, api.probeHarnessWithTrigger(0, 0, 0, trigger, 2));
    assertArrayEquals(new short[][] {{'E'}, {'E'}, {'E'}},
        api.probeScanHarnessWithTrigger(0, 0, 1, api.createScan(), 0));
  }

  @Test
  public void aBankLeftOutOfTheAutoUpdateKeepsItsOldValues() throws Exception {
    // Only banks named when a change is made receive it: SCAN gets 1, CALIBRATION gets 2, and
    // PHYSICAL keeps the loaded 0.
    api.setAutoUpdateBanks(new BankType[] {SCAN});
    api.modifyABCDModuleVar(11, 0, 1);
    api.setAutoUpdateBanks(new BankType[] {CALIBRATION});
    api.modifyABCDModuleVar(11, 0, 2);
    api.getABCDModule(11, SCAN);
    assertEquals(1, var(11), 0);
    // never updated, so still as loaded
    api.getABCDModule(11, PHYSICAL);
    assertEquals(0, var(11), 0);
  }

  @Test
  public void anUnknownModuleIsAnSctApiExceptionWhereDeclaredAndElseBadParam() throws Exception {
    // Module 99 is unknown: the bank calls report it as SctApiException, the other calls as
    // BAD_PARAM.
    refused(SctApiException.class,
        () -> api.getABCDModule(99, PHYSICAL),
        () -> api.setABCDModule(99, new BankType[] {SCAN}),
        () -> api.copyABCDModule(99, PHYSICAL, new BankType[] {SCAN}),
        () -> api.sendABCDModule(99, PHYSICAL, 1));
    refused(BAD_PARAM.class,
        () -> api.modifyABCDMask(99, new int[48]),
        () -> api.modifyABCDTrims(99, new short[1536]),
        () -> api.modifyABCDRC(99, 0, (short) 0, 1, 1, 1),
        () -> api.modifyABCDModuleVar(99, 0, 1),
        () -> api.modifyABCDChipVar(99, 0, 0, 1),
        () -> api.modifyABCDModuleVarROD(99, 0, 1, new BankType[] {SCAN}),
        () -> api.retrieveModule(99));
  }

  @Test
  public void withNoModulesLoadedConfiguringAndProbingAllAreAnSctApiException() throws Exception {
    Path dir = Files.createTempDirectory("empty");
    Files.writeString(dir.resolve("configuration.txt"), "# nothing\n");
    api.loadConfiguration(dir.toString());
    refused(SctApiException.class, api::autoConfigureScan, api::configureAllModules,
        () -> api.checkAllModulesProbe("0"));
  }

  @Test
  public void emptySequencesRoundTripThroughTheCalls() throws Exception {
    // Empty arrays are accepted everywhere: mask and trims become empty and no bank is touched,
    // yet the working copy still takes the value 1.
    api.modifyABCDMask(11, new int[0]);
    api.modifyABCDTrims(11, new short[0]);
    api.setAutoUpdateBanks(new BankType[0]);
    api.modifyABCDModuleVarROD(11, 0, 1, new BankType[0]);
    api.setABCDModule(11, new BankType[0]);
    api.copyABCDModules(SCAN, new BankType[0]);
    ABCDModule m = api.retrieveModule(11);
    assertArrayEquals(new int[] {0, 0}, new int[] {m.mask.length, m.trims.length});
    assertEquals(1, m.variables[0][0], 0);
    // Probing address 3 returns nothing, and the scan-harness form returns three empty answers.
    assertArrayEquals(new short[0], api.probe(0, 0, 3));
    assertArrayEquals(new short[][] {{}, {}, {}}, api.probeScanHarnessWithTrigger(0, 0, 3, api.createScan(), 0));
  }

  @Test
  public void bocSettingsStayUnsignedInTheMonitorArray() {
    // 3000000000 is stored as the same negative int bits, and the monitor array reads those bits
    // as unsigned, 3.0e9.
    api.modifyBOCParam(0, 1, 0, 0, 0, (int) 3000000000L);
    assertEquals((int) 3000000000L, api.currentBOCSetup(0, 1, 0)[0].settings[0]);
    assertEquals(3.0e9, api.getBOCMonitorArray(0, 1, 0)[0], 0);
  }
}
