// Stand-in for the maker's hec.data.meta.CatalogTemplate: the columns of a catalog and a row condition.
package hec.data.meta;

public class CatalogTemplate
{
    private final String[] _columns;
    private Conditional _conditional;

    public CatalogTemplate(String[] columns)
    {
        _columns = columns.clone();
    }

    public String[] getColumns()
    {
        return _columns.clone();
    }

    public Conditional getConditional()
    {
        return _conditional;
    }

    public void setConditional(Conditional conditional)
    {
        _conditional = conditional;
    }
}
