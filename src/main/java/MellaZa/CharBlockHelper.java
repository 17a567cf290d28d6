/*
 * Marshals a short array as a count plus unsigned shorts in one bulk call. Wire values above 32767
 * appear negative in Java, so 65535 reads as -1.
 */
package MellaZa;

abstract public class CharBlockHelper
{
    public static short[] read (org.omg.CORBA.portable.InputStream istream)
    {
        int _len0 = istream.read_long ();
        short value[] = new short[_len0];
        istream.read_ushort_array (value, 0, _len0);
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, short[] value)
    {
        ostream.write_long (value.length);
        ostream.write_ushort_array (value, 0, value.length);
    }
}
