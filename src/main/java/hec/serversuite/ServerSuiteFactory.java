/*
 * Creates and tracks ServerSuite instances per authentication source, runs logins and passes
 * ServerSuiteStatus changes on to registered listeners. ServerSuiteUtil finds an implementation
 * under LOOKUP_PATH and routes its static calls through it. The ServerInfo-based defaults first
 * turn a server into an authentication source with toSource, then call the abstract methods that
 * take a source.
 */
package hec.serversuite;

import hec.lang.LoginException;
import hec.serversuite.data.CwmsAuthenticationSource;
import hec.serversuite.data.LocalAuthenticationSource;
import hec.serversuite.data.LocalServerInfo;
import hec.serversuite.data.RemoteAuthenticationSource;
import hec.serversuite.data.ServerInfo;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public interface ServerSuiteFactory {
    public static final String LOOKUP_PATH="hec/login/ServerSuiteFactory"; 
    default ServerSuite getInstance(String username, ServerInfo info) { return get(info); }
    default ServerSuite getInstance() { return getActiveServerSuite(); }
    /**
     * The username parameter is forwarded into the appName position of the five-argument login. A
     * LoginException is logged as a warning and does not reach the caller.
     */
    default void login(String username, ServerInfo server, List<ServerInfo> svList, boolean showLocalServer, boolean offerLocalOnCancel, boolean showLoginDialog) {
        try {
            login(username, toSource(server), showLocalServer, offerLocalOnCancel, showLoginDialog);
        } catch (LoginException e) {
            Logger.getLogger(ServerSuiteFactory.class.getName()).log(Level.WARNING, "Login failed", e);
        }
    }
    /**
     * The default does nothing with the server.
     */
    default void add(ServerInfo info) { }
    default ServerSuite get(ServerInfo info) { return getInstance(toSource(info)); }
    /**
     * The authentication source of a server: Local for the local pseudo-server or one without a host.
     */
    static CwmsAuthenticationSource toSource(ServerInfo info) {
        // For example, a ServerInfo with host srv01 gives a new RemoteAuthenticationSource on each
        // call, while a LocalServerInfo is treated as local even when it has a host.
        return info == null || info.getHost() == null || info instanceof LocalServerInfo ? LocalAuthenticationSource.getInstance() : new RemoteAuthenticationSource(info);
    }
    ServerSuite getActiveServerSuite();
    boolean isLoggedIn(CwmsAuthenticationSource source);
    ServerSuite getInstance(CwmsAuthenticationSource source);
    ServerSuite login(String appName, CwmsAuthenticationSource source, boolean useLocal, boolean localOnCancel, boolean showLoginDialog) throws LoginException;
    ServerSuite login(String appName, CwmsAuthenticationSource source, boolean useLocal, boolean localOnCancel, boolean showLoginDialog, String userName, char[] password) throws LoginException;
    void notifyStatusChanged(ServerSuiteStatus status);
    void addListener(ServerSuiteListener listener);
    void removeListener(ServerSuiteListener listener);
    void reset();
    
   
}
