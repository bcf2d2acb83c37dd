/*
 * Mutable holder of a server's display name, host, port and one extra text column, with the port
 * parsed from text and a "//host:port" form of the address.
 */
package hec.serversuite.data;

/**
 * A server by display name, host and port.
 */
public class ServerInfo
{
    private String _displayName;
    private String _host;
    /**
     * Integer rather than int, so that a port that could not be parsed is held as null.
     */
    private Integer _port;
    private String _extraColumn1;

    public String getDisplayName()
    {
        return _displayName;
    }

    public void setDisplayName(String displayName)
    {
        _displayName = displayName;
    }

    public String getHost()
    {
        return _host;
    }

    public void setHost(String host)
    {
        _host = host;
    }

    public Integer getPort()
    {
        return _port;
    }

    /**
     * Text that is not a number gives no port.
     */
    public void setPort(String port)
    {
        try
        {
            // Surrounding blanks are trimmed first, so " 8443 " gives 8443, while null or "abc"
            // leaves the port null.
            _port = Integer.valueOf(port.trim());
        }
        catch (NumberFormatException | NullPointerException e)
        {
            _port = null;
        }
    }

    public String getExtraColumn1()
    {
        return _extraColumn1;
    }

    public void setExtraColumn1(String extraColumn1)
    {
        _extraColumn1 = extraColumn1;
    }

    /**
     * "//host:port".
     */
    public String getUrl()
    {
        // Host "h" and port 8443 give "//h:8443".
        return "//" + _host + ":" + _port;
    }
}
