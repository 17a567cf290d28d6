/*
 * Answers CORBA requests for one trigger by method name in _invoke. Each L1A, soft and bc request
 * appends command and value pairs to the sequence, and each setter stores a value that its getter
 * writes back. The ROD and TIM trigger lists, the validity checks and the printout are all rebuilt
 * from that sequence. _invoke, count and print lock on the servant.
 */
package standin;

import MellaZa.RODTrigger;
import MellaZa.RODTriggerFirstTypeHelper;
import MellaZa.RODTriggerSecondTypeHelper;
import MellaZa.RODTriggersHelper;
import MellaZa.TIMTriggersHelper;
import MellaZa.TriggerPackage.Source;
import MellaZa.TriggerPackage.SourceHelper;

import ipc.servantPackage.info;
import ipc.servantPackage.infoHelper;

import java.util.ArrayList;
import java.util.List;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;

/**
 * Stand-in for the remote API server's triggers: a sequence of commands, each with a value, and
 * the settings it is sent with. Every L1A, soft and bc operation appends its commands.
 */
class TriggerServant extends org.omg.PortableServer.Servant implements org.omg.CORBA.portable.InvokeHandler
{
    static final int L1A = 1, CAL = 2, PULSE = 3, SOFT = 4, BC = 5, DELAY = 6;
    private static final String[] NAMES = {"?", "L1A", "CAL", "PULSE", "SOFT", "BC", "DELAY"};

    private final POA poa;
    private final int number;
    /** The sequence: command and value, both kept unsigned. */
    final List<int[]> sequence = new ArrayList<> ();
    private Source source = Source.SOURCE_UNKNOWN;
    private short random, incrementA, incrementB;
    private double frequency;

    TriggerServant (POA poa, int number)
    {
        this.poa = poa;
        this.number = number;
    }

    public String[] _all_interfaces (POA poa, byte[] objectId)
    {
        return new String[] {"IDL:MellaZa/Trigger:1.0", "IDL:ipc/servant:1.0"};
    }

    public synchronized OutputStream _invoke (String method, InputStream in, ResponseHandler rh)
    {
        OutputStream out = rh.createReply ();
        switch (method) {
        case "singleL1A": add (L1A, 0); break;
        case "doubleL1A": add (L1A, 0); add (DELAY, ushort (in)); add (L1A, 0); break;
        case "delayedL1A": add (DELAY, ushort (in)); add (L1A, 0); break;
        case "calL1A": add (CAL, 0); add (DELAY, ushort (in)); add (L1A, 0); break;
        case "pulseL1A": add (PULSE, 0); add (DELAY, ushort (in)); add (L1A, 0); break;
        case "softL1A": add (SOFT, 0); add (DELAY, ushort (in)); add (L1A, 0); break;
        case "softCalL1A": then (SOFT, CAL, ushort (in), ushort (in)); break;
        case "softPulseL1A": then (SOFT, PULSE, ushort (in), ushort (in)); break;
        case "softBc": add (SOFT, 0); add (DELAY, ushort (in)); add (BC, 0); break;
        case "soft": add (SOFT, 0); break;
        case "bc": add (BC, 0); break;
        case "bcL1A": add (BC, 0); add (DELAY, ushort (in)); add (L1A, 0); break;
        case "bcCalL1A": { int r = ushort (in); then (BC, CAL, ushort (in), r); break; }
        case "bcPulseL1A": { int r = ushort (in); then (BC, PULSE, ushort (in), r); break; }
        case "addCommand":
            add (RODTriggerFirstTypeHelper.read (in) & 0xffff, RODTriggerSecondTypeHelper.read (in));
            break;
        case "clear": sequence.clear (); break;
        case "setCommIncr": incrementA = in.read_ushort (); incrementB = in.read_ushort (); break;
        case "getCommIncr": out.write_ushort (incrementA); out.write_ushort (incrementB); break;
        case "getSource": SourceHelper.write (out, source); break;
        case "setSource": source = SourceHelper.read (in); break;
        case "getRandom": out.write_short (random); break;
        case "setRandom": random = in.read_short (); break;
        case "getFrequency": out.write_double (frequency); break;
        case "setFrequency": frequency = in.read_double (); break;
        case "getRODTriggers": {
            in.read_short ();
            RODTrigger[] triggers = new RODTrigger[sequence.size ()];
            for (int i = 0; i < triggers.length; i++)
                triggers[i] = new RODTrigger ((short) sequence.get (i)[0], sequence.get (i)[1]);
            RODTriggersHelper.write (out, triggers);
            break;
        }
        case "getTIMTriggers": {
            in.read_short ();
            // a TIM word: the command in the top four bits, the value in the low twelve
            short[] words = new short[sequence.size ()];
            for (int i = 0; i < words.length; i++)
                words[i] = (short) (sequence.get (i)[0] << 12 | sequence.get (i)[1] & 0xfff);
            TIMTriggersHelper.write (out, words);
            break;
        }
        case "isValidRODTrigger": out.write_boolean (validROD ()); break;
        case "isValidTIMTrigger": {
            boolean valid = validROD ();
            for (int[] c : sequence)
                valid &= (c[1] & 0xffffffffL) <= 0xfff;
            out.write_boolean (valid);
            break;
        }
        case "timNeedsSequencer": {
            out.write_boolean (sequence.size () - count (DELAY) > 1);
            break;
        }
        case "print": out.write_string (print ()); break;
        case "_get_information": infoHelper.write (out, new info ("Trigger " + number, (int) ProcessHandle.current ().pid ())); break;
        case "shutdown": StandInServer.deactivate (poa, this); break;
        default: throw new BAD_OPERATION (method);
        }
        return out;
    }

    private static int ushort (InputStream in)
    {
        return in.read_ushort () & 0xffff;
    }

    private void add (int command, int value)
    {
        sequence.add (new int[] {command, value});
    }

    /** first, a delay, then second (CAL or PULSE), its delay, and the L1A. */
    private void then (int first, int second, int number, int delay)
    {
        add (first, 0); add (DELAY, delay); add (second, 0); add (DELAY, number); add (L1A, 0);
    }

    private boolean validROD ()
    {
        boolean valid = !sequence.isEmpty ();
        for (int[] c : sequence)
            valid &= c[0] >= L1A && c[0] <= DELAY;
        return valid;
    }

    synchronized int count (int command)
    {
        int n = 0;
        for (int[] c : sequence)
            n += c[0] == command ? 1 : 0;
        return n;
    }

    synchronized String print ()
    {
        StringBuilder s = new StringBuilder ("Trigger " + number + ": " + sequence.size () + " commands\n");
        for (int[] c : sequence)
            s.append (c[0] < NAMES.length ? NAMES[c[0]] : "command " + c[0]).append (' ').append (Integer.toUnsignedString (c[1])).append ('\n');
        return s.toString ();
    }
}
