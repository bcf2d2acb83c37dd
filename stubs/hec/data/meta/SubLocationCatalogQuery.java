// Stand-in for the maker's hec.data.meta.SubLocationCatalogQuery: the columns of the sub_location catalog.
package hec.data.meta;

public final class SubLocationCatalogQuery
{
    public static final String[] COLUMNS = {"sub_location_id"};

    private SubLocationCatalogQuery()
    {
    }

    public static CatalogTemplate getSubLocationCatalogTemplate()
    {
        return new CatalogTemplate(COLUMNS);
    }
}
