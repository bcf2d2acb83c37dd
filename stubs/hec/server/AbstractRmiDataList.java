// Stand-in for the remote workspace server's data list: keeps the objects it is given, by id, for one model class.
package hec.server;

import hec.csinterface.RmiDataCallback;
import hec.model.DataObject;
import hec.rmi.csinterface.RmiDataList;
import hec.rmi.csinterface.RmiDataListContainer;
import hec.rmi.csinterface.RmiWorkspace;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

public class AbstractRmiDataList implements RmiDataList
{
    protected RmiDataListContainer _container;
    protected String _type;
    protected TreeMap _objects = new TreeMap();
    protected Hashtable _modified = new Hashtable();
    protected TreeMap _saved = new TreeMap();
    protected Hashtable _backups = new Hashtable();
    protected Vector _listeners = new Vector();
    protected long _nextId = 1;
    protected long _lastModified = System.currentTimeMillis();
    protected int _unitSystem;
    protected boolean _shown;
    protected String _lockedBy;

    public AbstractRmiDataList(RmiDataListContainer container, String className)
    {
        _container = container;
        _type = className;
    }

    protected synchronized void touch(long id)
    {
        _lastModified = Math.max(_lastModified + 1, System.currentTimeMillis());
        _modified.put(id, _lastModified);
    }

    public boolean addListener(RmiDataCallback cb) { return _listeners.add(cb); }
    public void addListener(Serializable handle) { _listeners.add(handle); }
    public boolean removeListener(RmiDataCallback cb) { return _listeners.remove(cb); }
    public void removeListener(Serializable handle) { _listeners.remove(handle); }

    public synchronized long addNewObject(Object obj, String user)
    {
        long id = _nextId++;
        _objects.put(id, obj);
        touch(id);
        return id;
    }

    public DataObject addNewObject2(Object obj, String user)
    {
        return asDataObject(_objects.get(addNewObject(obj, user)));
    }

    public synchronized boolean backupData(String user, String name)
    {
        _backups.put(name, new TreeMap(_objects));
        return true;
    }

    public synchronized boolean backupObjectData(String user, DataObject obj, String name)
    {
        _backups.put(name, obj);
        return true;
    }

    /** There is no native side behind this stand-in. */
    public Object callRemoteNativeMethod(Object arg) { return null; }
    public Serializable createDataHandle() { return _type + "#" + System.identityHashCode(this); }
    public void fileRmiChangeEvent(long time, String path) { _lastModified = time; }
    public void fireRmiLockEvent(int id, boolean locked, String user) { _lockedBy = locked ? user : null; }
    public String getDataListType() { return _type; }
    public long getLastModifiedTime() { return _lastModified; }
    public synchronized DataObject getObject(long id) { return asDataObject(_objects.get(id)); }

    /** The object whose text is the name. */
    public synchronized DataObject getObject(String name)
    {
        for (Object obj : _objects.values())
        {
            if (String.valueOf(obj).equals(name))
            {
                return asDataObject(obj);
            }
        }
        return null;
    }

    protected DataObject asDataObject(Object obj)
    {
        return obj instanceof DataObject ? (DataObject)obj : null;
    }

    public synchronized Object[] getObjects() { return _objects.values().toArray(); }
    public int getUnitSystem() { return _unitSystem; }
    public void setUnitSystem(int unitSystem) { _unitSystem = unitSystem; }
    public RmiWorkspace getWorkspace() { return _container instanceof RmiDataListContainerImpl ? ((RmiDataListContainerImpl)_container).getWorkspace() : null; }
    public boolean isShown() { return _shown; }
    public void setIsShown(boolean shown) { _shown = shown; }

    public synchronized boolean reload(String user)
    {
        _objects = new TreeMap(_saved);
        touch(0);
        return true;
    }

    public synchronized int removeAll()
    {
        int n = _objects.size();
        _objects.clear();
        touch(0);
        return n;
    }

    public synchronized boolean removeObject(long id, String user)
    {
        touch(id);
        return _objects.remove(id) != null;
    }

    public boolean removeObject(long id, String user, String reason)
    {
        return removeObject(id, user);
    }

    public synchronized boolean save(String user)
    {
        _saved = new TreeMap(_objects);
        return true;
    }

    /** Replaces an equal object, or adds it. */
    public synchronized boolean saveObject(Object obj, String user)
    {
        for (Object e : _objects.entrySet())
        {
            Map.Entry entry = (Map.Entry)e;
            if (entry.getValue().equals(obj))
            {
                entry.setValue(obj);
                touch((Long)entry.getKey());
                return true;
            }
        }
        addNewObject(obj, user);
        return true;
    }

    public synchronized void workspaceClosing() { _listeners.clear(); }
}
