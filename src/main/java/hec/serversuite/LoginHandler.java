package hec.serversuite;

import hec.lang.LoginException;
import hec.serversuite.data.CwmsAuthenticationSource;

/**
 * Told by the login dialog what the user chose.
 */
public interface LoginHandler
{
    void login(CwmsAuthenticationSource source, String username, char[] password) throws LoginException;

    void cancel();
}
