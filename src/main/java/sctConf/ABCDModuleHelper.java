/*
 * Marshals a module configuration as three counted sequences in fixed order: the mask as unsigned
 * longs, the trims as unsigned shorts, then the variables; read sizes each array from the count
 * just read, so it must follow write's order exactly, and a trim such as 40000 returns as the
 * negative short with the same bits.
 */
package sctConf;

abstract public class ABCDModuleHelper
{
    public static sctConf.ABCDModule read (org.omg.CORBA.portable.InputStream istream)
    {
        int mask[] = new int[istream.read_long ()];
        istream.read_ulong_array (mask, 0, mask.length);
        short trims[] = new short[istream.read_long ()];
        istream.read_ushort_array (trims, 0, trims.length);
        // The variables travel as a row count, then each row with its own count, so rows may
        // differ in length and an empty row is just a 0.
        double variables[][] = new double[istream.read_long ()][];
        for (int _o0 = 0;_o0 < variables.length; ++_o0)
        {
            variables[_o0] = new double[istream.read_long ()];
            istream.read_double_array (variables[_o0], 0, variables[_o0].length);
        }
        return new sctConf.ABCDModule (mask, trims, variables);
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, sctConf.ABCDModule value)
    {
        ostream.write_long (value.mask.length);
        ostream.write_ulong_array (value.mask, 0, value.mask.length);
        ostream.write_long (value.trims.length);
        ostream.write_ushort_array (value.trims, 0, value.trims.length);
        ostream.write_long (value.variables.length);
        for (int _i0 = 0;_i0 < value.variables.length; ++_i0)
        {
            ostream.write_long (value.variables[_i0].length);
            ostream.write_double_array (value.variables[_i0], 0, value.variables[_i0].length);
        }
    }
}
