/*
 * Static entry point to the active server suite. It finds one ServerSuiteFactory through the
 * lookup path, caches it, and routes login, logoff, listener registration and the service getters
 * through that factory's active ServerSuite. When either is missing it returns null, or FAILED for
 * the state. It also keeps the last user and the server list in the user Preferences node
 * hec/login. It fetches a CAC user credential with an https call to the server's login servlet,
 * over a TLS context built from a JKS truststore and the CAC key manager.
 */
package hec.serversuite;

import hec.appInterface.FileOpener;
import hec.csinterface.DSSManager;
import hec.csinterface.RMIScheduler;
import hec.csinterface.RmiFileManager;
import hec.csinterface.RmiLogin;
import hec.db.ConnectionFactory;
import hec.db.DataAccessFactory;
import hec.db.DbConnection;
import hec.db.DbPluginNotFoundException;
import hec.security.CACKeyManager;
import hec.security.UserProfile;
import hec.serversuite.data.ClientServerInfo;
import hec.serversuite.data.ServerInfo;
import hec.serversuite.data.ServerLoginState;

import java.awt.Image;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpCookie;
import java.net.URL;
import java.nio.file.Paths;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import rma.util.lookup.Lookup;
import rma.util.lookup.Lookups;

public final class ServerSuiteUtil {

    private final static Logger LOGGER = Logger.getLogger(ServerSuiteUtil.class.getName());
    
    static Image _image = null;

    /**
     * Defaults to true; it is only stored and returned, through setDisplayExceptions and
     * getDisplayExceptions.
     */
    private static boolean _displayExceptions = true;
    
    /**
     * Holds the result of the first successful lookup in getFactory. It stays null while no
     * factory is registered, so the lookup is retried on every call.
     */
    private static ServerSuiteFactory _theServerSuiteFactory=null;
    
    /**
     * Sent as the CWMS_VERSION request header by processHttpsCwmsCall, in its decimal string form.
     */
    public static final short VERSION = 14;
    

    private ServerSuiteUtil(){ // no instances 
        // Throwing here, and not only keeping the constructor private, also stops instances from
        // being made through reflection.
        throw new AssertionError("utility class");
    }
    
    /**
     * Synchronized so that concurrent first calls do a single lookup and all get the same cached
     * factory.
     */
    public static synchronized ServerSuiteFactory getFactory(){
        if(_theServerSuiteFactory!=null)return _theServerSuiteFactory;
        Lookup lookup = Lookups.forPath(ServerSuiteFactory.LOOKUP_PATH);
        Collection<? extends ServerSuiteFactory> factories = lookup.lookupAll(ServerSuiteFactory.class);
        // When several factories are registered, the first one the lookup returns is kept and the
        // rest are ignored.
        if(! factories.isEmpty()){_theServerSuiteFactory=factories.iterator().next();}
        return _theServerSuiteFactory;
    }
    

    
	/**
	 * The login overloads fill in missing flags with true, first useLocal, then localOnCancel,
	 * then bLoginDlg, and all end in the six-argument form.
	 */
	public static void login(String appName, ServerInfo serverInfo, List<ServerInfo> serverInfoList) {
            login(appName, serverInfo, serverInfoList, true);
	}
	
    public static void login(String appName, ServerInfo serverInfo, List<ServerInfo> serverInfoList, boolean useLocal) {
            login(appName, serverInfo, serverInfoList, useLocal, true);
    }
	
    
    
    public static void login(String appName, ServerInfo serverInfo, List<ServerInfo> serverInfoList, boolean useLocal, boolean localOnCancel) {
            login(appName, serverInfo, serverInfoList, useLocal, localOnCancel, true);
    }
    
    public static void login(String appName, ServerInfo serverInfo, List<ServerInfo> serverInfoList,
            boolean useLocal, boolean localOnCancel, boolean bLoginDlg) {
    	 ServerSuiteFactory factory = getFactory();
    	    if(factory!=null){
    	        ServerSuite serverSuite = null;
    	        // A null serverInfo is replaced with a new ServerInfo so the factory always
    	        // receives an object. With no server given there is no suite to check, so a login
    	        // follows.
    	        if(serverInfo != null){serverSuite=factory.get(serverInfo);}
    	        else{serverInfo = new ServerInfo();}
    	        // When the suite is already LOGGED_IN, the factory is only asked for that server's
    	        // suite and no new login starts. Any other state, or no suite at all, starts a
    	        // login.
    	        if(serverSuite != null && serverSuite.getState() == ServerLoginState.LOGGED_IN){
    	            factory.getInstance(appName, serverInfo);
    	        }
    	        else{
    	            // Goes through the factory's six-argument default, which turns serverInfo into
    	            // an authentication source and logs a LoginException instead of throwing it.
    	            factory.login(appName, serverInfo, serverInfoList, useLocal, localOnCancel, bLoginDlg);
    	        }
    	    }
    }

