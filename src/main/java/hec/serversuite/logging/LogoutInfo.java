/*
 * Builds one line of text naming the user, login server, DBI server and time logged in, and writes
 * it at INFO level to this class's logger each time logIt is called.
 */
package hec.serversuite.logging;

import java.util.logging.Logger;

/**
 * One logout record.
 */
public class LogoutInfo
{
    private static final Logger LOGGER = Logger.getLogger(LogoutInfo.class.getName());
    private final String _text;

    public LogoutInfo(String user, String loginServerUrl, String dbiServerUrl, String loggedIn)
    {
        _text = "Logout: user " + user + ", login server " + loginServerUrl + ", DBI server " + dbiServerUrl
                + ", logged in " + loggedIn;
    }

    public void logIt()
    {
        LOGGER.info(_text);
    }
}
