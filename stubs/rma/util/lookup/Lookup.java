// Stand-in for the maker's lookup library: hands on to the NetBeans lookup.
package rma.util.lookup;

import java.util.Collection;

public class Lookup
{
    private static final Lookup DEFAULT = new Lookup(org.openide.util.Lookup.getDefault());
    private final org.openide.util.Lookup _lookup;

    Lookup(org.openide.util.Lookup lookup)
    {
        _lookup = lookup;
    }

    public static Lookup getDefault()
    {
        return DEFAULT;
    }

    public <T> T lookup(Class<T> clazz)
    {
        return _lookup.lookup(clazz);
    }

    public <T> Collection<? extends T> lookupAll(Class<T> clazz)
    {
        return _lookup.lookupAll(clazz);
    }
}