	public static void login(String appName, ServerInfo serverInfo){
            // Passes a null server list with useLocal true; the remaining flags default to true.
            login(appName, serverInfo, null, true);
	}

	/**
	 * Does nothing without a factory or an active suite. Otherwise the suite is logged off first,
	 * and the factory is reset after that.
	 */
	public static void logoff(String appName) {
	    ServerSuiteFactory factory = getFactory();
	    if(factory!=null){
	        ServerSuite l = factory.getInstance();
	        if(l != null){
	            l.logoff();
	            factory.reset();
	            }
	        }
	}
	
	public static boolean isConnected(){
	    ServerLoginState state = getState();
            // ACL counts as connected as well as LOGGED_IN. With no factory or suite, getState
            // yields FAILED, so the result is false.
            return state == ServerLoginState.LOGGED_IN || state == ServerLoginState.ACL;
	}
	
	/**
	 * Like the other service getters here, this returns null when no factory is registered or the
	 * factory has no active suite.
	 */
	public static String getCWMSHome(){
	    ServerSuiteFactory factory = getFactory();
        if(factory!=null){
            ServerSuite l = factory.getInstance();
            if(l != null){return l.getCWMSHome();}
        }
        return null;
	}
	
	public static UserProfile getUserProfile(){
	    ServerSuiteFactory factory = getFactory();
        if(factory!=null){
            ServerSuite l = factory.getInstance();
            if(l != null){return l.getUserProfile();}
        }
        return null;
	}

	public static ServerInfo getServer() {
	    ServerSuiteFactory factory = getFactory();
        if(factory!=null){
            ServerSuite l = factory.getInstance();
            // Reads the ServerInfo from the suite's authentication source, which must be non-null
            // for an active suite.
            if(l != null){return l.getServer().getServerInfo();}
        }
        return null;
	}

	   /**
	    * Without a factory the listener is silently not registered, so it will receive no state
	    * changes.
	    */
	   public static void addListener(ServerSuiteListener listener) {
	       ServerSuiteFactory factory = getFactory();
	        if(factory!=null){factory.addListener(listener);}
	    }

    public static void removeListener(ServerSuiteListener listener) {
        ServerSuiteFactory factory = getFactory();
        if(factory!=null){factory.removeListener(listener);}
     }

    /**
     * Builds a new db-dbi connection description and reuses an existing DataAccessFactory for it
     * when ConnectionFactory has one, creating one otherwise; it does not depend on any login.
     */
    public static DataAccessFactory getUnconnectedDataAccessFactory(){
        DataAccessFactory dataAccessFactory = null;
        String dbPlugin = "db-dbi";
        DbConnection dbConnection = new DbConnection(dbPlugin);
        dbConnection.setShowSecurityLogin(true);    		
        dbConnection.setSecurityClassName("wcds.dbi.client.ServerSuiteDbiClientSecurityImpl");
        dbConnection.setSingleServerMode(false);			
        try{
            dataAccessFactory = ConnectionFactory.getInstance(dbConnection);
            if(dataAccessFactory == null){dataAccessFactory = ConnectionFactory.newInstance(dbConnection);}
        } catch (DbPluginNotFoundException e4) {
            // A missing plugin is logged only at FINE, and null is returned.
            LOGGER.log(Level.FINE,"db-dbi plugin not found",e4);
        }
        return dataAccessFactory;
    }
    
    public static DataAccessFactory getDataAccessFactory(){
        ServerSuiteFactory factory = getFactory();
        if(factory!=null){
            ServerSuite l = factory.getInstance();
            if(l != null) return l.getDataAccessFactory();
        }
        return null;
    }
		
	public static RmiFileManager getFileManager(){
	    ServerSuiteFactory factory = getFactory();
        if(factory!=null){
            ServerSuite l = factory.getInstance();
            if(l != null){return l.getFileManager();}
        }
        return null;
	}
        
