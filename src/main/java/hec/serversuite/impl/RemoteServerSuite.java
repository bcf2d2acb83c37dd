/*
 * Server suite of one remote login server. Both login variants build an HttpCwmsLoginClient on the
 * source's login URL and obtain a UserProfile, either by password over HTTPS or from the card
 * credential. loggedIn then finds the login manager in the server's RMI registry, starts the
 * client check-in service on it, logs the login and moves to LOGGED_IN. Service getters look up
 * their objects in the registry only while authenticated, and return null otherwise or when the
 * lookup fails. logoff and updateStatus move to LOGGED_OFF or FAILED, and every change is
 * published as a ServerSuiteStatus carrying the old and new state.
 */
package hec.serversuite.impl;

import hec.appInterface.FileOpener;
import hec.csinterface.ClientCheckInServer;
import hec.csinterface.ControllableServer;
import hec.csinterface.DSSManager;
import hec.csinterface.RMIScheduler;
import hec.csinterface.RmiFileManager;
import hec.csinterface.RmiLogin;
import hec.db.DataAccessFactory;
import hec.lang.LoginException;
import hec.security.UserProfile;
import hec.serversuite.ClientAuthenticationException;
import hec.serversuite.CwmsLoginClient;
import hec.serversuite.RemoteServerEnum;
import hec.serversuite.ServerSuite;
import hec.serversuite.ServerSuiteBuilder;
import hec.serversuite.ServerSuiteStatus;
import hec.serversuite.ServerSuiteUtil;
import hec.serversuite.data.CwmsAuthenticationSource;
import hec.serversuite.data.RemoteAuthenticationSource;
import hec.serversuite.data.ServerLoginState;

import java.io.IOException;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.time.ZonedDateTime;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Suite of a login server: logs in through a CwmsLoginClient (password) or the card login, then
 * reaches the remote services by their RemoteServerEnum names in the server's RMI registry.
 */
public class RemoteServerSuite extends AbstractServerSuite {

    private static final Logger LOGGER = Logger.getLogger(RemoteServerSuite.class.getName());
    private final RemoteAuthenticationSource _source;
    /**
     * Replaced on each login; logoff and updateStatus use the client from the latest login.
     */
    private CwmsLoginClient _loginClient;
    private UserProfile _userProfile;
    /**
     * Set by loggedIn and cleared by logoff.
     */
    private RmiLogin _loginServer;

    public RemoteServerSuite(RemoteAuthenticationSource source) {
        _source = source;
    }

    @Override
    public void login(char[] userId, char[] passwd, String appName) throws LoginException {
        // The same login URL serves as the client's address for later session calls and as the
        // address of this login.
        _loginClient = new HttpCwmsLoginClient(appName, _source.getLoginUrl());
        loggedIn(_loginClient.logIn(userId, passwd, _source.getLoginUrl()));
    }

    /**
     * Logs in with the user's card.
     */
    @Override
    public void login(String appName) throws LoginException {
        // A null answer means the card login was refused.
        String credential = ServerSuiteUtil.getCACUserProfile(_source.getServerInfo());
        if (credential == null) {
            throw new ClientAuthenticationException("Card login refused by " + _source);
        }
        try {
            _loginClient = new HttpCwmsLoginClient(appName, _source.getLoginUrl());
            loggedIn((UserProfile) HttpCwmsLoginClient.getSerializer().deserializeObject(credential));
        } catch (IOException | ClassNotFoundException e) {
            throw new ClientAuthenticationException("Unreadable card credential from " + _source, e);
        }
    }

    private void loggedIn(UserProfile userProfile) throws LoginException {
        // Offset 0 selects the registry one port above the login port. If this lookup fails, the
        // profile already obtained is not stored and the state does not change.
        _loginServer = lookup(RmiLogin.class, RemoteServerEnum.getLoginManager().getRemoteName(), 0);
        if (_loginServer == null) {
            throw new ClientAuthenticationException("No " + RemoteServerEnum.getLoginManager().getDisplayName() + " at " + _source);
        }
        _userProfile = userProfile;
        // The login manager object also serves as the check-in server.
        startClientCheckInService((ClientCheckInServer) _loginServer);
        new UserProfileLogger(userProfile).logLogin(_source.getLoginUrl(), null);
        changeState(ServerLoginState.LOGGED_IN);
    }

