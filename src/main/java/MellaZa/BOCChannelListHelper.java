/*
 * Marshals an array of BOCChannelConfig as a long count, then each element in index order, handing
 * every element to BOCChannelConfigHelper.
 */
package MellaZa;

abstract public class BOCChannelListHelper
{
    public static sctConf.BOCChannelConfig[] read (org.omg.CORBA.portable.InputStream istream)
    {
        // read uses this count to size the array, so writer and reader must share the count-first
        // layout.
        int _len0 = istream.read_long ();
        sctConf.BOCChannelConfig value[] = new sctConf.BOCChannelConfig[_len0];
        for (int _o1 = 0;_o1 < value.length; ++_o1)
            value[_o1] = sctConf.BOCChannelConfigHelper.read (istream);
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, sctConf.BOCChannelConfig[] value)
    {
        ostream.write_long (value.length);
        for (int _i0 = 0;_i0 < value.length; ++_i0)
            sctConf.BOCChannelConfigHelper.write (ostream, value[_i0]);
    }
}