	public static RMIScheduler getScheduler(){
	    ServerSuiteFactory factory = getFactory();
        if(factory!=null){
            ServerSuite l = factory.getInstance();
            if(l != null){return l.getScheduler();}
        }
        return null;
	}

	public static FileOpener getRemoteFileOpener(){
	    ServerSuiteFactory factory = getFactory();
        if(factory!=null){
            ServerSuite l = factory.getInstance();
            if(l != null){return l.getRemoteFileOpener();}
        }
        return null;
	}
    
	public static DSSManager getDssManager(){
	    ServerSuiteFactory factory = getFactory();
        if(factory!=null){
            ServerSuite l = factory.getInstance();
            if(l != null){return l.getDSSManager();}
        }
        return null;
	}
	
	
	
	public static RmiLogin getLoginServer(){
	    ServerSuiteFactory factory = getFactory();
        if(factory!=null){
            ServerSuite l = factory.getInstance();
            if(l != null){return l.getLoginServer();}
        }
        return null;
	}

	public static ServerLoginState getState() {
	    ServerSuiteFactory factory = getFactory();
        if(factory!=null){
            ServerSuite l = factory.getInstance();
            if(l != null){return l.getState();}
        }
        // FAILED is returned when there is no factory or suite, so callers get the same value as
        // for a failed login.
        return ServerLoginState.FAILED;    
	}
	
        /**
         * Reads client.LastLoginUser from the hec/login user preferences and falls back to the
         * user.name system property when nothing was stored.
         */
        public static String getLastUser(){
           Preferences userNode = Preferences.userRoot();
           Preferences preference = userNode.node("hec/login"); 
           String userName = System.getProperty("user.name", "");
           return preference.get("client.LastLoginUser", userName);
        }
        
        /**
         * Overwrites the single stored name; Preferences.put throws NullPointerException for a
         * null user.
         */
        public static void setLastUser( String user){
            Preferences userNode = Preferences.userRoot();
            Preferences preference = userNode.node("hec/login"); 
            preference.put("client.LastLoginUser", user);
        }
        
        public static String getLastLoginServerUrl(){
            
           Preferences userNode = Preferences.userRoot();
           Preferences preference = userNode.node("hec/login"); 
           return preference.get("client.LastServer", ""); 
        }
        
        /**
         * Stores displayName//host:port/. For example, display name Main, host srv01 and port 9000
         * give Main//srv01:9000/. A null host or port is written as the text null.
         */
        public static void setLastLoginServerUrl(ServerInfo server){
            Preferences userNode = Preferences.userRoot();
            Preferences preference = userNode.node("hec/login"); 
            String svName = server.getDisplayName();
            svName = svName + "//" +  server.getHost() +":" + server.getPort() +"/";
            preference.put("client.LastServer", svName);
        }

        public static String[] getLastLoginServerUrls(){
            Preferences userNode = Preferences.userRoot();
            Preferences preference = userNode.node("hec/login"); 
            
            // The array is sized by the stored numberOfServers, and an entry whose key is missing
            // gets the literal default.
            int numberOfServers =  preference.getInt("numberOfServers", 0);
            String[] server = new String[numberOfServers];
            boolean nodeExists = false;
            
            try {
                nodeExists = preference.nodeExists("servers");
            } catch (BackingStoreException e) {
                // A backing-store error is handled as if the node were absent, which gives an
                // empty array.
                LOGGER.log(Level.FINE,"node 'server not found",e);
            }
            if(nodeExists){
                Preferences serverNode =  preference.node("servers");
                for(int ii=0;ii< numberOfServers; ii++){
                    String key = "server.RMIServer" + Integer.toString(ii);
                    server[ii] =  serverNode.get(key,"");
                }
                return server;
            }else{
                return new String[0];
            }


            
        }
        
        /**
         * Writes the count first, then keys server.RMIServer0 upward in list order, in the same
         * format as setLastLoginServerUrl. Keys above the new count, left from an earlier longer
         * list, stay stored but are not read, because getLastLoginServerUrls stops at the count.
         */
        public static void setLastLoginServerUrls(List<ServerInfo> serverList){
            Preferences userNode = Preferences.userRoot();
            Preferences preference = userNode.node("hec/login"); 
            
            int i=0;
            preference.putInt("numberOfServers", serverList.size());
            
            Preferences serverNode = preference.node("servers");
            String key="";
            for(ServerInfo svInfo :  serverList){
                String svName = svInfo.getDisplayName();
                svName = svName + "//" +  svInfo.getHost() +":" + svInfo.getPort() +"/";
                key =  "server.RMIServer" + Integer.toString(i) ;
                serverNode.put(key,svName); 
                i++;
            }
            
        }
        
