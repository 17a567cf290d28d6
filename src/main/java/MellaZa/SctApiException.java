package MellaZa;

/**
 * MellaZa/SctApiException: raised by the server when an operation fails; reason says what failed.
 */
public final class SctApiException extends org.omg.CORBA.UserException
{
    public String reason = null;

    public SctApiException (String _reason)
    {
        super (_reason);
        reason = _reason;
    }
}
