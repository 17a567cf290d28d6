/*
 * Marshals the monitor readings as a count, followed by the doubles in one bulk array call rather
 * than one call per element.
 */
package MellaZa;

abstract public class BOCMonitorSequenceHelper
{
    public static double[] read (org.omg.CORBA.portable.InputStream istream)
    {
        int _len0 = istream.read_long ();
        double value[] = new double[_len0];
        istream.read_double_array (value, 0, _len0);
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, double[] value)
    {
        ostream.write_long (value.length);
        ostream.write_double_array (value, 0, value.length);
    }
}
