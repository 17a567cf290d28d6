/*
 * Serves every operation of both the top-level and the crate interfaces from one switch on the
 * operation name. Each case reads its arguments from the request in order, acts on the shared
 * StandInState and writes any result to the reply. Every request holds the state's lock. An
 * SctApiException becomes an exception reply, bad arguments raise CORBA system exceptions such as
 * BAD_PARAM, and an unknown operation name raises BAD_OPERATION. Crate servants are made on demand
 * and cached by crate number until shut down, and each keeps its own DSP memory, primitive list,
 * responses and test links.
 */
package standin;

import MellaZa.*;

import ipc.servantPackage.info;
import ipc.servantPackage.infoHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;

import sctConf.ABCDModule;
import sctConf.ABCDModuleHelper;
import sctConf.BOCChannelConfig;
import sctConf.BOCGlobalConfig;
import sctConf.BOCGlobalConfigHelper;
import sctConf.ModuleListHelper;

import standin.StandInState.Crate;
import standin.StandInState.Module;
import standin.StandInState.Rod;

/**
 * Stand-in for the remote API server, which commands hardware. One servant class answers for the
 * top level (crate == null) and for each crate; a crate works on its own crate's modules only.
 * Each request is decoded exactly as the proxies encode it and answered from StandInState.
 */
class ApiServant extends org.omg.PortableServer.Servant implements org.omg.CORBA.portable.InvokeHandler
{
    private static final String[] TOP_IDS = {"IDL:MellaZa/SctApiIPC:1.0", "IDL:ipc/servant:1.0",
        "IDL:MellaZa/CommonToTopAndCrate:1.0", "IDL:MellaZa/TriggerRODLevel:1.0", "IDL:MellaZa/TriggerTIMLevel:1.0"};
    private static final String[] CRATE_IDS = {"IDL:MellaZa/CrateIPC:1.0", "IDL:ipc/servant:1.0",
        "IDL:MellaZa/CommonToTopAndCrate:1.0", "IDL:MellaZa/TriggerRODLevel:1.0", "IDL:MellaZa/TriggerTIMLevel:1.0"};

    private final StandInState state;
    private final POA poa;
    private final Crate crate;
    private final Map<Integer, ApiServant> crateServants = new HashMap<> ();
    private int triggersMade;
    private boolean shutDown;

    /** Crate only: DSP memory by dsp and address, primitive list, responses by ROD, test links. */
    private final Map<Long, Integer> dspMemory = new HashMap<> ();
    private List<int[]> primList;
    private final Map<Integer, int[]> responses = new HashMap<> ();
    private final Map<Integer, Integer> testLinks = new HashMap<> ();

    ApiServant (StandInState state, POA poa, Crate crate)
    {
        this.state = state;
        this.poa = poa;
        this.crate = crate;
    }

    public String[] _all_interfaces (POA poa, byte[] objectId)
    {
        return (crate == null ? TOP_IDS : CRATE_IDS).clone ();
    }

    public OutputStream _invoke (String method, InputStream in, ResponseHandler rh)
    {
        synchronized (state) {
            try {
                return answer (method, in, rh);
            } catch (SctApiException e) {
                OutputStream out = rh.createExceptionReply ();
                SctApiExceptionHelper.write (out, e);
                return out;
            }
        }
    }