    @Override
    public void logoff() {
        // Returns at once when no one is logged in, so repeated logoff calls do nothing more.
        if (_userProfile == null) {
            return;
        }
        stopClientCheckInService();
        try {
            // A failed or unreachable logout is only logged; the local session is cleared either
            // way.
            _loginClient.logOut(_userProfile);
        } catch (ClientAuthenticationException e) {
            LOGGER.log(Level.FINE, "Logout not confirmed by the login server", e);
        }
        new UserProfileLogger(_userProfile).logLogout(ZonedDateTime.now(), _source.getLoginUrl(), null);
        _userProfile = null;
        _loginServer = null;
        changeState(ServerLoginState.LOGGED_OFF);
    }

    private void changeState(ServerLoginState state) {
        // The old state is read before the change, so listeners receive both states.
        ServerLoginState old = getState();
        setLoginState(state);
        notifyStatusChanged(new ServerSuiteStatus(this, old, state));
    }

    @Override
    public void updateStatus() {
        if (isAuthenticated()) {
            boolean alive;
            try {
                // An error reaching the server is treated the same as an expired session.
                alive = _loginClient.isLoggedIn(_userProfile);
            } catch (ClientAuthenticationException e) {
                alive = false;
            }
            // Only a lost session changes the state; a live one leaves the state as it is and
            // sends no event.
            if (!alive) {
                stopClientCheckInService();
                changeState(ServerLoginState.FAILED);
            }
        }
    }

    /**
     * The remote object bound under name in the registry portOffset ports above the login server's.
     */
    private <T extends Remote> T lookup(Class<T> clazz, String name, int portOffset) {
        try {
            // The registry port is the login port plus one plus portOffset, so login port 8443
            // with offset 2 looks in the registry at 8446. A missing registry, an unbound name or
            // an object of another type all give null.
            return clazz.cast(LocateRegistry.getRegistry(_source.getServerInfo().getHost(), _source.getRegistryPort() + portOffset).lookup(name));
        } catch (RemoteException | NotBoundException | ClassCastException e) {
            LOGGER.log(Level.FINE, "No " + name + " at " + _source, e);
            return null;
        }
    }

    @Override
    public UserProfile getUserProfile() {
        return _userProfile;
    }

    @Override
    public String getCWMSHome() {
        return null;
    }

    @Override
    public RmiFileManager getFileManager() {
        return isAuthenticated() ? lookup(RmiFileManager.class, RemoteServerEnum.FILE_MANAGER.getRemoteName(), 0) : null;
    }

    @Override
    public FileOpener getRemoteFileOpener() {
        return null;
    }

    @Override
    public RmiLogin getLoginServer() {
        return _loginServer;
    }

    @Override
    public DataAccessFactory getDataAccessFactory() {
        return null;
    }

    @Override
    public DSSManager getDSSManager() {
        return isAuthenticated() ? lookup(DSSManager.class, RemoteServerEnum.DSS_FILE_MANAGER.getRemoteName(), 0) : null;
    }

    @Override
    public RMIScheduler getScheduler() {
        return isAuthenticated() ? lookup(RMIScheduler.class, RemoteServerEnum.RMI_SCHEDULER.getRemoteName(), 0) : null;
    }

    @Override
    public CwmsAuthenticationSource getServer() {
        return _source;
    }

    @Override
    public <T extends ControllableServer> T getServerInstance(Class<T> clazz, String serverName, Integer portOffsetFromLoginServer) {
        // A null offset means the login server's own registry.
        return isAuthenticated() ? lookup(clazz, serverName, portOffsetFromLoginServer == null ? 0 : portOffsetFromLoginServer) : null;
    }

    public static class RemoteServerSuiteBuilder implements ServerSuiteBuilder {

        @Override
        public ServerSuite build(CwmsAuthenticationSource cwmsAuthenticationSource) throws ClientAuthenticationException {
            // Any other source type fails the cast with a ClassCastException.
            return new RemoteServerSuite((RemoteAuthenticationSource) cwmsAuthenticationSource);
        }
    }
}
