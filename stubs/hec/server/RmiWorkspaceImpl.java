// Stand-in for the remote workspace server's workspace: keeps what it is given, tells its call-backs of changes.
package hec.server;

import hec.csinterface.RmiFileManager;
import hec.io.Identifier;
import hec.map.MapIdentifier;
import hec.map.WorldRect;
import hec.map.transform.CoordinateInfo;
import hec.model.AltItem;
import hec.model.Manager;
import hec.model.ManagerProxy;
import hec.model.ManagerProxyList;
import hec.model.WkspExportOptions;
import hec.rmi.csinterface.RmiDataListContainer;
import hec.rmi.csinterface.RmiWkspCallBack;
import hec.rmi.csinterface.RmiWorkspace;
import hec.util.ExportResults;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.TimeZone;
import java.util.Vector;

public class RmiWorkspaceImpl implements RmiWorkspace
{
    public static final int MANAGER_ADDED = 1;
    public static final int MANAGER_REMOVED = 2;

    protected RmiAppImpl _app;
    protected File _dir;
    protected String _name;
    protected String _type;
    protected String _user;
    protected Identifier _id;
    protected String _description = "";
    protected String _error;
    protected String _iconQuality;
    protected String _streamUnits;
    protected CoordinateInfo _coordSys;
    protected WorldRect _extents;
    protected boolean _growToExtents;
    protected int _unitSystem;
    protected int _nextManagerIndex;
    protected Vector _callbacks = new Vector();
    protected Vector _handles = new Vector();
    protected Vector _users = new Vector();
    protected Vector _maps = new Vector();
    protected ManagerProxyList _managers = new ManagerProxyList();
    protected List _managerOrder = new ArrayList();
    protected Hashtable _managersModified = new Hashtable();
    protected Properties _props = new Properties();
    protected Hashtable _children = new Hashtable();
    protected RmiDataListContainerImpl _dataList;

    public RmiWorkspaceImpl(RmiAppImpl app, File dir, String type, String user)
    {
        _app = app;
        _dir = dir;
        _name = dir.getName();
        _type = type;
        _user = user;
        _id = new Identifier(dir.getPath());
        _dir.mkdirs();
    }

    protected void fire(String what, Object a, Object b)
    {
        for (Object o : _callbacks.toArray())
        {
            RmiWkspCallBack cb = (RmiWkspCallBack)o;
            try
            {
                switch (what)
                {
                    case "data": cb.dataChanged(); break;
                    case "added": cb.managerChanged(MANAGER_ADDED, (ManagerProxy)a, _type); break;
                    case "removed": cb.managerChanged(MANAGER_REMOVED, (ManagerProxy)a, _type); break;
                    case "user": cb.userChanged((String)a, (String)b); break;
                    case "mapAdded": cb.mapAdded((MapIdentifier)a); break;
                    case "mapRemoved": cb.mapRemoved((MapIdentifier)a); break;
                }
            }
            catch (RemoteException e)
            {
                _callbacks.remove(cb);
            }
        }
    }

    public void addCallBack(RmiWkspCallBack cb) { _callbacks.add(cb); }
    public void removeCallBack(RmiWkspCallBack cb) { _callbacks.remove(cb); }
    public void addWkspCallBack(Serializable handle) { _handles.add(handle); }

    public void addManager(String user, ManagerProxy mgr)
    {
        _managers.add(mgr);
        fire("added", mgr, null);
    }

    public void removeManager(String user, ManagerProxy mgr)
    {
        if (_managers.remove(mgr))
        {
            fire("removed", mgr, null);
        }
    }

    /** Managers are not kept by file here. */
    public boolean removeManager(String user, Identifier id) { return false; }
    public Manager getManager(String model, Identifier id) { return null; }
    public boolean renameManager(String user, String oldName, String newName, int index, Identifier id) { return false; }
    public ManagerProxyList getManagers() { return _managers; }