    private OutputStream answer (String method, InputStream in, ResponseHandler rh) throws SctApiException
    {
        OutputStream out = rh.createReply ();
        switch (method) {
        // ipc::servant
        case "_get_information":
            infoHelper.write (out, new info (crate == null ? "SctApi" : "Crate " + crate.partition + "/" + crate.crate, (int) ProcessHandle.current ().pid ()));
            break;
        case "shutdown":
            state.log ("shutdown " + (crate == null ? "SctApi" : "crate " + crate.crate));
            if (crate == null)
                new Thread (() -> _orb ().shutdown (true)).start ();
            else {
                shutDown = true;
                StandInServer.deactivate (poa, this);
            }
            break;

        // top level only
        case "getCrate": {
            Sct.Corba.UniqueCrateIdentifier ucid = Sct.Corba.UCIDHelper.read (in);
            Crate c = state.crates.get (ucid.crate);
            if (c == null || c.partition != ucid.partition)
                throw new BAD_PARAM ("no crate " + ucid.partition + "/" + ucid.crate);
            CrateIPCHelper.write (out, crateReference (c));
            break;
        }
        case "getCrateLegacy": {
            Rod r = rod (in.read_ulong (), in.read_ulong ());
            CrateIPCHelper.write (out, crateReference (state.crates.get (r.crate)));
            break;
        }
        case "getCrateUCIDs": {
            Sct.Corba.UniqueCrateIdentifier[] ucids = new Sct.Corba.UniqueCrateIdentifier[state.crates.size ()];
            int i = 0;
            for (Crate c : state.crates.values ())
                ucids[i++] = new Sct.Corba.UniqueCrateIdentifier (c.partition, c.crate);
            Sct.Corba.UCIDsHelper.write (out, ucids);
            break;
        }
        case "standardRegisterDumpURID": {
            Sct.Corba.UniqueRodIdentifier urid = Sct.Corba.URIDHelper.read (in);
            rod (urid.crate, urid.rod);
            state.log ("standardRegisterDump partition " + urid.partition + " crate " + urid.crate + " rod " + urid.rod);
            break;
        }
        case "createScan": {
            ScanServant scan = new ScanServant (ScanHelper.id ());
            state.scans.add (scan);
            ScanHelper.write (out, ScanHelper.narrow (StandInServer.reference (poa, scan)));
            break;
        }
        case "getDefaultScan":
            if (state.defaultScan == null)
                state.scans.add (state.defaultScan = new ScanServant (ScanHelper.id ()));
            ScanHelper.write (out, ScanHelper.narrow (StandInServer.reference (poa, state.defaultScan)));
            break;
        case "knownScans": {
            Scan[] known = new Scan[state.scans.size ()];
            for (int i = 0; i < known.length; i++)
                known[i] = ScanHelper.narrow (StandInServer.reference (poa, state.scans.get (i)));
            ScanListHelper.write (out, known);
            break;
        }
        case "createTrigger":
            TriggerHelper.write (out, TriggerHelper.narrow (StandInServer.reference (poa, new TriggerServant (poa, ++triggersMade))));
            break;

        // module translation
        case "findModuleSerial": {
            String alias = in.read_string ();
            out.write_ulong (find (m -> m.name.equals (alias)).serial);
            break;
        }
        case "convertToString":
            out.write_string (module (in.read_ulong ()).name);
            break;
        case "findModule": {
            int octopus = in.read_ushort () & 0xffff, position = in.read_ushort () & 0xffff;
            out.write_ulong (find (m -> m.octopus == octopus && m.position == position).serial);
            break;
        }
        case "findModuleRod": {
            int c = in.read_ulong (), r = in.read_ulong (), harness = in.read_ulong (), position = in.read_ulong ();
            out.write_ulong (find (m -> m.crate == c && m.rod == r && m.harness == harness && m.position == position).serial);
            break;
        }
        case "findBarrelModule": {
            int c = in.read_ulong (), r = in.read_ulong (), address = in.read_short ();
            out.write_ulong (find (m -> m.barrel && m.crate == c && m.rod == r && m.channel == address).serial);
            break;
        }
        case "convertToBarrelModule": {
            Module m = module (in.read_ulong ());
            if (!m.barrel)
                throw new BAD_PARAM ("module " + m.name + " is not a barrel module");
            out.write_ulong (m.crate);
            out.write_ulong (m.rod);
            out.write_short ((short) m.channel);
            break;
        }
        case "findEndcapModule": {
            int c = in.read_long (), r = in.read_long (), map = in.read_long ();
            out.write_ulong (find (m -> !m.barrel && m.crate == c && m.rod == r && m.channel == map).serial);
            break;
        }
        case "convertToEndcapModule": {
            Module m = module (in.read_ulong ());
            if (m.barrel)
                throw new BAD_PARAM ("module " + m.name + " is not an endcap module");
            out.write_long (m.crate);
            out.write_ulong (m.rod);
            out.write_ulong (m.channel);
            break;
        }

        // configuration and run control
        case "loadConfiguration":
            state.load (in.read_string ());
            break;
        case "getModuleList": {
            List<String> names = new ArrayList<> ();
            for (Module m : modules ())
                names.add (m.name);
            ModuleListHelper.write (out, names.toArray (new String[0]));
            break;
        }
        case "initialiseAll":
            state.runMode = in.read_ulong ();
            loaded ();
            state.initialised = true;
            state.log ("initialiseAll run mode " + state.runMode + ": " + modules ().size () + " modules");
            break;
        case "shutdownAll":
            state.initialised = false;
            state.log ("shutdownAll");
            break;
        case "status":
            out.write_string (state.status ());
            break;
        case "setRunNumber":
            state.runNumber = in.read_ulong ();
            break;
        case "setScanNumber":
            state.scanNumber = in.read_ulong ();
            break;
        case "getRunNumber":
            out.write_ulong (state.runNumber);
            break;
        case "getScanNumber":
            out.write_ulong (state.scanNumber);
            break;
        case "changeRunMode": {
            RunType type = RunTypeHelper.read (in);
            out.write_boolean (type != state.runType);
            state.runType = type;
            state.log ("changeRunMode " + type.value ());
            break;
        }
        case "changeEventFormat": {
            EventFormatType type = EventFormatTypeHelper.read (in);
            out.write_boolean (type != state.eventFormat);
            state.eventFormat = type;
            state.log ("changeEventFormat " + type.value ());
            break;
        }
        case "standardRegisterDumpAll":
        case "lasersOff":
        case "unsetBusy":
            state.log (method + (crate == null ? "" : " crate " + crate.crate));
            break;

        // debug options
        case "setDebugOption":
            state.debugOptions.add (debugOption (in.read_string ()));
            break;
        case "unsetDebugOption":
            state.debugOptions.remove (debugOption (in.read_string ()));
            break;
        case "listDebugOptions":
            DebugOptionListHelper.write (out, StandInState.DEBUG_OPTIONS);
            break;
        case "listEnabledDebugOptions":
            DebugOptionListHelper.write (out, state.debugOptions.toArray (new String[0]));
            break;

        // scans
        case "doScan":
            scan (ScanHelper.read (in));
            loaded ();
            state.log ("doScan " + Integer.toUnsignedString (++state.scanNumber) + ": " + modules ().size () + " modules");
            break;
        case "doRawScan": {
            scan (ScanHelper.read (in));
            int type = in.read_long (), count = in.read_long ();
            boolean fast = in.read_boolean (), wait = in.read_boolean ();
            loaded ();
            state.log ("doRawScan " + Integer.toUnsignedString (++state.scanNumber) + ": type " + type + " count " + count
                + (fast ? " fast" : "") + (wait ? " wait" : "") + ", " + modules ().size () + " modules");
            break;
        }
        case "startAsyncScan":
            scan (ScanHelper.read (in));
            loaded ();
            state.scanning = true;
            state.log ("startAsyncScan " + Integer.toUnsignedString (++state.scanNumber) + ": " + modules ().size () + " modules");
            ScanMonitorHelper.write (out, ScanMonitorHelper.narrow (StandInServer.reference (poa, new ScanServant (ScanMonitorHelper.id ()))));
            break;
        case "abortScan":
            state.scanning = false;
            state.log ("abortScan");
            break;
        case "hasFinishedScanning":
            out.write_boolean (!state.scanning);
            break;

        // ROD and TIM level triggers
        case "sendL1A": {
            int p = in.read_ulong (), c = in.read_ulong (), r = in.read_ulong ();
            rod (c, r);
            state.log ("sendL1A partition " + p + " crate " + c + " rod " + r);
            break;
        }
        case "sendRodTrigger": {
            int p = in.read_ulong (), c = in.read_ulong (), r = in.read_ulong ();
            TriggerServant t = trigger (TriggerHelper.read (in));
            rod (c, r);
            state.log ("sendRodTrigger partition " + p + " crate " + c + " rod " + r + ": " + t.sequence.size () + " commands");
            break;
        }
        case "timSetFrequency": {
            StandInState.Tim t = tim (in);
            t.trigger = in.read_double ();
            t.longTrigger = in.read_double ();
            break;
        }
        case "freeTriggers":
            tim (in).running = true;
            break;
        case "stopTriggers":
            tim (in).running = false;
            break;
        case "timL1A":
            state.log ("timL1A " + timName (in));
            break;
        case "timCalL1A":
            state.log ("timCalL1A " + timName (in) + " delay " + in.read_short ());
            break;
        case "timReadRegister": {
            StandInState.Tim t = tim (in);
            out.write_short (t.registers.getOrDefault (in.read_short (), (short) 0));
            break;
        }
        case "timWriteRegister":
            tim (in).registers.put (in.read_short (), in.read_short ());
            break;
        case "sendTriggers": {
            String name = timName (in);
            TriggerServant t = trigger (TriggerHelper.read (in));
            int number = in.read_ulong (), duration = in.read_ushort () & 0xffff;
            // each repetition sends every L1A of the sequence
            long sent = (number & 0xffffffffL) * t.count (TriggerServant.L1A);
            state.log ("sendTriggers " + name + ": " + Integer.toUnsignedString (number) + " x " + t.sequence.size () + " commands, duration " + duration);
            out.write_ulong ((int) sent);
            break;
        }

        // module configurations
        case "modifyABCDMask": {
            Module m = module (in.read_ulong ());
            int[] mask = DataBlockHelper.read (in);
            modify (m, state.autoUpdateBanks, c -> c.mask = mask.clone ());
            break;
        }
        case "modifyABCDTrims": {
            Module m = module (in.read_ulong ());
            short[] trims = CharBlockHelper.read (in);
            modify (m, state.autoUpdateBanks, c -> c.trims = trims.clone ());
            break;
        }
        case "modifyABCDRC": {
            Module m = module (in.read_ulong ());
            int chip = in.read_ulong (), variable = in.read_ushort () & 0xffff;
            double oldRC = in.read_double (), value = in.read_double (), thisRC = in.read_double ();
            // a value measured with the old response curve, converted to this one
            modify (m, state.autoUpdateBanks, c -> set (c, chip, variable, value * thisRC / oldRC));
            break;
        }
        case "modifyABCDVar": {
            int variable = in.read_ulong ();
            double value = in.read_double ();
            for (Module m : modules ())
                modify (m, state.autoUpdateBanks, c -> set (c, -1, variable, value));
            break;
        }
        case "modifyABCDModuleVar": {
            Module m = module (in.read_ulong ());
            int variable = in.read_ulong ();
            double value = in.read_double ();
            modify (m, state.autoUpdateBanks, c -> set (c, -1, variable, value));
            break;
        }
        case "modifyABCDChipVar": {
            Module m = module (in.read_ulong ());
            int chip = in.read_ulong (), variable = in.read_ulong ();
            double value = in.read_double ();
            modify (m, state.autoUpdateBanks, c -> set (c, chip, variable, value));
            break;
        }
        case "modifyABCDVarAllModulesOneChip": {
            int chip = in.read_ulong (), variable = in.read_ulong ();
            double value = in.read_double ();
            for (Module m : modules ())
                modify (m, state.autoUpdateBanks, c -> set (c, chip, variable, value));
            break;
        }
        case "modifyABCDVarROD": {
            int variable = in.read_ulong ();
            double value = in.read_double ();
            List<Integer> banks = banks (BankListHelper.read (in));
            for (Module m : modules ())
                modify (m, banks, c -> set (c, -1, variable, value));
            break;
        }
        case "modifyABCDModuleVarROD": {
            Module m = module (in.read_ulong ());
            int variable = in.read_ulong ();
            double value = in.read_double ();
            modify (m, banks (BankListHelper.read (in)), c -> set (c, -1, variable, value));
            break;
        }
        case "getABCDModules": {
            BankType bank = BankTypeHelper.read (in);
            for (Module m : modules ())
                state.working.put (m.serial, StandInState.copy (state.bank (bank, m.serial)));
            break;
        }
        case "getABCDModule": {
            Module m = known (in.read_ulong ());
            state.working.put (m.serial, StandInState.copy (state.bank (BankTypeHelper.read (in), m.serial)));
            break;
        }
        case "setAutoUpdateBanks":
            state.autoUpdateBanks.clear ();
            state.autoUpdateBanks.addAll (banks (BankListHelper.read (in)));
            break;
        case "setABCDModule": {
            Module m = known (in.read_ulong ());
            for (int b : banks (BankListHelper.read (in)))
                state.putBank (b, m.serial, state.working.get (m.serial));
            break;
        }
        case "setABCDModules": {
            List<Integer> banks = banks (BankListHelper.read (in));
            for (Module m : modules ())
                for (int b : banks)
                    state.putBank (b, m.serial, state.working.get (m.serial));
            break;
        }
        case "copyABCDModule": {
            Module m = known (in.read_ulong ());
            BankType from = BankTypeHelper.read (in);
            for (int b : banks (BankListHelper.read (in)))
                state.putBank (b, m.serial, state.bank (from, m.serial));
            break;
        }
        case "copyABCDModules": {
            BankType from = BankTypeHelper.read (in);
            List<Integer> banks = banks (BankListHelper.read (in));
            for (Module m : modules ())
                for (int b : banks)
                    state.putBank (b, m.serial, state.bank (from, m.serial));
            break;
        }
        case "sendABCDModule": {
            Module m = known (in.read_ulong ());
            BankType bank = BankTypeHelper.read (in);
            send (m, state.bank (bank, m.serial), "bank " + bank.value () + " send " + Integer.toUnsignedString (in.read_ulong ()));
            break;
        }
        case "sendABCDModules": {
            BankType bank = BankTypeHelper.read (in);
            for (Module m : modules ())
                send (m, state.bank (bank, m.serial), "bank " + bank.value ());
            break;
        }
        case "configureAllModules":
            loaded ();
            for (Module m : modules ())
                send (m, state.working.get (m.serial), "working copy");
            break;
        case "storeModuleConfigurations": {
            BankType bank = BankTypeHelper.read (in);
            for (Module m : modules ())
                state.stored.put (m.serial, StandInState.copy (state.bank (bank, m.serial)));
            state.log ("storeModuleConfigurations bank " + bank.value () + ": " + modules ().size () + " modules");
            break;
        }
        case "storeBOCConfigurations":
            for (Map.Entry<String, Rod> r : state.rods.entrySet ())
                if (crate == null || r.getValue ().crate == crate.crate)
                    state.storedBOC.put (r.getKey (), StandInState.copy (r.getValue ().channels));
            state.log ("storeBOCConfigurations: " + state.storedBOC.keySet ());
            break;
        case "retrieveModule":
            ABCDModuleHelper.write (out, state.working.get (module (in.read_ulong ()).serial));
            break;

        // BOC
        case "modifyBOCParam": {
            Rod r = rod (in.read_ulong (), in.read_ulong ());
            int channel = in.read_ulong (), setting = in.read_ulong (), plex = in.read_ulong (), value = in.read_ulong ();
            channel (r, channel).settings[setting (setting)] = value;
            state.log ("modifyBOCParam crate " + r.crate + " rod " + r.rod + " channel " + channel + " setting " + setting + " plex " + plex + " = " + Integer.toUnsignedString (value));
            break;
        }
        // the channel number that follows crate and rod is not needed: the whole ROD is answered
        case "currentBOCSetup":
            BOCChannelListHelper.write (out, rod (in.read_ulong (), in.read_ulong ()).channels);
            break;
        case "currentBOCRegisters":
            BOCGlobalConfigHelper.write (out, new BOCGlobalConfig (rod (in.read_ulong (), in.read_ulong ()).registers));
            break;
        case "configureBOC": {
            Rod r = rod (in.read_ulong (), in.read_ulong ());
            int channel = in.read_ulong ();
            state.log ("configureBOC crate " + r.crate + " rod " + r.rod + " channel " + channel + ": " + Arrays.toString (channel (r, channel).settings));
            break;
        }
        case "getBOCMonitorArray": {
            Rod r = rod (in.read_ulong (), in.read_ulong ());
            int[] settings = channel (r, in.read_ulong ()).settings;
            double[] readings = new double[settings.length];
            for (int i = 0; i < readings.length; i++)
                readings[i] = settings[i] & 0xffffffffL;
            BOCMonitorSequenceHelper.write (out, readings);
            break;
        }

        // auto-configure and probe
        case "autoConfigureScan": {
            loaded ();
            List<Module> list = modules ();
            AutoConfigResult[] results = new AutoConfigResult[list.size ()];
            for (int i = 0; i < results.length; i++)
                results[i] = new AutoConfigResult (list.get (i).name, list.get (i).channel);
            state.log ("autoConfigureScan: " + results.length + " modules");
            AutoResultListHelper.write (out, results);
            break;
        }
        case "checkAllModulesProbe": {
            String accepted = in.read_string ();
            loaded ();
            boolean all = true;
            for (Module m : modules ())
                all &= accepted.indexOf (probe (m, -1, false)) >= 0;
            out.write_boolean (all);
            break;
        }
        case "probe":
            CharBlockHelper.write (out, probe (in.read_ulong (), in.read_ulong (), in.read_ulong (), -1, false));
            break;
        case "probeHarness":
            CharBlockHelper.write (out, probe (in.read_ulong (), in.read_ulong (), in.read_ulong (), in.read_ulong (), false));
            break;
        case "probeWithTrigger":
            CharBlockHelper.write (out, probe (in.read_ulong (), in.read_ulong (), in.read_ulong (), -1, trigger (TriggerHelper.read (in)).count (TriggerServant.L1A) > 0));
            break;
        case "probeHarnessWithTrigger": {
            int c = in.read_ulong (), r = in.read_ulong (), harness = in.read_ulong ();
            boolean events = trigger (TriggerHelper.read (in)).count (TriggerServant.L1A) > 0;
            CharBlockHelper.write (out, probe (c, r, harness, in.read_ulong (), events));
            break;
        }
        case "probeScanHarnessWithTrigger": {
            int c = in.read_ulong (), r = in.read_ulong (), harness = in.read_ulong ();
            try {
                scan (ScanHelper.read (in));
            } catch (SctApiException e) {
                throw new BAD_PARAM (e.reason);
            }
            int chip = in.read_ulong ();
            // one row for each point of the scan
            short[][] rows = new short[state.scanPoints][];
            for (int i = 0; i < rows.length; i++)
                rows[i] = probe (c, r, harness, chip, true);
            CharMatrixHelper.write (out, rows);
            break;
        }

        // crate identity
        case "getIdiosyncrasy":
            IdiosyncrasyHelper.write (out, new Idiosyncrasy (crate.partition, crate.crate));
            break;
        case "getHostName":
            out.write_string (crate.host);
            break;
        case "getRodSlot":
            out.write_ulong (rod (crate.crate, in.read_ulong ()).slot);
            break;
        case "isRODPresent":
            out.write_boolean (state.rods.containsKey (crate.crate + "/" + in.read_ulong ()));
            break;

        // DSP memory
        case "dspBlockDump": {
            int address = in.read_ulong (), count = in.read_long (), dsp = in.read_long ();
            rod (crate.crate, in.read_long ());
            int[] words = read (dsp, address, count);
            print ("dspBlockDump dsp " + dsp + " address " + Integer.toHexString (address) + ": " + Arrays.toString (words));
            out.write_short ((short) words.length);
            break;
        }
        case "dspBlockRead": {
            int address = in.read_ulong (), count = in.read_long (), dsp = in.read_long ();
            rod (crate.crate, in.read_long ());
            DataBlockHelper.write (out, read (dsp, address, count));
            break;
        }
        case "dspBlockWrite": {
            int address = in.read_ulong ();
            int[] data = DataBlockHelper.read (in);
            int count = (int) Math.min (in.read_ulong () & 0xffffffffL, data.length), dsp = in.read_long ();
            for (int i = 0; i < count; i++)
                dspMemory.put (word (dsp, address + i), data[i]);
            state.log ("dspBlockWrite dsp " + dsp + " address " + Integer.toHexString (address) + ": " + count + " words");
            out.write_short ((short) count);
            break;
        }
        case "dspSingleRead": {
            rod (crate.crate, in.read_ulong ());
            int address = in.read_ulong ();
            out.write_ulong (dspMemory.getOrDefault (word (in.read_long (), address), 0));
            break;
        }
        case "dspSingleWrite": {
            rod (crate.crate, in.read_ulong ());
            int address = in.read_ulong (), value = in.read_ulong ();
            dspMemory.put (word (in.read_long (), address), value);
            break;
        }
        case "readSlaveDsp": {
            rod (crate.crate, in.read_ulong ());
            int slave = in.read_short (), address = in.read_ulong ();
            DataBlockHelper.write (out, read (slave, address, in.read_ulong ()));
            break;
        }

        // primitive lists
        case "createDebugPrimList":
            primList = new ArrayList<> ();
            break;
        case "addDebugPrimList": {
            int id = in.read_long (), index = in.read_long (), version = in.read_long ();
            int[] data = DataBlockHelper.read (in);
            primList ().add (new int[] {id, index, version, data.length});
            primList.add (data);
            break;
        }
        case "sendDebugPrimList": {
            int delay = in.read_ulong ();
            int[] reply = reply ();
            int rods = 0;
            for (Rod r : state.rods.values ())
                if (r.crate == crate.crate) {
                    responses.put (r.rod, reply);
                    rods++;
                }
            state.log ("sendDebugPrimList " + primList.size () / 2 + " primitives to " + rods + " RODs, delay " + delay);
            break;
        }
        case "sendDebugSlavePrimList": {
            int r = in.read_ulong (), slave = in.read_ulong ();
            boolean await = in.read_boolean (), response = in.read_boolean ();
            int[] reply = reply ();
            responses.put (knownRod (r), reply);
            state.log ("sendDebugSlavePrimList rod " + r + " slave " + slave + ": " + primList.size () / 2 + " primitives" + (await ? " await" : "") + (response ? " response" : ""));
            break;
        }
        case "awaitResponse": {
            int r = in.read_ulong ();
            state.log ("awaitResponse rod " + r + ": " + responses.getOrDefault (r, new int[0]).length + " words");
            break;
        }
        case "getResponse":
            DataBlockHelper.write (out, responses.getOrDefault (in.read_ulong (), new int[0]));
            break;
        case "echo": {
            int r = knownRod (in.read_ulong ());
            int[] data = DataBlockHelper.read (in);
            responses.put (r, data);
            state.log ("echo rod " + r + ": " + data.length + " words");
            break;
        }

        // diagnostics
        case "printBOCSetup": {
            Rod r = rod (crate.crate, in.read_ulong ());
            StringBuilder s = new StringBuilder ("BOC of crate " + r.crate + " rod " + r.rod + ":");
            for (BOCChannelConfig c : r.channels)
                s.append (' ').append (Arrays.toString (c.settings));
            print (s.toString ());
            break;
        }
        case "printABCDModule": {
            Module m = module (in.read_ulong ());
            print ("module " + m.name + " working copy: " + describe (state.working.get (m.serial)));
            break;
        }
        case "printABCDRodModule": {
            Module m = module (in.read_ulong ());
            BankType bank = BankTypeHelper.read (in);
            print ("module " + m.name + " bank " + bank.value () + ": " + describe (state.bank (bank, m.serial)));
            break;
        }
        case "getABCDModuleRaw": {
            int c = in.read_ulong (), r = in.read_ulong ();
            BankType bank = BankTypeHelper.read (in);
            Module found = null;
            for (Module m : modules ())
                if (found == null && m.crate == c && m.rod == r)
                    found = m;
            if (found == null)
                throw new SctApiException ("no module on crate " + c + " rod " + r);
            ABCDModuleHelper.write (out, state.bank (bank, found.serial));
            break;
        }
        case "decodeEvent":
            print ("decodeEvent rod " + in.read_ulong () + " buffer " + in.read_ulong () + " event " + in.read_ulong ()
                + " from " + in.read_short () + " to " + in.read_short () + (in.read_boolean () ? " extra" : "") + (in.read_boolean () ? " errors" : ""));
            break;
        case "standardRegisterDumpRod": {
            int slot = in.read_ulong ();
            state.log ("standardRegisterDump crate " + crate.crate + " rod " + rodInSlot (slot).rod + " slot " + slot);
            break;
        }
        case "testLinkOutSelect": {
            int r = rod (crate.crate, in.read_ulong ()).rod;
            testLinks.put (r, in.read_ulong ());
            state.log ("testLinkOutSelect rod " + r + " link " + testLinks.get (r));
            break;
        }
        case "testLinkOutRetrieve": {
            Integer link = testLinks.get (in.read_ulong ());
            if (link == null)
                throw new BAD_PARAM ("no test link selected");
            out.write_ulong (link);
            break;
        }
        case "flashLED": {
            int c = in.read_ulong (), slot = in.read_ushort () & 0xffff, link = in.read_ulong (), gem = in.read_ulong ();
            if (c != crate.crate || state.rods.values ().stream ().noneMatch (r -> r.crate == c && r.slot == slot))
                throw new SctApiException ("no ROD in crate " + c + " slot " + slot);
            print ("flashLED crate " + c + " slot " + slot + " link " + link + " gem " + gem);
            break;
        }

        // raw data
        case "rawData":
            state.log ("rawData rod " + rod (crate.crate, in.read_ulong ()).rod + " link " + in.read_ulong () + " delay " + in.read_ulong ()
                + " units " + in.read_long () + " mode " + in.read_long () + (in.read_boolean () ? " slave" : ""));
            break;
        case "rawDataWithTrigger": {
            String s = "rawData rod " + rod (crate.crate, in.read_ulong ()).rod + " link " + in.read_ulong () + " delay " + in.read_ulong ()
                + " units " + in.read_long () + " mode " + in.read_long () + (in.read_boolean () ? " slave" : "");
            state.log (s + " with " + trigger (TriggerHelper.read (in)).sequence.size () + " trigger commands");
            break;
        }

        default:
            throw new BAD_OPERATION (method);
        }
        return out;
    }

