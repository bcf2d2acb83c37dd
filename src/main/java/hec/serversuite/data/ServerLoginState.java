package hec.serversuite.data;

/**
 * Login states of a server suite; RemoteServerSuite moves between LOGGED_IN, LOGGED_OFF and
 * FAILED.
 */
public enum ServerLoginState
{
    LOGGED_OFF, LOGGED_IN, ACL, FAILED, LOCAL
}
