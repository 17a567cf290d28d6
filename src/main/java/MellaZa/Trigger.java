/*
 * Declares a remote trigger object. Its settings come as get and set pairs for source, random
 * level, frequency and command increments, and its contents come back either as RODTrigger entries
 * or as TIM unsigned shorts.
 */
package MellaZa;

/**
 * MellaZa/Trigger: a sequence of trigger commands kept by the server, and the settings it is
 * sent with.
 */
public interface Trigger extends ipc.servant
{
    void singleL1A ();
    void doubleL1A (short b);
    void delayedL1A (short w);
    void calL1A (short number);
    void pulseL1A (short number);
    void softL1A (short d);
    void softCalL1A (short number, short d);
    void softPulseL1A (short number, short d);
    void softBc (short b);
    void soft ();
    void bc ();
    void bcL1A (short r);
    void bcCalL1A (short r, short number);
    void bcPulseL1A (short r, short number);
    void setCommIncr (short a, short b);
    /**
     * The two values come back through ShortHolders that the caller creates, matching the two
     * arguments of setCommIncr.
     */
    void getCommIncr (org.omg.CORBA.ShortHolder a, org.omg.CORBA.ShortHolder b);
    MellaZa.TriggerPackage.Source getSource ();
    void setSource (MellaZa.TriggerPackage.Source source);
    short getRandom ();
    void setRandom (short level);
    double getFrequency ();
    void setFrequency (double frequency);
    /**
     * Each entry holds an unsigned short command and an unsigned long value, marshalled by
     * RODTriggerHelper.
     */
    RODTrigger[] getRODTriggers (short ALWAYS_USE);
    short[] getTIMTriggers (short ALWAYS_USE1);
    boolean isValidRODTrigger ();
    boolean isValidTIMTrigger ();
    boolean timNeedsSequencer ();
    void clear ();
    void addCommand (short rodTrigger, int rodLevel);
    String print ();
}
