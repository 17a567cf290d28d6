package MellaZa;

/**
 * MellaZa/TriggerRODLevel: triggers sent by a ROD.
 */
public interface TriggerRODLevel extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
    void sendL1A (int partition, int crate, int rod);
    void sendRodTrigger (int partition, int crate, int rod, Trigger trigger);
}
