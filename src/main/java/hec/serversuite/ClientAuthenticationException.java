/*
 * A LoginException that carries a message and, optionally, the exception that caused it;
 * ServerSuiteBuilder.build declares it.
 */
package hec.serversuite;

import hec.lang.LoginException;

public class ClientAuthenticationException extends LoginException
{
    private static final long serialVersionUID = 1L;

    public ClientAuthenticationException(String message)
    {
        super(message);
    }

    public ClientAuthenticationException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
