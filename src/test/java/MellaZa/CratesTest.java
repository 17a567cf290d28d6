/*
 * Exercises crate-level calls through CrateIPC proxies and the SctApi proxy: crate listing and
 * lookup, DSP memory, primitive lists and their replies, logged diagnostics, raw data, per-crate
 * module views, Java serialisation of proxies, and how errors come back. Many effects are not
 * returned by the call itself, so tests read them from the command log in api.status() through
 * assertLogged.
 */
package MellaZa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;
import org.omg.CORBA.BAD_PARAM;

import Sct.Corba.UniqueCrateIdentifier;
import Sct.Corba.UniqueRodIdentifier;
import sctConf.ABCDModule;

/** Jobs 2, 12, 17 to 21 and 23 through _CrateIPCStub and _SctApiIPCStub against the stand-in. */
public class CratesTest extends StandInTestBase {
  /**
   * 3000000000 wraps to a negative int; values sent as CORBA unsigned longs must come back with
   * these same bits.
   */
  private static final int BIG = (int) 3000000000L;

  /**
   * Each line must appear in the status text indented by two spaces and ended by a newline, so a
   * prefix of a longer line does not match; the order of the lines is not checked.
   */
  private void assertLogged(String... lines) {
    String status = api.status();
    for (String line : lines)
      assertTrue(status, status.contains("  " + line + "\n"));
  }

  @Test
  public void cratesAreListedAndReachedByIdentifierOrByRod() {
    UniqueCrateIdentifier[] ucids = api.getCrateUCIDs();
    assertEquals(2, ucids.length);
    assertArrayEquals(new int[] {1, 0, 1, 1},
        new int[] {ucids[0].partition, ucids[0].crate, ucids[1].partition, ucids[1].crate});
    assertEquals("rcc-crate-1", api.getCrate(new UniqueCrateIdentifier(1, 1)).getHostName());
    // The first argument of getCrateLegacy picks the crate number: 1 gives crate 1/1 and 0 gives
    // crate 1/0.
    assertEquals("Crate 1/1", api.getCrateLegacy(1, 0).information().name);
    assertEquals("Crate 1/0", api.getCrateLegacy(0, 1).information().name);
    api.standardRegisterDumpURID(new UniqueRodIdentifier(1, 0, 1));
    assertLogged("standardRegisterDump partition 1 crate 0 rod 1");
  }

  @Test
  public void aCrateTellsWhoItIsAndWhereItsRodsSit() {
    CrateIPC crate = crate(1, 1);
    Idiosyncrasy id = crate.getIdiosyncrasy();
    assertArrayEquals(new int[] {1, 1}, new int[] {id.partition, id.crate});
    assertEquals("rcc-crate-1", crate.getHostName());
    // ROD 1 of crate 1/0 sits in slot 8, while crate 1/1 holds ROD 0 but not ROD 1.
    assertEquals(8, crate(1, 0).getRodSlot(1));
    assertTrue(crate.isRODPresent(0));
    assertFalse(crate.isRODPresent(1));
  }

  @Test
  public void dspMemoryReadsBackWhatWasWritten() {
    CrateIPC crate = crate(1, 0);
    int address = 0x80000010;
    // Only the first 3 of the 4 words are written, so the fourth reads back as 0; 0x80000010 is a
    // negative int but is logged as the unsigned hex 80000010.
    assertEquals(3, crate.dspBlockWrite(address, new int[] {1, 2, BIG, 4}, 3, 2));
    assertArrayEquals(new int[] {1, 2, BIG, 0}, crate.dspBlockRead(address, 4, 2, 1));
    assertEquals(2, crate.dspSingleRead(1, address + 1, 2));
    // address + 1 holds the second word, 2, for DSP 2; the same address under DSP 3 was never
    // written and reads 0.
    assertEquals(0, crate.dspSingleRead(1, address + 1, 3));
    crate.dspSingleWrite(0, 0x20, BIG, 5);
    assertEquals(3000000000L, Integer.toUnsignedLong(crate.dspSingleRead(0, 0x20, 5)));
    // Reading two words from 0x1f returns the unwritten word there, 0, then BIG at 0x20, written
    // to DSP 5 above.
    assertArrayEquals(new int[] {0, BIG}, crate.readSlaveDsp(0, (short) 5, 0x1f, 2));
    assertEquals(2, crate.dspBlockDump(address, 2, 2, 1));
    assertLogged("dspBlockWrite dsp 2 address 80000010: 3 words",
        "dspBlockDump dsp 2 address 80000010: [1, 2]");
  }

