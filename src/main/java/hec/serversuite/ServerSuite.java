package hec.serversuite;

import hec.appInterface.FileOpener;
import hec.csinterface.ControllableServer;
import hec.csinterface.DSSManager;
import hec.csinterface.RMIScheduler;
import hec.csinterface.RmiFileManager;
import hec.csinterface.RmiLogin;
import hec.db.DataAccessFactory;
import hec.security.UserProfile;
import hec.serversuite.data.ServerInfo;
import hec.serversuite.data.ServerLoginState;

/**
 * One session with a server. ServerSuiteUtil forwards its static calls to the instance returned by
 * ServerSuiteFactory.getInstance().
 */
public interface ServerSuite {
	final static String CLIENT="";
	void login(ServerSuiteFactory factory, ServerInfo info, String appName, char[] username, char[] password);
	void login(String username, ServerInfo server);
	void login();
	void logoff();
	void setLoginState(ServerLoginState state);
    void notifyListener();
	ServerInfo getServer();
    void updateStatus();
    UserProfile getUserProfile();
    /**
     * ServerSuiteUtil treats LOGGED_IN and ACL as connected, but reuses an existing session only
     * when it is LOGGED_IN.
     */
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
