/*
 * Marshals a list of BankType as a count, then each bank's ordinal. Reading goes through
 * BankType.from_int, so an ordinal outside 0..2 raises BAD_PARAM partway through the sequence.
 */
package MellaZa;

abstract public class BankListHelper
{
    public static MellaZa.BankType[] read (org.omg.CORBA.portable.InputStream istream)
    {
        int _len0 = istream.read_long ();
        MellaZa.BankType value[] = new MellaZa.BankType[_len0];
        for (int _o1 = 0;_o1 < value.length; ++_o1)
            value[_o1] = MellaZa.BankTypeHelper.read (istream);
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, MellaZa.BankType[] value)
    {
        ostream.write_long (value.length);
        for (int _i0 = 0;_i0 < value.length; ++_i0)
            MellaZa.BankTypeHelper.write (ostream, value[_i0]);
    }
}
