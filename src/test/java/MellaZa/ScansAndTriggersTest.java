/*
 * Each test calls one running server in three ways: through the top-level reference api, through
 * crate references from crate(partition, crate), or through the same IOR narrowed to a trigger
 * interface. It then checks the return values and the lines that the server logs, read back from
 * status(). All of these references share one server state, so a scan number or scanning flag
 * changed through a crate also shows at the top level. The tests expect the first scan of each
 * test to be numbered 1 and its first trigger to be trigger 1.
 */
package MellaZa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import MellaZa.TriggerPackage.Source;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ShortHolder;

/** Jobs 3 to 8 (scans, running scans, triggers and ROD/TIM level triggers) against the stand-in. */
public class ScansAndTriggersTest extends StandInTestBase {
  /** Each command of a sequence as a TIM word: command in the top four bits, value below. */
  private static short[] words(RODTrigger[] triggers) {
    // Packs each command as first << 12 | second, so addCommand(6, 16) gives 0x6000 | 0x10 =
    // 0x6010.
    short[] w = new short[triggers.length];
    for (int i = 0; i < w.length; i++)
      w[i] = (short) (triggers[i].first << 12 | triggers[i].second);
    return w;
  }

  private void assertLogged(String... lines) {
    String status = api.status();
    // Passes only when the lines appear one after another, each indented by two spaces and the
    // last ended by a newline, so both order and adjacency are checked; the status text is the
    // failure message.
    assertTrue(status, status.contains("  " + String.join("\n  ", lines) + "\n"));
  }

  @Test
  public void scansAreMadeAndListed() {
    Scan first = api.createScan(), second = api.createScan();
    // The default scan is created on this first call and listed after the two scans made above;
    // the second call answers the same object.
    Scan deflt = api.getDefaultScan();
    assertTrue(deflt._is_equivalent(api.getDefaultScan()));
    assertFalse(first._is_equivalent(second));
    Scan[] known = api.knownScans();
    // Three, not four: the repeated getDefaultScan call added nothing.
    assertEquals(3, known.length);
    assertTrue(known[0]._is_equivalent(first));
    assertTrue(known[1]._is_equivalent(second));
    assertTrue(known[2]._is_equivalent(deflt));
  }

  @Test
  public void scansRunAdvanceTheScanNumberAndAnAsyncScanRunsUntilAborted() throws Exception {
    Scan scan = api.createScan();
    // Each doScan or doRawScan increments the one shared scan number, whether it goes through the
    // top level or a crate: 1, 2 and 3 here.
    api.doScan(scan);
    api.doRawScan(scan, 2, 5, true, false);
    crate(1, 1).doRawScan(scan, 1, 9, false, true);
    assertEquals(3, api.getScanNumber());
    assertTrue(api.hasFinishedScanning());
    // Takes scan number 4, sets the server-wide scanning flag and answers a separate monitor
    // object that carries ScanMonitor's type id.
    ScanMonitor monitor = crate(1, 0).startAsyncScan(scan);
    assertTrue(monitor._is_a(ScanMonitorHelper.id()));
    assertFalse(api.hasFinishedScanning());
    // The flag is shared, so another crate sees it too, and abortScan through the top level clears
    // it.
    assertFalse(crate(1, 1).hasFinishedScanning());
    api.abortScan();
    assertTrue(api.hasFinishedScanning());
    // The crate's doRawScan logs fewer modules because a crate counts only its own crate's
    // modules.
    assertLogged("doScan 1: 6 modules", "doRawScan 2: type 2 count 5 fast, 6 modules",
        "doRawScan 3: type 1 count 9 wait, 2 modules", "startAsyncScan 4: 4 modules", "abortScan");
  }

