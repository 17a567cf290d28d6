package MellaZa;

/**
 * MellaZa/AutoConfigResult: the link on which auto-configuration found a module.
 */
public final class AutoConfigResult implements org.omg.CORBA.portable.IDLEntity
{
    public String module = null;
    public int link = (int)0;

    public AutoConfigResult (String _module, int _link)
    {
        module = _module;
        link = _link;
    }
}
