// Stand-in for the remote workspace server's data-list container: one data list per model class, made by RmiDataListFactory.
package hec.server;

import hec.clientapp.server.RmiDataListFactory;
import hec.rmi.csinterface.RmiDataList;
import hec.rmi.csinterface.RmiDataListContainer;
import hec.rmi.csinterface.RmiWorkspace;

import java.rmi.RemoteException;
import java.util.Hashtable;

public class RmiDataListContainerImpl implements RmiDataListContainer
{
    protected RmiWorkspace _workspace;
    protected Hashtable _lists = new Hashtable();

    public RmiDataListContainerImpl(RmiWorkspace workspace)
    {
        _workspace = workspace;
    }

    public RmiWorkspace getWorkspace()
    {
        return _workspace;
    }

    public synchronized RmiDataList getDataList(String modelClassName) throws RemoteException
    {
        RmiDataList list = (RmiDataList)_lists.get(modelClassName);
        if (list == null)
        {
            list = RmiDataListFactory.getDataList(this, modelClassName);
            if (list == null)
            {
                return null;
            }
            RmiAppImpl.export(list);
            _lists.put(modelClassName, list);
        }
        return list;
    }
}