  @Test
  public void aTriggerSequenceIsBuiltReadBackAndCleared() {
    Trigger t = api.createTrigger();
    t.singleL1A();
    t.doubleL1A((short) 1);
    t.delayedL1A((short) 2);
    t.calL1A((short) 3);
    t.pulseL1A((short) 4);
    t.softL1A((short) 5);
    t.softCalL1A((short) 6, (short) 7);
    t.softPulseL1A((short) 8, (short) 9);
    t.softBc((short) 10);
    t.soft();
    t.bc();
    t.bcL1A((short) 11);
    t.bcCalL1A((short) 12, (short) 13);
    t.bcPulseL1A((short) 14, (short) 15);
    t.addCommand((short) 6, 16);
    // The expected words follow the calls in order: doubleL1A(1) is 0x1000, 0x6001, 0x1000 (an
    // L1A, command 6 with value 1, an L1A), and softCalL1A(6, 7) is 0x4000, 0x6007, 0x2000,
    // 0x6006, 0x1000, so its second argument comes first. The fifteen calls make 44 words.
    short[] expected = {0x1000, 0x1000, 0x6001, 0x1000, 0x6002, 0x1000, 0x2000, 0x6003, 0x1000,
        0x3000, 0x6004, 0x1000, 0x4000, 0x6005, 0x1000, 0x4000, 0x6007, 0x2000, 0x6006, 0x1000,
        0x4000, 0x6009, 0x3000, 0x6008, 0x1000, 0x4000, 0x600a, 0x5000, 0x4000, 0x5000,
        0x5000, 0x600b, 0x1000, 0x5000, 0x600c, 0x2000, 0x600d, 0x1000, 0x5000, 0x600e, 0x3000,
        0x600f, 0x1000, 0x6010};
    assertArrayEquals(expected, words(t.getRODTriggers((short) 0)));
    assertArrayEquals(expected, t.getTIMTriggers((short) 0));
    // Trigger 1 because it is the first trigger this server made; command 1 prints as L1A, 6 as
    // DELAY and 3 as PULSE.
    assertTrue(t.print(), t.print().startsWith("Trigger 1: 44 commands\nL1A 0\nL1A 0\nDELAY 1\nL1A 0\n"));
    assertTrue(t.print(), t.print().endsWith("\nPULSE 0\nDELAY 15\nL1A 0\nDELAY 16\n"));
    assertTrue(t.isValidRODTrigger());
    assertTrue(t.isValidTIMTrigger());
    assertTrue(t.timNeedsSequencer());

    t.clear();
    assertEquals(0, t.getRODTriggers((short) 0).length);
    assertFalse(t.isValidRODTrigger());
    assertFalse(t.isValidTIMTrigger());
    // delays do not count: one command and its delay need no sequencer
    t.delayedL1A((short) 2);
    assertFalse(t.timNeedsSequencer());
    assertTrue(t.isValidTIMTrigger());
  }

  @Test
  public void eachTriggerKeepsItsOwnSettings() {
    Trigger t = api.createTrigger(), other = api.createTrigger();
    t.setSource(Source.SOURCE_TIM_INTERNAL);
    t.setFrequency(12.5);
    t.setRandom((short) -3);
    t.setCommIncr((short) 3, (short) 5);
    ShortHolder a = new ShortHolder(), b = new ShortHolder();
    t.getCommIncr(a, b);
    assertArrayEquals(new short[] {3, 5}, new short[] {a.value, b.value});
    assertSame(Source.SOURCE_TIM_INTERNAL, t.getSource());
    assertEquals(12.5, t.getFrequency(), 0);
    assertEquals(-3, t.getRandom());
    // other was never set, so it keeps the defaults, and the calls on t left it untouched.
    assertSame(Source.SOURCE_UNKNOWN, other.getSource());
    assertEquals(0, other.getFrequency(), 0);
  }

  @Test
  public void rodLevelTriggersGoThroughTheApiACrateAndANarrowedReference() {
    // The top-level IOR is narrowed straight to TriggerRODLevel, which the server's list of type
    // ids allows.
    TriggerRODLevel narrowed = TriggerRODLevelHelper.narrow(orb.string_to_object(ior));
    assertSame(_TriggerRODLevelStub.class, narrowed.getClass());
    Trigger t = api.createTrigger();
    t.doubleL1A((short) 4);
    TriggerRODLevel[] via = {api, crate(1, 0), narrowed};
    // Crate and ROD for each path; the server checks only that the pair names a configured ROD, so
    // a crate reference can address another crate's ROD.
    int[][] rods = {{1, 0}, {0, 1}, {1, 0}};
    String[] log = new String[6];
    for (int i = 0; i < via.length; i++) {
      via[i].sendL1A(1, rods[i][0], rods[i][1]);
      via[i].sendRodTrigger(1, rods[i][0], rods[i][1], t);
      String rod = "partition 1 crate " + rods[i][0] + " rod " + rods[i][1];
      log[2 * i] = "sendL1A " + rod;
      // doubleL1A(4) makes three commands: an L1A, a delay and an L1A.
      log[2 * i + 1] = "sendRodTrigger " + rod + ": 3 commands";
    }
    assertLogged(log);
    try {
      // Crate 5 ROD 0 is expected not to be configured; the failed lookup is a BAD_PARAM system
      // exception, not an SctApiException.
      narrowed.sendL1A(1, 5, 0);
      fail("sent an L1A to a ROD that is not configured");
    } catch (BAD_PARAM expected) {
    }
  }

