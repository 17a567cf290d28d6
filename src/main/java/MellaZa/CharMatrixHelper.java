/*
 * Marshals a two-level short array as an outer count, then each row through CharBlockHelper. Each
 * row carries its own count, so rows may differ in length, for example 3 then 0.
 */
package MellaZa;

abstract public class CharMatrixHelper
{
    public static short[][] read (org.omg.CORBA.portable.InputStream istream)
    {
        int _len0 = istream.read_long ();
        short value[][] = new short[_len0][];
        for (int _o1 = 0;_o1 < value.length; ++_o1)
            value[_o1] = MellaZa.CharBlockHelper.read (istream);
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, short[][] value)
    {
        ostream.write_long (value.length);
        for (int _i0 = 0;_i0 < value.length; ++_i0)
            MellaZa.CharBlockHelper.write (ostream, value[_i0]);
    }
}
