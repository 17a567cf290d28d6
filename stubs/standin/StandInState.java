/*
 * Keeps the in-memory records that the servants read and change. load clears the crates, RODs,
 * modules and all stored module copies. It then parses configuration.txt line by line: the first
 * word picks a crate, rod, module or points record, and any other line is skipped. Each ROD then
 * gets BOC channel slots up to its highest module channel plus one, with at least one, so modules
 * on channels 0 and 5 give six. Bank copies start blank and are made on first use, putBank stores
 * a copy, and status renders the counters, TIM entries and the command log as text.
 */
package standin;

import MellaZa.BankType;
import MellaZa.EventFormatType;
import MellaZa.RunType;
import MellaZa.SctApiException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import sctConf.ABCDModule;
import sctConf.BOCChannelConfig;

/**
 * Stand-in for the remote API server, which commands hardware: the memory of the stand-in. It
 * holds what the configuration file names and what earlier calls set, and a log of the hardware
 * commands received. Nothing here touches a device.
 */
class StandInState
{
    /** The file that loadConfiguration reads in the directory it is given. */
    static final String CONFIGURATION = "configuration.txt";
    static final int CHIPS = 12, CHANNELS = 128, VARIABLES = 10, BOC_SETTINGS = 4;
    static final String[] DEBUG_OPTIONS = {"primitives", "scans", "triggers", "modules"};

    static class Crate
    {
        int partition, crate;
        String host;
    }

    static class Rod
    {
        int crate, rod, slot;
        int[] registers;
        BOCChannelConfig[] channels;
    }

    static class Module
    {
        String name;
        int serial, crate, rod, channel, harness, position, octopus;
        boolean barrel;
    }

    final List<String> log = new ArrayList<> ();
    final Map<Integer, Crate> crates = new LinkedHashMap<> ();
    final Map<String, Rod> rods = new LinkedHashMap<> ();
    final Map<Integer, Module> modules = new LinkedHashMap<> ();
    String configuration = "none";
    int scanPoints;

    /** The working copy of each module's configuration, and the banks, by bank ordinal. */
    final Map<Integer, ABCDModule> working = new HashMap<> ();
    final Map<Integer, Map<Integer, ABCDModule>> banks = new HashMap<> ();
    final Map<Integer, ABCDModule> sent = new HashMap<> ();
    final Map<Integer, ABCDModule> stored = new HashMap<> ();
    final Map<String, BOCChannelConfig[]> storedBOC = new HashMap<> ();
    final Set<Integer> autoUpdateBanks = new TreeSet<> ();

    int runNumber, scanNumber, runMode;
    boolean initialised, scanning;
    RunType runType = RunType.PHYSICS;
    EventFormatType eventFormat = EventFormatType.CONDENSED;
    final Set<String> debugOptions = new TreeSet<> ();

    /** The scans made, the default scan among them. */
    final List<ScanServant> scans = new ArrayList<> ();
    ScanServant defaultScan;

    static class Tim
    {
        double trigger, longTrigger;
        boolean running;
        final Map<Short, Short> registers = new TreeMap<> ();
    }

    /** TIM state by "side/tim". */
    final Map<String, Tim> tims = new TreeMap<> ();

    void log (String line)
    {
        log.add (line);
    }