    /** The modules that this servant works on: all of them, or its own crate's. */
    private List<Module> modules ()
    {
        List<Module> list = new ArrayList<> ();
        for (Module m : state.modules.values ())
            if (crate == null || m.crate == crate.crate)
                list.add (m);
        return list;
    }

    private Module find (java.util.function.Predicate<Module> which)
    {
        for (Module m : modules ())
            if (which.test (m))
                return m;
        throw new BAD_PARAM ("no such module");
    }

    /** For an operation that declares no user exception: an unknown serial is a BAD_PARAM. */
    private Module module (int serial)
    {
        Module m = state.modules.get (serial);
        if (m == null || (crate != null && m.crate != crate.crate))
            throw new BAD_PARAM ("unknown module serial " + Integer.toUnsignedString (serial));
        return m;
    }

    /** For an operation that declares SctApiException. */
    private Module known (int serial) throws SctApiException
    {
        try {
            return module (serial);
        } catch (BAD_PARAM e) {
            throw new SctApiException (e.getMessage ());
        }
    }

    private void loaded () throws SctApiException
    {
        if (modules ().isEmpty ())
            throw new SctApiException ("no modules loaded");
    }

    private Rod rod (int c, int r)
    {
        Rod rod = state.rods.get (c + "/" + r);
        if (rod == null)
            throw new BAD_PARAM ("no ROD " + c + "/" + r);
        return rod;
    }

