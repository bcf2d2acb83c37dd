// Stand-in for the maker's hec.data.meta.BaseParameterCatalogQuery: the columns of the base_parameter catalog.
package hec.data.meta;

public final class BaseParameterCatalogQuery
{
    public static final String[] COLUMNS = {"base_parameter_id"};

    private BaseParameterCatalogQuery()
    {
    }

    public static CatalogTemplate getBaseParameterCatalogTemplate()
    {
        return new CatalogTemplate(COLUMNS);
    }
}
