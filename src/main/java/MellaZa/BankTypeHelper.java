/*
 * Sends a BankType as its ordinal in a CORBA long, for example CALIBRATION as 2, and maps it back
 * through from_int.
 */
package MellaZa;

abstract public class BankTypeHelper
{
    public static MellaZa.BankType read (org.omg.CORBA.portable.InputStream istream)
    {
        return MellaZa.BankType.from_int (istream.read_long ());
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, MellaZa.BankType value)
    {
        ostream.write_long (value.value ());
    }
}