    /** A scan that this server made; anything else answers SctApiException. */
    private ScanServant scan (Scan ref) throws SctApiException
    {
        try {
            org.omg.PortableServer.Servant s = StandInServer.servant (poa, ref);
            if (state.scans.contains (s))
                return (ScanServant) s;
        } catch (BAD_PARAM e) {
        }
        throw new SctApiException ("unknown scan");
    }

    private TriggerServant trigger (Trigger ref)
    {
        org.omg.PortableServer.Servant s = StandInServer.servant (poa, ref);
        if (!(s instanceof TriggerServant))
            throw new BAD_PARAM ("not a trigger of this server");
        return (TriggerServant) s;
    }

    private StandInState.Tim tim (InputStream in)
    {
        return state.tims.computeIfAbsent (timName (in), t -> new StandInState.Tim ());
    }

    private static String timName (InputStream in)
    {
        return Integer.toUnsignedString (in.read_ulong ()) + "/" + Integer.toUnsignedString (in.read_ulong ());
    }

    /** Applies a change to a module's working copy and to its copy in each of the banks. */
    private void modify (Module m, java.util.Collection<Integer> banks, java.util.function.Consumer<ABCDModule> change)
    {
        change.accept (state.working.get (m.serial));
        for (int b : banks)
            change.accept (state.bank (BankType.from_int (b), m.serial));
    }