  @Test
  public void aPrimitiveListIsSentAndTheReplyReturned() throws Exception {
    CrateIPC crate = crate(1, 0);
    crate.createDebugPrimList();
    crate.addDebugPrimList(7, 1, -2, new int[] {10, BIG});
    crate.addDebugPrimList(8, 2, 3, new int[] {12});
    crate.sendDebugPrimList(5);
    // The reply lists each primitive as its three header values, its word count and its words: 7,
    // 1, -2, 2, 10, BIG then 8, 2, 3, 1, 12, 11 words in all, and both RODs of the crate return
    // it.
    int[] reply = {7, 1, -2, 2, 10, BIG, 8, 2, 3, 1, 12};
    assertArrayEquals(reply, crate.getResponse(0));
    assertArrayEquals(reply, crate.getResponse(1));
    crate.awaitResponse(1);
    // The list is still held after sending, so the slave send logs the same 2 primitives.
    crate.sendDebugSlavePrimList(1, 3, true, false);
    crate.echo(0, new int[] {42, 43});
    assertArrayEquals(new int[] {42, 43}, crate.getResponse(0));
    assertLogged("sendDebugPrimList 2 primitives to 2 RODs, delay 5", "awaitResponse rod 1: 11 words",
        "sendDebugSlavePrimList rod 1 slave 3: 2 primitives await", "echo rod 0: 2 words");
  }

  @Test
  public void diagnosticsAreLogged() throws Exception {
    CrateIPC crate = crate(1, 0);
    crate.printBOCSetup(1);
    // Only variable 1 of chip 3 changes, which the printed working copy below shows among chip 3's
    // ten variables.
    crate.modifyABCDChipVar(12, 3, 1, 2.5);
    crate.printABCDModule(12);
    crate.printABCDRodModule(13, BankType.CALIBRATION);
    crate.decodeEvent(1, 2, 3, (short) -4, (short) 5, true, false);
    crate.standardRegisterDumpRod(8);
    crate.testLinkOutSelect(1, 7);
    assertEquals(7, crate.testLinkOutRetrieve(1));
    crate.flashLED(0, (short) 6, 3, 4);
    assertLogged("BOC of crate 0 rod 1: [0, 0, 0, 0]", "decodeEvent rod 1 buffer 2 event 3 from -4 to 5 extra",
        "standardRegisterDump crate 0 rod 1 slot 8", "testLinkOutSelect rod 1 link 7",
        "flashLED crate 0 slot 6 link 3 gem 4");
    String status = api.status();
    // 1536 channels on equals 48 mask words of 32 set bits each; CALIBRATION prints as bank 2.
    assertTrue(status, status.contains("  module 20220040200012 working copy: 1536 channels on, 0 trims set, "
        + "chip 3 [0.0, 2.5, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0]\n"));
    assertTrue(status, status.contains("  module 20220040200013 bank 2: 1536 channels on, 0 trims set\n"));
  }

  @Test
  public void rawDataIsLoggedWithItsTrigger() {
    CrateIPC crate = crate(1, 1);
    crate.rawData(0, 2, 3, -4, 5, true);
    Trigger trigger = api.createTrigger();
    trigger.singleL1A();
    trigger.calL1A((short) 3);
    crate.rawDataWithTrigger(0, 1, 2, 3, 4, false, trigger);
    assertLogged("rawData rod 0 link 2 delay 3 units -4 mode 5 slave",
        "rawData rod 0 link 1 delay 2 units 3 mode 4 with 4 trigger commands");
  }

  @Test
  public void aRawModuleIsTheFirstModuleOfTheRodInTheBank() throws Exception {
    CrateIPC crate = crate(1, 1);
    // The two-word mask replaces the default 48 words and is copied into the SCAN bank, where
    // getABCDModuleRaw reads it back for crate 1 rod 0; trims and variables keep their default
    // size of 12 chips of 128 channels and 12 rows.
    crate.modifyABCDMask(31, new int[] {5, BIG});
    crate.setABCDModule(31, new BankType[] {BankType.SCAN});
    ABCDModule module = crate.getABCDModuleRaw(1, 0, BankType.SCAN);
    assertArrayEquals(new int[] {5, BIG}, module.mask);
    assertEquals(12 * 128, module.trims.length);
    assertEquals(12, module.variables.length);
  }

  @Test
  public void aCrateSeesOnlyItsOwnCratesModules() {
    assertEquals(6, api.getModuleList().length);
    CrateIPC crate = crate(1, 1);
    assertArrayEquals(new String[] {"20220330200031", "20220330200032"}, crate.getModuleList());
    try {
      crate.printABCDModule(11);
      fail("printed a module of another crate");
    } catch (BAD_PARAM expected) {
    }
  }

