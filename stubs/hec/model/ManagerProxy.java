// Stand-in for the maker's hec.model.ManagerProxy: a data type that crosses the remote calls.
package hec.model;

import java.io.Serializable;

public class ManagerProxy implements Serializable
{
    /** It holds no state, so copies read off the wire are equal. */
    public boolean equals(Object o)
    {
        return o != null && o.getClass() == getClass();
    }

    public int hashCode()
    {
        return getClass().hashCode();
    }
}
