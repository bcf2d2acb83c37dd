// Stand-in for the maker's hec.data.meta.SubParameterCatalogQuery: the columns of the sub-parameter catalog.
package hec.data.meta;

public final class SubParameterCatalogQuery
{
    public static final String[] COLUMNS = {"base_parameter_id", "sub_parameter_id", "sub_parameter_desc"};

    private SubParameterCatalogQuery()
    {
    }

    /** A new template on every call, so each caller's condition stays its own. */
    public static CatalogTemplate getSubParameterCatalogTemplate()
    {
        return new CatalogTemplate(COLUMNS);
    }
}
