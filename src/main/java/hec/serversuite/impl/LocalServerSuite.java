/*
 * Server suite for working with no server at all. Login, logoff, status updates and setLoginState
 * do nothing, and every server-side accessor returns null. The state always reads LOCAL, and
 * getServer reports the shared LocalAuthenticationSource instance. Its builder ignores the source
 * it is given and makes a new suite on every call.
 */
package hec.serversuite.impl;

import hec.appInterface.FileOpener;
import hec.csinterface.ControllableServer;
import hec.csinterface.DSSManager;
import hec.csinterface.RMIScheduler;
import hec.csinterface.RmiFileManager;
import hec.csinterface.RmiLogin;
import hec.db.DataAccessFactory;
import hec.lang.LoginException;
import hec.security.UserProfile;
import hec.serversuite.ClientAuthenticationException;
import hec.serversuite.ServerSuite;
import hec.serversuite.ServerSuiteBuilder;
import hec.serversuite.data.CwmsAuthenticationSource;
import hec.serversuite.data.LocalAuthenticationSource;
import hec.serversuite.data.ServerLoginState;

public class LocalServerSuite implements ServerSuite {

    @Override
    public void login(char[] userId, char[] passwd, String appName)
            throws LoginException {
        // DO nothing
    }

    @Override
    public void logoff() {
        // do nothing
    }

    @Override
    public UserProfile getUserProfile() {
        return null;
    }

    @Override
    public ServerLoginState getState() {
        // Returned whatever setLoginState was called with, because that method stores nothing; a
        // factory that sets LOCAL on a fallback suite still reads LOCAL back.
        return ServerLoginState.LOCAL;
    }

    @Override
    public String getCWMSHome() {
        return null;
    }

    @Override
    public RmiFileManager getFileManager() {
        return null;
    }

    @Override
    public FileOpener getRemoteFileOpener() {
        return null;
    }

    @Override
    public RmiLogin getLoginServer() {
        return null;
    }
  
    @Override
    public DataAccessFactory getDataAccessFactory() {
        return null;
    }

    @Override
    public DSSManager getDSSManager() {
        return null;
    }

    @Override
    public RMIScheduler getScheduler() {
        return null;
    }

    @Override
    public void updateStatus() {
        // do nothing
    }

    /**
     * build never throws despite its signature and returns a fresh suite on each call, so any
     * reuse of one instance per source depends on the caller's own map.
     */
    public static class LocalServerSuiteBuilder implements ServerSuiteBuilder {

        @Override
        public ServerSuite build(CwmsAuthenticationSource cwmsAuthenticationSource) throws ClientAuthenticationException {
            return new LocalServerSuite();
        }
    }

    @Override
    public void login(String appName) throws LoginException {
        // do nothing
    }

    @Override
    public void setLoginState(ServerLoginState loginState) {
        // DO Nothing
    }

    @Override
    public CwmsAuthenticationSource getServer() {
        // Gives the shared local source, so code that keys suites by getServer(), such as a
        // factory's reset, finds the entry stored under that instance.
        return LocalAuthenticationSource.getInstance();
    }

    /**
     * Returns null for every class, server name and port offset, since no server is reached in
     * local mode.
     */
    @Override
    public <T extends ControllableServer> T getServerInstance(Class<T> clazz, String serverName, Integer portOffsetFromLoginServer) {
        return null;
    }
}