        public static boolean getDisplayExceptions(){
            return _displayExceptions;
        }

        public static void setDisplayExceptions(boolean displayExceptions){
            _displayExceptions = displayExceptions;
        }

        public static void setIconImage(Image image){
            _image = image;
        }
        
        public static Image getImageIcon(){
            return _image;
        }

    /**
     * Returns the factory's active suite itself, or null when there is no factory.
     */
    public static ServerSuite getServerSuite() {
            ServerSuite serverSuite=null;
            ServerSuiteFactory factory = getFactory();
            if(factory!=null){
                serverSuite=factory.getInstance();
            }
            return serverSuite;
        }

    /**
     * Needs the javax.net.ssl.cwms.trustStore system property to name an existing file. Otherwise
     * it logs a severe message and returns null without any network call.
     */
    public static String getCACUserProfile(ServerInfo selectedServer) {
        String truststoreLocation = System.getProperty("javax.net.ssl.cwms.trustStore");
        if(truststoreLocation == null || !Paths.get(truststoreLocation).toFile().exists()){
            LOGGER.severe("Can not find truststore file\n");
            return null;
        }
        return buildCACUserProfile(truststoreLocation, selectedServer);
    }

        /**
         * Calls the login servlet of the selected server over https using the CAC key manager
         * and the given truststore, and returns the value of the UserCredential cookie.
         * @param truststoreLocation path of the JKS truststore
         * @param selectedServer 
         * @return the UserCredential cookie value, or null if none was received
         */
        private static String buildCACUserProfile(String truststoreLocation, ServerInfo selectedServer){
            String retval=null;
            try {
                // This is null when the CAC key manager cannot be built; processHttpsCall then
                // keeps the connection's default socket factory.
                SSLSocketFactory tssf = initSslSocketFactory(truststoreLocation);
                String urlString=getLoginUrlString(selectedServer);
                // No request headers are sent on this call.
                Map<String, String> requestPropertyMap=null;
                Map<String, List<String>> headerFields=processHttpsCall(urlString, tssf, requestPropertyMap);
                // Only the Set-Cookie headers are examined. A response without them gives null
                // cookies, and so a null result.
                List<String> cookies = headerFields.get("Set-Cookie");
                retval=extractUserCredentialCookieValue(cookies);
            } catch ( IOException | KeyManagementException | KeyStoreException | NoSuchAlgorithmException | CertificateException ex) {
                // Each listed failure, from loading the truststore to the https request, is logged
                // and turns into a null return.
                LOGGER.log(Level.WARNING, "Invalid Credentials:", ex);
            }

            return retval;
        }

    /**
     * Parses each Set-Cookie header and keeps the value of the last cookie named UserCredential,
     * so a later header overrides an earlier one.
     */
    private static String extractUserCredentialCookieValue(List<String> cookies) {
        String retval =null;
        if(cookies!=null){
            for(String cookie : cookies){
                List<HttpCookie> hkl = HttpCookie.parse(cookie);
                for(HttpCookie hk : hkl){
                    if("UserCredential".equals(hk.getName())){
                        retval=hk.getValue();
                    }
                }
            }
        }
        return retval;
    }

    // the login servlet listens one port below the server port
    private static String getLoginUrlString(ServerInfo selectedServer) {
        return "https://"+selectedServer.getHost()+":"+(selectedServer.getPort().intValue()-1)+"/login";
    }

    /**
     * Combines the truststore's trust managers with the CAC key manager in a TLS context, and
     * returns null when the key manager could not be created.
     */
    public static SSLSocketFactory initSslSocketFactory ( String truststoreLocation) throws NoSuchAlgorithmException, KeyManagementException, CertificateException, KeyStoreException, IOException{
        SSLSocketFactory retval=null;
        KeyStore ts = loadKeyStore(truststoreLocation);
        TrustManagerFactory trustManagerFactory = getTrustManagerFactory(ts);
        KeyManager[] keyManagers = getKeyManagers();
        if(keyManagers.length>0){
            SSLContext sc = SSLContext.getInstance("TLS");
            // A null SecureRandom lets SSLContext use its default source of randomness.
            sc.init(keyManagers, trustManagerFactory.getTrustManagers(), null);
            retval=sc.getSocketFactory();
        }
        return retval;
    }

