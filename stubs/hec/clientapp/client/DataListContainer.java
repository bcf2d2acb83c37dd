// Stand-in for the client application's data-list container (host): the workspace's data lists by model class.
package hec.clientapp.client;

import java.util.Hashtable;

public class DataListContainer
{
    protected Hashtable _lists = new Hashtable();

    /** The list of the model class; null when the workspace has none. */
    public Object getDataList(String modelClassName)
    {
        return _lists.get(modelClassName);
    }

    public void setDataList(String modelClassName, Object list)
    {
        _lists.put(modelClassName, list);
    }
}