    /** Sets a variable on one chip, or on every chip when chip is -1. */
    private static void set (ABCDModule c, int chip, int variable, double value)
    {
        if (chip < -1 || chip >= c.variables.length || variable < 0 || variable >= StandInState.VARIABLES)
            throw new BAD_PARAM ("no chip " + chip + " variable " + variable);
        for (int i = 0; i < c.variables.length; i++)
            if (chip == -1 || chip == i)
                c.variables[i][variable] = value;
    }

    private static List<Integer> banks (BankType[] banks)
    {
        List<Integer> list = new ArrayList<> ();
        for (BankType b : banks)
            list.add (b.value ());
        return list;
    }

    private void send (Module m, ABCDModule configuration, String from)
    {
        state.sent.put (m.serial, StandInState.copy (configuration));
        state.log ("send module " + m.name + " from " + from);
    }

    /** The channels on, the trims set, and the variables of each chip that has one set. */
    private static String describe (ABCDModule c)
    {
        int on = 0, trims = 0;
        for (int word : c.mask)
            on += Integer.bitCount (word);
        for (short trim : c.trims)
            trims += trim == 0 ? 0 : 1;
        StringBuilder s = new StringBuilder (on + " channels on, " + trims + " trims set");
        for (int i = 0; i < c.variables.length; i++)
            if (Arrays.stream (c.variables[i]).anyMatch (v -> v != 0))
                s.append (", chip ").append (i).append (' ').append (Arrays.toString (c.variables[i]));
        return s.toString ();
    }

