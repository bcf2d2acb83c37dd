package hec.serversuite;

import hec.serversuite.data.ServerInfo;

import java.util.List;

/**
 * Found through Lookups at LOOKUP_PATH. ServerSuiteUtil keeps the first one found.
 */
public interface ServerSuiteFactory {
    public static final String LOOKUP_PATH="hec/login/ServerSuiteFactory"; 
    ServerSuite getInstance(String username, ServerInfo info);
    ServerSuite getInstance();
    /**
     * ServerSuiteUtil calls this only when no LOGGED_IN suite exists for the server.
     */
    void login(String username, ServerInfo server, List<ServerInfo> svList, boolean showLocalServer, boolean offerLocalOnCancel, boolean showLoginDialog);
    void add(ServerInfo info);
    ServerSuite get(ServerInfo info);
    void addListener(ServerSuiteListener listener);
    void removeListener(ServerSuiteListener listener);
    /**
     * Called by ServerSuiteUtil.logoff after the current suite logs off.
     */
    void reset();
    
   
}
