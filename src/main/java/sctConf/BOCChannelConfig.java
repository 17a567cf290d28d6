package sctConf;

/**
 * sctConf/BOCChannelConfig: the settings of one BOC channel, by setting number.
 */
public final class BOCChannelConfig implements org.omg.CORBA.portable.IDLEntity
{
    public int settings[] = null;

    public BOCChannelConfig (int[] _settings)
    {
        settings = _settings;
    }
}
