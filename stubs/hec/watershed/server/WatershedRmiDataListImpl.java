// Stand-in for the remote workspace server's watershed data list: also answers the objects changed since a time.
package hec.watershed.server;

import hec.rmi.csinterface.RmiDataListContainer;
import hec.server.AbstractRmiDataList;
import hec.watershed.WatershedRmiDataList;

import java.util.Map;
import java.util.Vector;

public class WatershedRmiDataListImpl extends AbstractRmiDataList implements WatershedRmiDataList
{
    public WatershedRmiDataListImpl(RmiDataListContainer container, String className)
    {
        super(container, className);
    }

    /** The objects added or changed after the time (ms). */
    public synchronized Object[] getObjects(long since)
    {
        Vector v = new Vector();
        for (Object e : _objects.entrySet())
        {
            Map.Entry entry = (Map.Entry)e;
            Long t = (Long)_modified.get(entry.getKey());
            if (t != null && t > since)
            {
                v.add(entry.getValue());
            }
        }
        return v.toArray();
    }
}
