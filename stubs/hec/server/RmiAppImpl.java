// Stand-in for the remote workspace/app server: keeps its workspaces, users and settings; exported on 127.0.0.1.
package hec.server;

import hec.csinterface.ControllableServer;
import hec.csinterface.ControllableServerListener;
import hec.csinterface.RMIScheduler;
import hec.csinterface.RmiFileManager;
import hec.csinterface.RmiLoginListener;
import hec.io.Identifier;
import hec.io.StatusObject;
import hec.lang.UserIdKey;
import hec.lang.WorkspaceExistsException;
import hec.rmi.csinterface.MessageHandler;
import hec.rmi.csinterface.RmiApp;
import hec.rmi.csinterface.RmiWorkspace;
import hec.security.AclFile;
import hec.supplemental.server.SupplementalRmiWorkspaceImpl;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.TimeZone;
import java.util.Vector;

public class RmiAppImpl implements RmiApp, ControllableServer, RmiLoginListener
{
    /** Name of the app server in the registry. */
    public static final String NAME = "RmiApp";
    /** Workspace types that get their own workspace class. */
    public static final String HEC_TYPE = "hec";
    public static final String SUPPLEMENTAL_TYPE = "supplemental";

    /** Every object this server hands out listens on the loopback address only. */
    static final RMIServerSocketFactory LOOPBACK = new RMIServerSocketFactory()
    {
        public ServerSocket createServerSocket(int port) throws IOException
        {
            return new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        }
        public boolean equals(Object o) { return o != null && o.getClass() == getClass(); }
        public int hashCode() { return 1; }
    };
    static final List _exported = new ArrayList();

    protected File _root;
    protected String _url;
    protected Registry _registry;
    protected RmiFileManagerImpl _fileManager;
    protected Hashtable _workspaces = new Hashtable();
    protected Hashtable _servers = new Hashtable();
    protected Hashtable _msgHandlers = new Hashtable();
    protected Vector _watershedLocations = new Vector();
    protected Vector _listeners = new Vector();
    protected List _users = new ArrayList();
    protected List _loginServers = new ArrayList();
    protected Properties _props = new Properties();
    protected AclFile _aclFile;
    protected String _error;
    protected boolean _paused;
    protected int _handles;

    public RmiAppImpl(File root)
    {
        _root = root;
        _root.mkdirs();
        _fileManager = new RmiFileManagerImpl(root);
    }

    /** Exports a server object on an anonymous loopback port; its rmic stub comes back when the project holds one. */
    public static synchronized Remote export(Remote obj) throws RemoteException
    {
        Remote stub = UnicastRemoteObject.exportObject(obj, 0, null, LOOPBACK);
        _exported.add(obj);
        return stub;
    }

    /** Starts a server on a registry at the port (127.0.0.1), bound as NAME. */
    public static RmiAppImpl start(int port, File root) throws RemoteException
    {
        System.setProperty("java.rmi.server.hostname", "127.0.0.1");
        RmiAppImpl app = new RmiAppImpl(root);
        app._registry = LocateRegistry.createRegistry(port, null, LOOPBACK);
        app._url = "//127.0.0.1:" + port + "/" + NAME;
        export(app._fileManager);
        app._registry.rebind(NAME, export(app));
        return app;
    }

    /** Unexports everything this server handed out, and its registry. */
    public void stop()
    {
        synchronized (RmiAppImpl.class)
        {
            for (Object o : _exported)
            {
                try
                {
                    UnicastRemoteObject.unexportObject((Remote)o, true);
                }
                catch (NoSuchObjectException e)
                {
                }
            }
            _exported.clear();
        }
        try
        {
            UnicastRemoteObject.unexportObject(_registry, true);
        }
        catch (NoSuchObjectException e)
        {
        }
    }

    /** Settings: -Dhec.server.port (default 1099), -Dhec.server.root (default ./workspaces). */
    public static void main(String[] args) throws Exception
    {
        int port = Integer.getInteger("hec.server.port", 1099);
        File root = new File(System.getProperty("hec.server.root", "workspaces")).getAbsoluteFile();
        start(port, root);
        System.out.println("App server at //127.0.0.1:" + port + "/" + NAME + ", workspaces under " + root);
        Thread.currentThread().join();  // serve until stopped, also when started by exec:java
    }

    public RmiWorkspaceImpl createWorkspace(File dir, String type, String user) throws RemoteException
    {
        RmiWorkspaceImpl w = HEC_TYPE.equals(type) ? new HecRmiWorkspaceImpl(this, dir, type, user)
            : SUPPLEMENTAL_TYPE.equals(type) ? new SupplementalRmiWorkspaceImpl(this, dir, type, user)
            : new RmiWorkspaceImpl(this, dir, type, user);
        export(w);
        w.addUser(user);
        _workspaces.put(dir.getPath(), w);
        return w;
    }

    protected File dir(Identifier id)
    {
        return _fileManager.resolve(id.getPath());
    }

    public RmiWorkspace newWorkspace(String user, Identifier id, String type, int unitSystem, int flags) throws WorkspaceExistsException, RemoteException
    {
        if (workspaceExists(id, type))
        {
            throw new WorkspaceExistsException("Workspace " + id.getPath() + " already exists");
        }
        RmiWorkspaceImpl w = createWorkspace(dir(id), type, user);
        w._unitSystem = unitSystem;
        return w;
    }

