/*
 * Adds per-crate access to the shared operations and both trigger levels: the crate's identity and
 * host, raw reads and writes of DSP memory, debug primitive lists, ROD response polling, and
 * printing or decoding of module and event data.
 */
package MellaZa;

/**
 * MellaZa/CrateIPC: one crate, with direct access to its RODs and their DSPs.
 */
public interface CrateIPC extends CommonToTopAndCrate, TriggerRODLevel, TriggerTIMLevel, ipc.servant
{
    Idiosyncrasy getIdiosyncrasy ();
    String getHostName ();
    short dspBlockDump (int a, int b, int c, int d);
    /**
     * The DSP blocks travel as DataBlock sequences of unsigned longs, so words above 2147483647
     * read as negative ints.
     */
    int[] dspBlockRead (int b, int a, int c, int e);
    short dspBlockWrite (int address, int[] data, int count, int block);
    int dspSingleRead (int a, int b, int v);
    void dspSingleWrite (int a, int b, int c, int d);
    int[] readSlaveDsp (int rod, short b, int c, int d);
    void printBOCSetup (int rod);
    /**
     * Unlike retrieveModule, this is keyed by crate, rod and bank, and it can raise
     * SctApiException.
     */
    sctConf.ABCDModule getABCDModuleRaw (int crate, int rod, BankType bank) throws SctApiException;
    String[] listEnabledDebugOptions ();
    void standardRegisterDumpRod (int slot);
    void testLinkOutSelect (int slot, int chip);
    int testLinkOutRetrieve (int rod);
    int getRodSlot (int rod);
    boolean isRODPresent (int rod);
    void awaitResponse (int rod);
    int[] getResponse (int rod);
    void createDebugPrimList () throws SctApiException;
    void addDebugPrimList (int a, int b, int c, int[] list) throws SctApiException;
    void sendDebugPrimList (int delayPerRod) throws SctApiException;
    void sendDebugSlavePrimList (int a, int b, boolean c, boolean d) throws SctApiException;
    void flashLED (int crate, short slot, int link, int gem) throws SctApiException;
    void echo (int a, int[] toEcho) throws SctApiException;
    void printABCDModule (int serial);
    void printABCDRodModule (int serial, BankType bank);
    void decodeEvent (int a, int b, int c, short d, short e, boolean f, boolean g);
    void rawData (int a, int b, int c, int d, int e, boolean f);
    void rawDataWithTrigger (int a, int b, int c, int d, int e, boolean f, Trigger g);
}