  @Test
  public void aSerialisedProxyStillReachesTheSameServerObject() throws Exception {
    CrateIPC crate = crate(1, 0);
    crate.dspSingleWrite(0, 0x40, 99, 1);
    api.setRunNumber(77);
    // The copies are new Java objects, but calls on them reach the same servants: the DSP word and
    // run number set through the originals read back, and a scan number set through the copy shows
    // on the original api.
    CrateIPC crateCopy = (CrateIPC) roundTrip(crate);
    SctApiIPC apiCopy = (SctApiIPC) roundTrip(api);
    assertEquals(_CrateIPCStub.class, crateCopy.getClass());
    assertEquals(99, crateCopy.dspSingleRead(0, 0x40, 1));
    assertEquals(77, apiCopy.getRunNumber());
    apiCopy.setScanNumber(5);
    assertEquals(5, api.getScanNumber());
    Trigger trigger = api.createTrigger();
    trigger.setFrequency(12.5);
    assertEquals(12.5, ((Trigger) roundTrip(trigger)).getFrequency(), 0);
    // Narrowing the api yields a TIM-level proxy on the same server object, so a register written
    // through its copy reads back through api.
    TriggerTIMLevel tim = (TriggerTIMLevel) roundTrip(TriggerTIMLevelHelper.narrow(api));
    tim.timWriteRegister(9, 1, (short) 3, (short) 4);
    assertEquals(4, api.timReadRegister(9, 1, (short) 3));
    ((TriggerRODLevel) roundTrip(TriggerRODLevelHelper.narrow(api))).sendL1A(1, 0, 0);
    assertLogged("sendL1A partition 1 crate 0 rod 0");
  }

  @Test
  public void proxiesReadAgainAddNoThreads() throws Exception {
    Object[] proxies = {api, crate(1, 0), api.createTrigger(), TriggerTIMLevelHelper.narrow(api),
        TriggerRODLevelHelper.narrow(api)};
    int threads = 0;
    for (int round = 0; round < 3; round++) {
      ((SctApiIPC) roundTrip(proxies[0])).getRunNumber();
      ((CrateIPC) roundTrip(proxies[1])).getHostName();
      ((Trigger) roundTrip(proxies[2])).getFrequency();
      ((TriggerTIMLevel) roundTrip(proxies[3])).timReadRegister(9, 1, (short) 3);
      ((TriggerRODLevel) roundTrip(proxies[4])).sendL1A(1, 0, 0);
      // The count is taken after the first round, so threads started by the first deserialised
      // connections do not count; later rounds must add none.
      if (round == 0)
        threads = Thread.activeCount();
    }
    assertEquals(threads, Thread.activeCount());
  }

  /**
   * Closing the ObjectOutputStream flushes its buffered data before toByteArray runs; reading the
   * bytes back gives a new proxy object.
   */
  private static Object roundTrip(Object proxy) throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(proxy);
    }
    try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
      return in.readObject();
    }
  }

  /**
   * Runnable cannot throw the checked SctApiException, so these calls use this interface instead.
   */
  private interface Call {
    void run() throws SctApiException;
  }

  @Test
  public void sctApiExceptionsOnACrateArriveAsThemselves() {
    CrateIPC crate = crate(1, 0);
    String[] reasons = {"no primitive list created", "no primitive list created", "no primitive list created",
        "no ROD in crate 0 slot 7", "no ROD in crate 1 slot 6", "no ROD 5 in crate 0", "no module on crate 1 rod 0"};
    Call[] calls = {
        () -> crate.addDebugPrimList(1, 0, 0, new int[0]),
        () -> crate.sendDebugPrimList(0),
        () -> crate.sendDebugSlavePrimList(0, 0, false, false),
        () -> crate.flashLED(0, (short) 7, 0, 0),
        () -> crate.flashLED(1, (short) 6, 0, 0),
        () -> crate.echo(5, new int[] {1}),
        () -> crate.getABCDModuleRaw(1, 0, BankType.PHYSICAL)};
    // reasons[i] belongs to calls[i]; each failure must arrive as SctApiException carrying the
    // server's reason, since any other exception escapes and errors the test.
    for (int i = 0; i < calls.length; i++) {
      try {
        calls[i].run();
        fail("no SctApiException: " + reasons[i]);
      } catch (SctApiException e) {
        assertEquals(reasons[i], e.reason);
      }
    }
  }

  @Test
  public void unknownCratesAndRodsAreBadParam() {
    CrateIPC crate = crate(1, 0);
    // Unknown crates or RODs are BAD_PARAM: crate 1/5, partition 2, getCrateLegacy(0, 7), ROD 1 of
    // crate 1/1, ROD 2 of crate 1/0, slot 7, and testLinkOutRetrieve on ROD 0 with no link
    // selected in this test.
    for (Runnable call : new Runnable[] {
        () -> api.getCrate(new UniqueCrateIdentifier(1, 5)),
        () -> api.getCrate(new UniqueCrateIdentifier(2, 0)),
        () -> api.getCrateLegacy(0, 7),
        () -> api.standardRegisterDumpURID(new UniqueRodIdentifier(1, 1, 1)),
        () -> crate.getRodSlot(2),
        () -> crate.standardRegisterDumpRod(7),
        () -> crate.testLinkOutRetrieve(0)}) {
      try {
        call.run();
        fail("answered for a crate or ROD that does not exist");
      } catch (BAD_PARAM expected) {
      }
    }
  }
}