    /**
     * Returns a one-element array holding a new CACKeyManager, or an empty array when its
     * construction throws KeyStoreException, which is logged.
     */
    private static KeyManager[] getKeyManagers() {
        KeyManager[] cmr = new KeyManager[1];
        try {
            cmr[0] = new CACKeyManager();
        } catch (KeyStoreException e) {
            LOGGER.severe("Unable to initialize keystore");
            LOGGER.log(Level.FINE,"Unable to initialize keystore",e);
            return new KeyManager[0];
        }
        return cmr;
    }

    private static TrustManagerFactory getTrustManagerFactory(KeyStore ts) throws NoSuchAlgorithmException, KeyStoreException {
        // Uses the platform's default trust algorithm, so certificate trust comes from the loaded
        // truststore.
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(ts);
        return tmf;
    }

    /**
     * Loads the file as JKS with a null password, which reads the entries without checking the
     * store's integrity. Try-with-resources closes the stream even when loading fails.
     */
    private static KeyStore loadKeyStore(String truststoreLocation) throws KeyStoreException, IOException, NoSuchAlgorithmException, CertificateException {
        KeyStore ts = KeyStore.getInstance("JKS");
        try (FileInputStream fp = new FileInputStream(truststoreLocation)) {
            ts.load(fp, null);
        }
        
        return ts;
    }

    /**
     * Copies the caller's map before adding to it, so the caller's map is left unchanged. The
     * version, user name and session key are put last and replace any keys of the same name from
     * propertyMap.
     */
    public static Map<String,List<String>> processHttpsCwmsCall(String userName, String sessionKey, String urlString, SSLSocketFactory sslSocketFactory, Map<String, String>  propertyMap) throws IOException{
        Map<String, String> requestPropertyMap = new HashMap<>();
        if(propertyMap!=null){
            requestPropertyMap.putAll(propertyMap);
        }
        requestPropertyMap.put("CWMS_VERSION",  String.valueOf(VERSION));
        requestPropertyMap.put("USER_NAME",  userName);
        requestPropertyMap.put("SESSION_KEY", sessionKey);
        return processHttpsCall(urlString, sslSocketFactory, requestPropertyMap);
    }

    public static Map<String,List<String>> processHttpsCall( String urlString, SSLSocketFactory sslSocketFactory, Map<String, String>  requestPropertyMap) throws IOException{


        
        //Connection
        URL url = new URL(urlString);

        // The cast needs an https URL; any other scheme fails here with ClassCastException.
        HttpsURLConnection con = (HttpsURLConnection) url.openConnection();
        //Calling through https so setting SSL Socket Factory; without a card key manager there is none
        if(sslSocketFactory!=null){con.setSSLSocketFactory(sslSocketFactory);}
        
        if(requestPropertyMap!=null){
            requestPropertyMap.entrySet().forEach( (entry) -> {
                con.setRequestProperty(entry.getKey(), entry.getValue());
            });
        }
        
        try {
            // getHeaderFields sends the request, a GET by default, and reads the response headers.
            // The body is never read, and the finally block disconnects whether or not the call
            // succeeds.
            Map<String, List<String>> retval = con.getHeaderFields();
            return retval;
        } finally {
            con.disconnect();
        }
    }

    /**
     * Builds the list in the order of the stored keys, so it matches the order saved by
     * setLastLoginServerUrls.
     */
    public static List<ServerInfo> getPreferredServerInfoList() {
        ArrayList<ServerInfo> serverInfoList = new ArrayList<>();
        String[] prefServers = ServerSuiteUtil.getLastLoginServerUrls(); 
        for(String pS: prefServers){
            ServerInfo prefServerInfo = new ClientServerInfo(pS);
            //Skip entries without host or port and the local server
            if(prefServerInfo.getHost()!=null && prefServerInfo.getPort()!=null && !"Local".equals(prefServerInfo.getHost())){serverInfoList.add(prefServerInfo);}
        }
        return serverInfoList;
    }
    
}