    private static BOCChannelConfig channel (Rod r, int channel)
    {
        if (channel < 0 || channel >= r.channels.length)
            throw new BAD_PARAM ("no BOC channel " + channel);
        return r.channels[channel];
    }

    private static int setting (int setting)
    {
        if (setting < 0 || setting >= StandInState.BOC_SETTINGS)
            throw new BAD_PARAM ("no BOC setting " + setting);
        return setting;
    }

    /**
     * What each module on a ROD's harness answers a probe with: '0' when it has not been
     * configured or the probed chip is masked off, 'E' when a trigger made it send events, else 'C'.
     */
    private short[] probe (int c, int r, int harness, int chip, boolean events)
    {
        rod (c, r);
        if (chip < -1 || chip >= StandInState.CHIPS)
            throw new BAD_PARAM ("no chip " + chip);
        List<Short> values = new ArrayList<> ();
        for (Module m : modules ())
            if (m.crate == c && m.rod == r && m.harness == harness)
                values.add ((short) probe (m, chip, events));
        short[] block = new short[values.size ()];
        for (int i = 0; i < block.length; i++)
            block[i] = values.get (i);
        return block;
    }

    private char probe (Module m, int chip, boolean events)
    {
        ABCDModule c = state.sent.get (m.serial);
        boolean masked = false;
        if (c != null && chip >= 0) {
            int words = StandInState.CHANNELS / 32;
            masked = true;
            for (int i = chip * words; i < (chip + 1) * words; i++)
                masked &= i >= c.mask.length || c.mask[i] == 0;
        }
        return c == null || masked ? '0' : events ? 'E' : 'C';
    }