    /** Reads the crates, RODs and modules from the configuration file in the directory. */
    void load (String directory) throws SctApiException
    {
        List<String> lines;
        try {
            lines = Files.readAllLines (Path.of (directory, CONFIGURATION));
        } catch (IOException e) {
            throw new SctApiException ("cannot read the configuration in " + directory + ": " + e);
        }
        crates.clear (); rods.clear (); modules.clear ();
        working.clear (); banks.clear (); sent.clear (); stored.clear (); storedBOC.clear ();
        for (String line : lines) {
            String[] f = line.trim ().split ("\\s+");
            switch (f[0]) {
            case "crate":
                Crate c = new Crate ();
                c.partition = Integer.parseInt (f[1]); c.crate = Integer.parseInt (f[2]); c.host = f[3];
                crates.put (c.crate, c);
                break;
            case "rod":
                Rod r = new Rod ();
                r.crate = Integer.parseInt (f[1]); r.rod = Integer.parseInt (f[2]); r.slot = Integer.parseInt (f[3]);
                r.registers = new int[f.length - 4];
                for (int i = 0; i < r.registers.length; i++)
                    r.registers[i] = Integer.decode (f[4 + i]);
                rods.put (r.crate + "/" + r.rod, r);
                break;
            case "module":
                Module m = new Module ();
                m.name = f[1]; m.serial = Integer.parseInt (f[2]); m.barrel = f[3].equals ("barrel");
                m.crate = Integer.parseInt (f[4]); m.rod = Integer.parseInt (f[5]); m.channel = Integer.parseInt (f[6]);
                m.harness = Integer.parseInt (f[7]); m.position = Integer.parseInt (f[8]); m.octopus = Integer.parseInt (f[9]);
                modules.put (m.serial, m);
                working.put (m.serial, blank ());
                break;
            case "points":
                scanPoints = Integer.parseInt (f[1]);
                break;
            }
        }
        for (Rod r : rods.values ()) {
            int count = 1;
            for (Module m : modules.values ())
                if (m.crate == r.crate && m.rod == r.rod)
                    count = Math.max (count, m.channel + 1);
            r.channels = new BOCChannelConfig[count];
            for (int i = 0; i < count; i++)
                r.channels[i] = new BOCChannelConfig (new int[BOC_SETTINGS]);
        }
        configuration = directory;
        log ("loadConfiguration " + directory + ": " + crates.size () + " crates, " + rods.size () + " RODs, " + modules.size () + " modules");
    }

    /** A module configuration before anything is set: every channel on, trims and variables 0. */
    static ABCDModule blank ()
    {
        int[] mask = new int[CHIPS * CHANNELS / 32];
        java.util.Arrays.fill (mask, -1);
        return new ABCDModule (mask, new short[CHIPS * CHANNELS], new double[CHIPS][VARIABLES]);
    }

    static ABCDModule copy (ABCDModule m)
    {
        double[][] variables = new double[m.variables.length][];
        for (int i = 0; i < variables.length; i++)
            variables[i] = m.variables[i].clone ();
        return new ABCDModule (m.mask.clone (), m.trims.clone (), variables);
    }

    static BOCChannelConfig[] copy (BOCChannelConfig[] channels)
    {
        BOCChannelConfig[] c = new BOCChannelConfig[channels.length];
        for (int i = 0; i < c.length; i++)
            c[i] = new BOCChannelConfig (channels[i].settings.clone ());
        return c;
    }

    /** A bank's copy of a module: the configuration as loaded until something is written to it. */
    ABCDModule bank (BankType bank, int serial)
    {
        return banks.computeIfAbsent (bank.value (), b -> new HashMap<> ()).computeIfAbsent (serial, s -> blank ());
    }

    void putBank (int bank, int serial, ABCDModule m)
    {
        banks.computeIfAbsent (bank, b -> new HashMap<> ()).put (serial, copy (m));
    }

    String status ()
    {
        StringBuilder s = new StringBuilder ();
        s.append ("configuration ").append (configuration).append (": ").append (modules.size ()).append (" modules\n");
        s.append ("run ").append (Integer.toUnsignedString (runNumber)).append (" scan ").append (Integer.toUnsignedString (scanNumber));
        s.append (" mode ").append (runMode).append (initialised ? " initialised" : " not initialised");
        s.append (scanning ? " scanning" : "").append ('\n');
        s.append ("run type ").append (runType.value ()).append (" event format ").append (eventFormat.value ()).append ('\n');
        s.append ("debug options ").append (debugOptions).append ('\n');
        for (Map.Entry<String, Tim> t : tims.entrySet ())
            s.append ("TIM ").append (t.getKey ()).append (": frequency ").append (t.getValue ().trigger).append ('/').append (t.getValue ().longTrigger)
                .append (t.getValue ().running ? " running" : " stopped").append (" registers ").append (t.getValue ().registers).append ('\n');
        s.append ("hardware commands:\n");
        for (String line : log)
            s.append ("  ").append (line).append ('\n');
        return s.toString ();
    }
}