    public void setManagers(String user, ManagerProxyList list)
    {
        _managers = list == null ? new ManagerProxyList() : list;
        fire("data", null, null);
    }

    public List getManagerOrder() { return _managerOrder; }
    public boolean setManagerOrder(String user, List order) { _managerOrder = order; return true; }
    public long getManagersModifiedTime(Identifier id) { Long t = (Long)_managersModified.get(id.getPath()); return t == null ? 0 : t; }
    public boolean setManagersModifiedTime(String user, Identifier id, long t) { _managersModified.put(id.getPath(), t); return true; }
    public int getNextManagerIndex() { return ++_nextManagerIndex; }

    public boolean addMap(String user, MapIdentifier map)
    {
        _maps.add(map);
        fire("mapAdded", map, null);
        return true;
    }

    public boolean removeMap(String user, MapIdentifier map)
    {
        boolean removed = _maps.remove(map);
        if (removed)
        {
            fire("mapRemoved", map, null);
        }
        return removed;
    }

    public Vector getMaps() { return _maps; }
    public boolean setMaps(String user, Vector maps) { _maps = maps; fire("data", null, null); return true; }

    public boolean addUser(String user)
    {
        if (_users.contains(user))
        {
            return false;
        }
        _users.add(user);
        fire("user", user, "added");
        return true;
    }

    public void removeUser(String user)
    {
        if (_users.remove(user))
        {
            fire("user", user, "removed");
        }
    }

    public boolean checkUser(String user) { return _users.contains(user); }
    public Vector getUsers() { return _users; }
    public void addWorkspaceMapping(String from, String to) { _props.setProperty("mapping." + from, to); }
    public String getProperty(String key) { return _props.getProperty(key); }
    public void changeName(String user, String name) { _name = name; }
    public void closeWorkspace(String user) { removeUser(user); _app.removeWorkspace(_dir.getPath()); }

