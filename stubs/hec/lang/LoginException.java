// Stand-in for the maker's login exception.
package hec.lang;

public class LoginException extends Exception
{
    private static final long serialVersionUID = 1L;

    public LoginException(String message)
    {
        super(message);
    }

    public LoginException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
