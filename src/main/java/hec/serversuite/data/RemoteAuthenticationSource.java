/*
 * Describes one login server reached by host and port, wrapping a ServerInfo and deriving from it
 * the HTTPS login address and the RMI registry port (the login port plus one). It reports that
 * both password and card login are offered. It probes the login endpoint to report whether the
 * server answers, and it offers itself as the single server of its own lookup.
 */
package hec.serversuite.data;

import hec.serversuite.ClientAuthenticationException;
import hec.serversuite.data.CwmsServersStatus.CwmsServersOnline;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;

/**
 * A login server by host and port. Its HTTPS login endpoint listens at the port, the HTTPS card
 * login one port below, and its RMI registry one port above.
 */
public final class RemoteAuthenticationSource extends CwmsAuthenticationSource {

    public static final String LOOKUP_PATH = "cwms/login/remote";
    private final ServerInfo _serverInfo;

    public RemoteAuthenticationSource(ServerInfo serverInfo) {
        // When the server info has no display name, "host:port" takes its place, so host "h" on
        // port 8443 is shown as "h:8443".
        super(serverInfo.getDisplayName() != null ? serverInfo.getDisplayName() : serverInfo.getHost() + ":" + serverInfo.getPort(),
                "CWMS login server " + serverInfo.getHost() + ":" + serverInfo.getPort());
        _serverInfo = serverInfo;
    }

    public RemoteAuthenticationSource(String displayName, String host, int port) {
        this(new ClientServerInfo(displayName + "//" + host + ":" + port + "/"));
    }

    /**
     * The URL of the HTTPS login endpoint.
     */
    public String getLoginUrl() {
        return "https://" + _serverInfo.getHost() + ":" + _serverInfo.getPort();
    }

    public int getRegistryPort() {
        // Port 8443 gives 8444; RemoteServerSuite adds its own offsets on top of this port.
        return _serverInfo.getPort() + 1;
    }

    @Override
    public boolean isUsernamePasswordSupported() {
        return true;
    }

    @Override
    public boolean isCacSupported() {
        return true;
    }

    @Override
    public String getUsernamePlaceholder() {
        return "user name";
    }

    @Override
    public String getLookup() {
        return LOOKUP_PATH;
    }

    @Override
    public ServerInfo getServerInfo() {
        return _serverInfo;
    }

    @Override
    public CwmsServersStatus testServerStatus() throws ClientAuthenticationException {
        HttpURLConnection con = null;
        try {
            con = (HttpURLConnection) new URL(getLoginUrl() + "/login").openConnection();
            con.setConnectTimeout(5000);
            con.setReadTimeout(5000);
            // Any HTTP answer, error codes included, counts as ONLINE, with the server's version
            // stamp header (null if absent) as the message; only an IOException, such as a
            // 5-second timeout, gives OFFLINE.
            con.getResponseCode();
            return new CwmsServersStatus(CwmsServersOnline.ONLINE, con.getHeaderField(HttpClientCredentials.VERSION_STAMP_HEADER));
        } catch (IOException e) {
            return new CwmsServersStatus(CwmsServersOnline.OFFLINE, e.getMessage());
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }
    }

    @Override
    public String toSerializeString() {
        // Only host and port are written, without the display name.
        return _serverInfo.getHost() + ":" + _serverInfo.getPort();
    }

    @Override
    public Map<String, ClientServerInfo> lookupServers() {
        return Collections.singletonMap(getDisplayName(),
                new ClientServerInfo(getDisplayName() + "//" + _serverInfo.getHost() + ":" + _serverInfo.getPort() + "/"));
    }
}