    public boolean copyFile(String user, Identifier from, Identifier to)
    {
        try
        {
            Files.copy(new File(makeAbsolutePath(from.getPath())).toPath(), new File(makeAbsolutePath(to.getPath())).toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        }
        catch (IOException e)
        {
            return false;
        }
    }

    public boolean deleteFile(String user, Identifier id) { return new File(makeAbsolutePath(id.getPath())).delete(); }

    public AltItem copyModelAltTo(String user, String fromModel, String toModel, AltItem alt, String name) throws IllegalArgumentException
    {
        if (alt == null)
        {
            throw new IllegalArgumentException("no alternative to copy to " + toModel);
        }
        return alt;
    }

    public synchronized RmiDataListContainer createDataListContainer() throws RemoteException
    {
        RmiDataListContainerImpl c = new RmiDataListContainerImpl(this);
        RmiAppImpl.export(c);
        return c;
    }

    public synchronized RmiDataListContainer getDataList() throws RemoteException
    {
        if (_dataList == null)
        {
            _dataList = (RmiDataListContainerImpl)createDataListContainer();
        }
        return _dataList;
    }

    public Serializable createWkspHandle() { return _dir.getPath() + "#" + _handles.size(); }
    /** This stand-in runs no commands. */
    public boolean exec(String command) { return false; }
    public ExportResults export(WkspExportOptions options) { return new ExportResults(); }

    public RmiWorkspace getChildWorkspace(String name) { return (RmiWorkspace)_children.get(name); }
    public Vector getOpenChildWorkspaces() { return new Vector(_children.values()); }

    public RmiWorkspace newWorkspace(Identifier id, String type) throws RemoteException
    {
        RmiWorkspaceImpl child = _app.createWorkspace(new File(makeAbsolutePath(id.getPath())), type, _user);
        _children.put(child._name, child);
        return child;
    }

    public RmiWorkspace openWorkspace(Identifier id, String type) throws RemoteException
    {
        RmiWorkspace child = getChildWorkspace(new File(id.getPath()).getName());
        return child != null ? child : newWorkspace(id, type);
    }

    public String getParentTitleName() { return null; }
    public CoordinateInfo getCoordSys() { return _coordSys; }
    public boolean setCoordSys(String user, CoordinateInfo ci) { _coordSys = ci; return true; }
    public long getCurrentTime() { return System.currentTimeMillis(); }
    public RemoteWrapper getDSSFileManager() { return null; }
    public String getDescription() { return _description; }
    public void setDescription(String user, String description) { _description = description; }
    public String getError() { return _error; }
    public void setError(String user, String error) { _error = error; }
    public WorldRect getExtents() { return _extents; }
    public boolean setExtents(String user, WorldRect r) { _extents = r; return true; }
    public boolean getGrowToExtents() { return _growToExtents; }
    public boolean setGrowToExtents(String user, boolean grow) { _growToExtents = grow; return true; }
    public String getIconQualityInformation() { return _iconQuality; }
    public void setIconQualityInformation(String info) { _iconQuality = info; }
    public Identifier getIdentifier() { return _id; }
    public void setIdentifier(String user, Identifier id) { _id = id; }
    public String getStreamAlignmentUnits() { return _streamUnits; }
    public void setStreamAlignmentUnits(String units) { _streamUnits = units; }
    public RmiFileManager getFileManager() { return _app.getFileManager(); }
    public int getGmtOffset() { return TimeZone.getDefault().getRawOffset() / 3600000; }
    public TimeZone getTimeZone() { return TimeZone.getDefault(); }
    public String getLockedBy() { return _user; }
    public Vector getModelInputPathnames(String model) { return new Vector(); }
    public String getName() { return _name; }
    public String getTitleName() { return _name; }
    public int getUnitSystem() { return _unitSystem; }
    public String getUrl() { return _dir.toURI().toString(); }
    public String getWorkspaceFile() { return new File(_dir, _name + ".wksp").getPath(); }
    public String getWorkspacePath() { return _dir.getPath(); }
    public String getWorkspaceType() { return _type; }
    public boolean isFullPath(String path) { return new File(path).isAbsolute(); }
    public String makeAbsolutePath(String path) { return isFullPath(path) ? path : new File(_dir, path).getPath(); }
    public String getRelativePath(String path) { return _dir.toPath().relativize(new File(makeAbsolutePath(path)).toPath()).toString(); }
    public String lnSeparator() { return System.lineSeparator(); }
    public String[] list(String dir) { return new File(makeAbsolutePath(dir)).list(); }
    public String[] list(String dir, String suffix) { return new File(makeAbsolutePath(dir)).list((d, n) -> n.endsWith(suffix)); }

    public Vector getRemoteFileIDList(String dir, String suffix, String user)
    {
        Vector ids = new Vector();
        String[] names = list(dir, suffix);
        for (int i = 0; names != null && i < names.length; i++)
        {
            ids.add(new Identifier(new File(makeAbsolutePath(dir), names[i]).getPath()));
        }
        return ids;
    }

    public Identifier newFile(String user, Identifier id) throws RemoteException { return getFileManager().newFile(user, new Identifier(makeAbsolutePath(id.getPath()))); }
    public Identifier openFile(String user, Identifier id) throws RemoteException { return getFileManager().openFile(user, new Identifier(makeAbsolutePath(id.getPath()))); }
    public Identifier openFile(String user, String path) throws RemoteException { return openFile(user, new Identifier(path)); }

    /** Writes the workspace's name, type and description to its workspace file. */
    public void saveWorkspace(String user) throws RemoteException
    {
        Properties p = new Properties();
        p.setProperty("name", _name);
        p.setProperty("type", String.valueOf(_type));
        p.setProperty("description", _description);
        try (OutputStream out = new FileOutputStream(getWorkspaceFile()))
        {
            p.store(out, null);
        }
        catch (IOException e)
        {
            throw new RemoteException("saveWorkspace " + getWorkspaceFile(), e);
        }
    }
}
