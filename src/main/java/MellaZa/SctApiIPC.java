package MellaZa;

/**
 * MellaZa/SctApiIPC: the top-level API, which also hands out crates, scans and triggers.
 */
public interface SctApiIPC extends CommonToTopAndCrate, TriggerRODLevel, TriggerTIMLevel, ipc.servant
{
    CrateIPC getCrate (Sct.Corba.UniqueCrateIdentifier UCID);
    CrateIPC getCrateLegacy (int CrateNo, int RodNo);
    Sct.Corba.UniqueCrateIdentifier[] getCrateUCIDs ();
    void standardRegisterDumpURID (Sct.Corba.UniqueRodIdentifier URID);
    Scan createScan ();
    Scan getDefaultScan ();
    Trigger createTrigger ();
    Scan[] knownScans ();
}