    private static long word (int dsp, int address)
    {
        return (long) dsp << 32 | address & 0xffffffffL;
    }

    private int[] read (int dsp, int address, int count)
    {
        int[] words = new int[Math.max (count, 0)];
        for (int i = 0; i < words.length; i++)
            words[i] = dspMemory.getOrDefault (word (dsp, address + i), 0);
        return words;
    }

    private List<int[]> primList () throws SctApiException
    {
        if (primList == null)
            throw new SctApiException ("no primitive list created");
        return primList;
    }

    /** The reply of a ROD to the list: each primitive's header and data, as it received them. */
    private int[] reply () throws SctApiException
    {
        int length = 0;
        for (int[] part : primList ())
            length += part.length;
        int[] reply = new int[length];
        int at = 0;
        for (int[] part : primList) {
            System.arraycopy (part, 0, reply, at, part.length);
            at += part.length;
        }
        return reply;
    }

    /** A ROD of this crate, by number. */
    private int knownRod (int r) throws SctApiException
    {
        if (!state.rods.containsKey (crate.crate + "/" + r))
            throw new SctApiException ("no ROD " + r + " in crate " + crate.crate);
        return r;
    }

    private Rod rodInSlot (int slot)
    {
        for (Rod r : state.rods.values ())
            if (r.crate == crate.crate && r.slot == slot)
                return r;
        throw new BAD_PARAM ("no ROD in slot " + slot);
    }

    /** Diagnostics print on the stand-in's output, and are logged. */
    private void print (String line)
    {
        System.out.println (line);
        state.log (line);
    }

    private static String debugOption (String option)
    {
        if (!Arrays.asList (StandInState.DEBUG_OPTIONS).contains (option))
            throw new BAD_PARAM ("unknown debug option " + option);
        return option;
    }

    private CrateIPC crateReference (Crate c)
    {
        ApiServant servant = crateServants.get (c.crate);
        if (servant == null || servant.shutDown || servant.crate != c)
            crateServants.put (c.crate, servant = new ApiServant (state, poa, c));
        return CrateIPCHelper.narrow (StandInServer.reference (poa, servant));
    }
}
