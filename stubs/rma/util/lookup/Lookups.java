// Stand-in for the maker's lookup library: hands on to the NetBeans lookup.
package rma.util.lookup;

public final class Lookups
{
    private Lookups()
    {
    }

    /**
     * Providers registered in META-INF/namedservices/&lt;path&gt;/&lt;interface&gt;.
     */
    public static Lookup forPath(String path)
    {
        return new Lookup(org.openide.util.lookup.Lookups.forPath(path));
    }
}
