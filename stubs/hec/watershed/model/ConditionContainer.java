// Stand-in for the maker's watershed data list of configurations (Conditions) of a workspace.
package hec.watershed.model;

import java.util.Vector;

public class ConditionContainer
{
    protected Vector _objects = new Vector();
    protected long _nextId = 1;

    public Object[] getObjects()
    {
        return _objects.toArray();
    }

    /** A new condition, not yet in the list. */
    public Object newDataObject(String name, String description)
    {
        return new Condition(name, description);
    }

    public boolean addNewObject(Object obj)
    {
        if (!(obj instanceof Condition) || _objects.contains(obj))
        {
            return false;
        }
        ((Condition)obj)._id = _nextId++;
        return _objects.add(obj);
    }

    public boolean removeObject(long id)
    {
        for (Object o : _objects)
        {
            if (((Condition)o).getId() == id)
            {
                return _objects.remove(o);
            }
        }
        return false;
    }

    public Vector getNamesVector()
    {
        Vector names = new Vector();
        for (Object o : _objects)
        {
            names.add(((Condition)o).getName());
        }
        return names;
    }

    public Condition getStudyCondition()
    {
        for (Object o : _objects)
        {
            if (((Condition)o).isStudyCondition())
            {
                return (Condition)o;
            }
        }
        return null;
    }
}
