// Stand-in for the maker's hec.data.meta.DescriptionTxCatalogQuery: the privilege a new description gets.
package hec.data.meta;

public final class DescriptionTxCatalogQuery
{
    private DescriptionTxCatalogQuery()
    {
    }

    public static String getDefaultPrivilege()
    {
        return "Read-Write";
    }
}
