/*
 * Declares the remote operations that address one TIM by side and tim number: trigger frequencies,
 * freeing and stopping triggers, single and calibration L1As, register access by asic, and sending
 * a counted trigger sequence.
 */
package MellaZa;

/**
 * MellaZa/TriggerTIMLevel: triggers and registers of a TIM, named by side and tim.
 */
public interface TriggerTIMLevel extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
    void timSetFrequency (int side, int tim, double trigger, double longTrigger);
    void freeTriggers (int side, int tim);
    void stopTriggers (int side, int tim);
    void timL1A (int side, int tim);
    void timCalL1A (int side, int tim, short calDelay);
    short timReadRegister (int side, int tim, short asic);
    void timWriteRegister (int side, int tim, short asic, short data);
    int sendTriggers (int side, int tim, Trigger trigger, int number, short duration);
}
