package hec.serversuite.data;

/**
 * Whether the servers of an authentication source answer, with a message.
 */
public class CwmsServersStatus
{
    public enum CwmsServersOnline
    {
        ONLINE, OFFLINE, UNKNOWN
    }

    private final CwmsServersOnline _online;
    private final String _message;

    public CwmsServersStatus(CwmsServersOnline online, String message)
    {
        _online = online;
        _message = message;
    }
}