  @Test
  public void timLevelTriggersGoThroughTheApiACrateAndANarrowedReference() {
    TriggerTIMLevel narrowed = TriggerTIMLevelHelper.narrow(orb.string_to_object(ior));
    assertSame(_TriggerTIMLevelStub.class, narrowed.getClass());
    Trigger t = api.createTrigger();
    t.doubleL1A((short) 4);
    t.calL1A((short) 2);
    TriggerTIMLevel[] via = {api, crate(1, 0), narrowed};
    // n runs from 1 to 3, so each path works on its own TIM (9/1, 9/2, 9/3), and register values
    // left by one path cannot satisfy the next.
    for (int n = 1; n <= via.length; n++) {
      TriggerTIMLevel p = via[n - 1];
      p.timSetFrequency(9, n, n, 0.5);
      p.freeTriggers(9, n);
      p.timWriteRegister(9, n, (short) 3, (short) -n);
      assertEquals(-n, p.timReadRegister(9, n, (short) 3));
      // Swapping the numbers names TIM n/9, which this read creates empty, so it answers the
      // default 0.
      assertEquals("side and tim swapped", 0, p.timReadRegister(n, 9, (short) 3));
      String tim = "TIM 9/" + n + ": frequency " + (double) n + "/0.5 ";
      assertTrue(api.status().contains(tim + "running registers {3=" + -n + "}\n"));
      p.stopTriggers(9, n);
      assertTrue(api.status().contains(tim + "stopped"));
      p.timL1A(9, n);
      p.timCalL1A(9, n, (short) 7);
      // 4 repetitions of a sequence holding three L1As among six commands
      assertEquals(12, p.sendTriggers(9, n, t, 4, (short) 100));
      assertLogged("timL1A 9/" + n, "timCalL1A 9/" + n + " delay 7",
          "sendTriggers 9/" + n + ": 4 x 6 commands, duration 100");
    }
  }

  @Test
  public void unsignedValuesAboveTheSignedRangeComeBackIntact() {
    Trigger t = api.createTrigger();
    // (short) -1 is 0xffff and (short) 0x8000 is -32768; masking with 0xffff gives back 65535 and
    // 32768.
    t.setCommIncr((short) -1, (short) 0x8000);
    ShortHolder a = new ShortHolder(), b = new ShortHolder();
    t.getCommIncr(a, b);
    assertArrayEquals(new int[] {65535, 32768}, new int[] {a.value & 0xffff, b.value & 0xffff});

    t.delayedL1A((short) -1);
    // delayedL1A(-1) gives a delay holding 65535, then an L1A, so the command added next is at
    // index 2.
    assertEquals(65535, t.getRODTriggers((short) 0)[0].second);
    // a valid ROD command whose value does not fit a TIM word's twelve bits
    assertTrue(t.isValidRODTrigger());
    assertFalse(t.isValidTIMTrigger());
    t.addCommand((short) -1, -1);
    RODTrigger last = t.getRODTriggers((short) 0)[2];
    assertEquals(65535, last.first & 0xffff);
    assertEquals(4294967295L, Integer.toUnsignedLong(last.second));
    assertTrue(t.print().endsWith("DELAY 65535\nL1A 0\ncommand 65535 4294967295\n"));
    assertFalse(t.isValidRODTrigger());

    // (int) 3000000000L travels as -1294967296; the server widens it back to 3000000000 and
    // multiplies it by the one L1A in this sequence, so the reply read as unsigned is 3000000000
    // again. The duration (short) -1 arrives as 65535.
    int sent = api.sendTriggers(1, 2, t, (int) 3000000000L, (short) -1);
    assertEquals(3000000000L, Integer.toUnsignedLong(sent));
    assertLogged("sendTriggers 1/2: 3000000000 x 3 commands, duration 65535");
  }

  @Test
  public void scanFailuresReachTheCallerAsSctApiException() throws Exception {
    // A second server with its own ORB makes the scan, so this server does not know it.
    Path file = Files.createTempFile("other", ".ior");
    ORB other = standin.StandInServer.start(file.toString());
    Scan foreign;
    try {
      foreign = SctApiIPCHelper.narrow(orb.string_to_object(Files.readString(file))).createScan();
      try {
        // The configuration loaded before the test is still in place here, so this call fails at
        // the scan check, not because no modules are loaded.
        crate(1, 0).doScan(foreign);
        fail("a crate ran a scan that another server made");
      } catch (SctApiException e) {
        assertEquals("unknown scan", e.reason);
      }
    } finally {
      other.destroy();
      Files.delete(file);
    }
    Path dir = Files.createTempDirectory("empty");
    // The file holds only a comment line, and the test expects it to leave no modules loaded.
    Files.writeString(dir.resolve("configuration.txt"), "# nothing\n");
    api.loadConfiguration(dir.toString());
    Scan own = api.createScan();
    // the scan is checked before the modules
    Object[][] cases = {{foreign, "unknown scan"}, {null, "unknown scan"}, {own, "no modules loaded"}};
    for (Object[] c : cases) {
      try {
        api.doScan((Scan) c[0]);
        fail("scanned with " + c[1]);
      } catch (SctApiException e) {
        assertEquals(c[1], e.reason);
      }
    }
    try {
      // Fails before the scanning flag is set or the scan number advances, so the server is not
      // scanning and the number is still 0.
      api.startAsyncScan(own);
      fail("started a scan with no modules loaded");
    } catch (SctApiException e) {
      assertEquals("no modules loaded", e.reason);
    }
    assertTrue("a scan that did not start is running", api.hasFinishedScanning());
    assertEquals(0, api.getScanNumber());
  }
}
