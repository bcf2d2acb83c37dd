// Stand-in for the remote workspace server's read-only data list: it refuses every change.
package hec.server;

import hec.model.DataObject;
import hec.rmi.csinterface.RmiDataList;
import hec.rmi.csinterface.RmiDataListContainer;

public class UnmodifiableRmiDataListImpl extends AbstractRmiDataList implements RmiDataList
{
    public UnmodifiableRmiDataListImpl(RmiDataListContainer container, String className)
    {
        super(container, className);
    }

    public long addNewObject(Object obj, String user) { return -1; }
    public DataObject addNewObject2(Object obj, String user) { return null; }
    public boolean removeObject(long id, String user) { return false; }
    public int removeAll() { return 0; }
    public boolean saveObject(Object obj, String user) { return false; }
}
