/*
 * Contract for one server session: logging in and off, tracking its ServerLoginState, and handing
 * out the remote services and data access tied to that session. Implementations supply the
 * three-argument and appName-only logins, and the default overloads all pass through to those two.
 */
package hec.serversuite;

import hec.appInterface.FileOpener;
import hec.csinterface.ControllableServer;
import hec.csinterface.DSSManager;
import hec.csinterface.RMIScheduler;
import hec.csinterface.RmiFileManager;
import hec.csinterface.RmiLogin;
import hec.db.DataAccessFactory;
import hec.lang.LoginException;
import hec.security.UserProfile;
import hec.serversuite.data.CwmsAuthenticationSource;
import hec.serversuite.data.ServerInfo;
import hec.serversuite.data.ServerLoginState;

public interface ServerSuite {
	final static String CLIENT="";
	/**
	 * This default uses only the credentials and appName; the factory and info arguments take no
	 * part in it.
	 */
	default void login(ServerSuiteFactory factory, ServerInfo info, String appName, char[] username, char[] password) throws LoginException { login(username, password, appName); }
	/**
	 * Sends the username as characters, with a null password and the CLIENT application name; the
	 * server argument is not consulted.
	 */
	default void login(String username, ServerInfo server) throws LoginException { login(username.toCharArray(), null, CLIENT); }
	default void login() throws LoginException { login(CLIENT); }
	void login(char[] username, char[] password, String appName) throws LoginException;
	void login(String appName) throws LoginException;
	void logoff();
	void setLoginState(ServerLoginState state);
    /**
     * A no-op unless an implementation overrides it.
     */
    default void notifyListener() { }
	CwmsAuthenticationSource getServer();
    void updateStatus();
    UserProfile getUserProfile();
    ServerLoginState getState();
    String getCWMSHome();
    RmiFileManager getFileManager();
    FileOpener getRemoteFileOpener();
    RmiLogin getLoginServer();
    DataAccessFactory getDataAccessFactory();
    DSSManager getDSSManager();
    RMIScheduler getScheduler();
    <T extends ControllableServer> T getServerInstance(Class<T> clazz, String serverName, Integer level);
}
