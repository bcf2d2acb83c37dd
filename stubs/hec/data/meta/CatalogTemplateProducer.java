// Stand-in for the maker's hec.data.meta.CatalogTemplateProducer: derives a catalog of distinct column values.
package hec.data.meta;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class CatalogTemplateProducer
{
    private CatalogTemplateProducer()
    {
    }

    /**
     * The distinct combinations of the given columns in the catalog, in their first order, that
     * meet the template's condition.
     */
    public static Catalog buildBaseCatalog(Catalog catalog, String[] columns, CatalogTemplate template)
    {
        Set<List> distinct = new LinkedHashSet<>();
        try
        {
            for (Object row : catalog.getRows())
            {
                distinct.add(catalog.project((List) row, columns));
            }
            return new Catalog(template, new ArrayList<>(distinct)).executeQuery(template);
        }
        catch (SQLException e)
        {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }
}
