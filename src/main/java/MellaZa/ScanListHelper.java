/*
 * Marshals an array of Scan references as a count, then each element through ScanHelper. Reading
 * therefore narrows every element, and a reference that is not a Scan raises BAD_PARAM.
 */
package MellaZa;

abstract public class ScanListHelper
{
    public static MellaZa.Scan[] read (org.omg.CORBA.portable.InputStream istream)
    {
        int _len0 = istream.read_long ();
        MellaZa.Scan value[] = new MellaZa.Scan[_len0];
        for (int _o1 = 0;_o1 < value.length; ++_o1)
            value[_o1] = MellaZa.ScanHelper.read (istream);
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, MellaZa.Scan[] value)
    {
        ostream.write_long (value.length);
        for (int _i0 = 0;_i0 < value.length; ++_i0)
            MellaZa.ScanHelper.write (ostream, value[_i0]);
    }
}
