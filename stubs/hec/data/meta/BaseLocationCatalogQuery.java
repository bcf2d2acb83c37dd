// Stand-in for the maker's hec.data.meta.BaseLocationCatalogQuery: the columns of the base_location catalog.
package hec.data.meta;

public final class BaseLocationCatalogQuery
{
    public static final String[] COLUMNS = {"base_location_id"};

    private BaseLocationCatalogQuery()
    {
    }

    public static CatalogTemplate getBaseLocationCatalogTemplate()
    {
        return new CatalogTemplate(COLUMNS);
    }
}