    public RemoteWrapper newWorkspace(String user, Identifier id, String type, RemoteWrapper msgHandler, int unitSystem, int flags) throws RemoteException
    {
        try
        {
            return new RemoteWrapper(newWorkspace(user, id, type, unitSystem, flags));
        }
        catch (WorkspaceExistsException e)
        {
            return null;
        }
    }

    public synchronized RmiWorkspace openWorkspace(String user, Identifier id, String type, RemoteWrapper msgHandler) throws RemoteException
    {
        RmiWorkspaceImpl w = (RmiWorkspaceImpl)_workspaces.get(dir(id).getPath());
        if (w == null)
        {
            return createWorkspace(dir(id), type, user);
        }
        w.addUser(user);
        return w;
    }

    public RmiWorkspace openWorkspace(String user, Serializable handle, Identifier id, String type) throws RemoteException
    {
        return openWorkspace(user, id, type, null);
    }

    public boolean workspaceExists(Identifier id, String type) { return _workspaces.containsKey(dir(id).getPath()) || dir(id).isDirectory(); }
    public RmiWorkspace getRmiWkspByPath(String path) { return (RmiWorkspace)_workspaces.get(_fileManager.resolve(path).getPath()); }
    public void removeWorkspace(String path) { _workspaces.remove(_fileManager.resolve(path).getPath()); }
    public Vector getWorkspaceList() { return new Vector(_workspaces.keySet()); }

    public Vector getWorkspaces(String user, String type)
    {
        Vector v = new Vector();
        for (Object o : _workspaces.values())
        {
            RmiWorkspaceImpl w = (RmiWorkspaceImpl)o;
            if ((type == null || type.equals(w._type)) && (user == null || w._users.contains(user)))
            {
                v.add(w._dir.getPath());
            }
        }
        return v;
    }

    public boolean hasChildWorkspaceType(String type) { return HEC_TYPE.equals(type) || SUPPLEMENTAL_TYPE.equals(type); }
    public String parsePathName(String path) { return new File(path).getName(); }
    public String checkServerWarnings() { return _paused ? "Server is paused" : ""; }
    public Serializable createProgressHandle() { return NAME + "-progress-" + (++_handles); }
    public String[] getBindingSites() { return new String[] {_url}; }

    public Class getClass(String name) throws RemoteException
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            throw new RemoteException("no class " + name, e);
        }
    }

    public String getError() { return _error; }
    public void setError(String error) { _error = error; }
    public RmiFileManager getFileManager() { return _fileManager; }
    /** This server has no scheduler. */
    public RMIScheduler getScheduler() { return null; }
    public RmiApp getServer(String name) { return NAME.equals(name) ? this : (RmiApp)null; }
    public void setServer(String name, String url) { _servers.put(name, url); }
    public TimeZone getTimeZone() { return TimeZone.getDefault(); }
    public Vector getWatershedLocations(boolean all) { return _watershedLocations; }
    public boolean setWatershedLocations(Vector locations) { _watershedLocations = locations; return true; }
    public void setClientMsghandler(String user, MessageHandler handler) { _msgHandlers.put(user, handler); }
    public void userLoggedOut(String user) { _users.remove(user); _msgHandlers.remove(user); }

    public void addControllableServerListener(ControllableServerListener l) { _listeners.add(l); }
    public void removeControllableServerListener(ControllableServerListener l) { _listeners.remove(l); }
    public AclFile getAclFile() { return _aclFile; }
    public boolean setAclFile(AclFile acl) { _aclFile = acl; return true; }
    public boolean reloadAclFile() { return _aclFile != null; }
    public boolean isAclServer() { return _aclFile != null; }
    public Hashtable getJarVersions() { return new Hashtable(); }
    public List getKnownLoggedInUsers() { return _users; }
    public List getLoginServerUrlsRegisteredWith() { return _loginServers; }
    public long[] getMemoryUsage() { Runtime r = Runtime.getRuntime(); return new long[] {r.totalMemory(), r.freeMemory(), r.maxMemory()}; }
    /** This server signs nothing. */
    public PublicKey getPublicKey() { return null; }
    public Properties getServerProperties() { return _props; }
    public String getServerProperty(String key) { return _props.getProperty(key); }
    public StatusObject getStatusObject(int level) { return new StatusObject(getStatusString(level)); }

    public String getStatusString(int level)
    {
        return (_paused ? "paused" : "running") + ", " + _workspaces.size() + " workspaces, " + _users.size() + " users";
    }

    public boolean isPaused() { return _paused; }
    public boolean setPaused(boolean paused) { _paused = paused; return true; }
    public void loadLoggingConfiguration() { }
    public void loadLoggingConfiguration(String file) { }
    public void reregisterLoginListeners() { }

    public boolean shutdown(int delay, int code)
    {
        stop();
        return true;
    }

    public String[] threadStatus()
    {
        Thread[] threads = new Thread[Thread.activeCount() + 8];
        int n = Thread.enumerate(threads);
        String[] s = new String[n];
        for (int i = 0; i < n; i++)
        {
            s[i] = threads[i].getName() + " " + threads[i].getState();
        }
        return s;
    }

    public boolean isAlive() { return !_paused; }
    public String getServerUrl() { return _url; }
    public void userLoggedIn(UserIdKey user) { _users.add(user); }
    public void userLoggedOut(UserIdKey user) { _users.remove(user); }
}
