/*
 * Marshals a BOC channel's settings as a signed long count followed by that many unsigned longs;
 * read sizes the array from the count, so an empty array travels as just 0.
 */
package sctConf;

abstract public class BOCChannelConfigHelper
{
    public static sctConf.BOCChannelConfig read (org.omg.CORBA.portable.InputStream istream)
    {
        int settings[] = new int[istream.read_long ()];
        istream.read_ulong_array (settings, 0, settings.length);
        return new sctConf.BOCChannelConfig (settings);
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, sctConf.BOCChannelConfig value)
    {
        ostream.write_long (value.settings.length);
        ostream.write_ulong_array (value.settings, 0, value.settings.length);
    }
}
