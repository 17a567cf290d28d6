/*
 * Declares the operations shared by the top-level API and the crates: finding module serial
 * numbers from aliases and hardware positions, running and aborting scans, changing chip and BOC
 * settings held in banks, probing, and run-level control. When a result needs more than one value,
 * it comes back through CORBA holder objects that the caller creates and the call fills.
 * Operations that declare SctApiException report a failed request as that checked exception; the
 * others can fail only with unchecked CORBA system exceptions.
 */
package MellaZa;

/**
 * MellaZa/CommonToTopAndCrate: the operations that the top-level API and each crate both answer.
 * A crate applies them to its own crate's modules only.
 */
public interface CommonToTopAndCrate extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
    /**
     * The example client passes a name taken from getModuleList here and hands the resulting
     * serial to convertToBarrelModule.
     */
    int findModuleSerial (String alias);
    String convertToString (int SerialNumber);
    int findModule (short octopusNo, short id);
    int findModuleRod (int CrateNo, int RodNo, int harness, int module);
    int findBarrelModule (int CrateNo, int RodNo, short RodAddress);
    /**
     * crateNo, rodNo and rodAddress are out parameters: the caller passes fresh holders and reads
     * their value fields after the call returns.
     */
    void convertToBarrelModule (int SerialNumber, org.omg.CORBA.IntHolder crateNo, org.omg.CORBA.IntHolder rodNo, org.omg.CORBA.ShortHolder rodAddress);
    int findEndcapModule (int crateNo, int rodNo, int rodMap);
    /**
     * This uses the same holder pattern as convertToBarrelModule, except that the address comes
     * back in an IntHolder instead of a ShortHolder.
     */
    void convertToEndcapModule (int SerialNumber, org.omg.CORBA.IntHolder crateNo, org.omg.CORBA.IntHolder rodNo, org.omg.CORBA.IntHolder rodAddress);
    void doScan (Scan scan) throws SctApiException;
    void doRawScan (Scan scan, int RawType, int Count, boolean fast, boolean wait) throws SctApiException;
    /**
     * Unlike doScan, this returns a ScanMonitor reference, whereas hasFinishedScanning and
     * abortScan take no argument naming a scan.
     */
    ScanMonitor startAsyncScan (Scan scan) throws SctApiException;
    void abortScan ();
    boolean hasFinishedScanning ();
    void modifyABCDMask (int serialOrBarrel, int[] mask);
    void modifyABCDTrims (int serialOrBarrel, short[] trims);
    void modifyABCDRC (int serialOrBarrel, int harness, short ABCDreg, double OldRC, double Inputval, double ThisRC);
    void modifyABCDVar (int theVariable, double theValue);
    void modifyABCDModuleVar (int theModule, int theVariable, double theValue);
    void modifyABCDChipVar (int targetSerial, int harness, int theVariable, double theValue);
    void modifyABCDVarAllModulesOneChip (int harness, int theVariable, double theValue);
    /**
     * The ROD variants take the target banks as an array, which travels as a count followed by
     * each bank's ordinal.
     */
    void modifyABCDVarROD (int theVariable, double theValue, BankType[] banks);
    void modifyABCDModuleVarROD (int theModule, int theVariable, double theValue, BankType[] banks);
    void modifyBOCParam (int CrateNo, int RodNo, int RodAddress, int wireNo, int TxPlex, int newVal);
    void getABCDModules (BankType bank) throws SctApiException;
    void getABCDModule (int ModuleID, BankType bank) throws SctApiException;
    void setAutoUpdateBanks (BankType[] banks);
    void setABCDModule (int ModuleID, BankType[] banks) throws SctApiException;
    void setABCDModules (BankType[] banks) throws SctApiException;
    void copyABCDModule (int ModuleID, BankType bank, BankType[] others) throws SctApiException;
    void copyABCDModules (BankType bank, BankType[] others) throws SctApiException;
    void sendABCDModule (int ModuleID, BankType bank, int SendNumber) throws SctApiException;
    void sendABCDModules (BankType bank) throws SctApiException;
    void storeModuleConfigurations (BankType bank) throws SctApiException;
    void storeBOCConfigurations () throws SctApiException;
    void configureAllModules () throws SctApiException;
    sctConf.ABCDModule retrieveModule (int ModuleId);
    sctConf.BOCChannelConfig[] currentBOCSetup (int CrateNo, int RodNo, int channelNo);
    sctConf.BOCGlobalConfig currentBOCRegisters (int CrateNo, int RodNo, int channelNo);
    void configureBOC (int CrateNo, int RodNo, int channelNo);
    double[] getBOCMonitorArray (int CrateNo, int rodNo, int bocChan);
    AutoConfigResult[] autoConfigureScan () throws SctApiException;
    boolean checkAllModulesProbe (String probeRegisterName) throws SctApiException;
    /**
     * The probe calls return unsigned shorts in Java short arrays, so values above 32767 read as
     * negative.
     */
    short[] probe (int CrateNo, int RodNo, int harness);
    short[] probeHarness (int CrateNo, int RodNo, int harness, int ProbeChip);
    short[] probeWithTrigger (int CrateNo, int RodNo, int harnessNo, Trigger theTrigger);
    short[] probeHarnessWithTrigger (int CrateNo, int RodNo, int harnessNo, Trigger theTrigger, int chipNo);
    /**
     * Returns a CharMatrix, one short array per row, with each row read with its own length.
     */
    short[][] probeScanHarnessWithTrigger (int CrateNo, int RodNo, int harnessNo, Scan theScan, int theChip);
    void initialiseAll (int RunMode) throws SctApiException;
    void shutdownAll () throws SctApiException;
    String status ();
    /**
     * The example client reads getRunNumber, sets it one higher, and reads it back to print it.
     */
    void setRunNumber (int RunNo);
    void setScanNumber (int ScanNr);
    int getRunNumber ();
    int getScanNumber ();
    boolean changeRunMode (RunType type);
    boolean changeEventFormat (EventFormatType type);
    void standardRegisterDumpAll ();
    void lasersOff ();
    String[] getModuleList ();
    void unsetDebugOption (String opt);
    void setDebugOption (String opt);
    String[] listDebugOptions ();
    void unsetBusy ();
    /**
     * The example client calls this before getModuleList.
     */
    void loadConfiguration (String directoryPath) throws SctApiException;
}
