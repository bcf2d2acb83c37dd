/*
 * Builds one line of text naming the user, login server, DBI server and last login, and writes it
 * at INFO level to this class's logger each time logIt is called.
 */
package hec.serversuite.logging;

import java.util.logging.Logger;

/**
 * One login record.
 */
public class LoginInfo
{
    private static final Logger LOGGER = Logger.getLogger(LoginInfo.class.getName());
    private final String _text;

    public LoginInfo(String user, String loginServerUrl, String dbiServerUrl, String lastLogin)
    {
        _text = "Login: user " + user + ", login server " + loginServerUrl + ", DBI server " + dbiServerUrl
                + ", last login " + lastLogin;
    }

    public void logIt()
    {
        LOGGER.info(_text);
    }
}
