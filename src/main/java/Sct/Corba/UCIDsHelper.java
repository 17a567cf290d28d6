/*
 * Marshals an array of crate identifiers as a signed long count followed by each element through
 * UCIDHelper, so an empty array travels as just the count 0; read sizes the array from that count
 * before reading any element.
 */
package Sct.Corba;

abstract public class UCIDsHelper
{
    public static Sct.Corba.UniqueCrateIdentifier[] read (org.omg.CORBA.portable.InputStream istream)
    {
        int _len0 = istream.read_long ();
        Sct.Corba.UniqueCrateIdentifier value[] = new Sct.Corba.UniqueCrateIdentifier[_len0];
        for (int _o1 = 0;_o1 < value.length; ++_o1)
            value[_o1] = Sct.Corba.UCIDHelper.read (istream);
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, Sct.Corba.UniqueCrateIdentifier[] value)
    {
        ostream.write_long (value.length);
        for (int _i0 = 0;_i0 < value.length; ++_i0)
            Sct.Corba.UCIDHelper.write (ostream, value[_i0]);
    }
}
