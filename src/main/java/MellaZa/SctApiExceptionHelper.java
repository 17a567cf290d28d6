package MellaZa;

abstract public class SctApiExceptionHelper
{
    private static String _id = "IDL:MellaZa/SctApiException:1.0";

    public static String id ()
    {
        return _id;
    }

    public static MellaZa.SctApiException read (org.omg.CORBA.portable.InputStream istream)
    {
        // read and discard the repository id that starts every exception body
        istream.read_string ();
        return new MellaZa.SctApiException (istream.read_string ());
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, MellaZa.SctApiException value)
    {
        // write the repository id
        ostream.write_string (id ());
        ostream.write_string (value.reason);
    }
}
