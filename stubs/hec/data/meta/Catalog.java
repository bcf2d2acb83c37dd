// Stand-in for the maker's hec.data.meta.Catalog: rows of catalog values under a template's columns.
package hec.data.meta;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class Catalog
{
    private final CatalogTemplate _template;
    private final List<List> _rows;

    public Catalog(CatalogTemplate template, List<List> rows)
    {
        _template = template;
        _rows = rows;
    }

    /** Index of the column, -1 when the catalog has no such column. */
    public int getColumnIndex(String column)
    {
        String[] columns = _template.getColumns();
        for (int i = 0; i < columns.length; i++)
        {
            if (columns[i].equalsIgnoreCase(column))
            {
                return i;
            }
        }
        return -1;
    }

    int checkedColumnIndex(String column) throws SQLException
    {
        int index = getColumnIndex(column);
        if (index < 0)
        {
            throw new SQLException("No column " + column + " in the catalog");
        }
        return index;
    }

    public List getRows()
    {
        return _rows;
    }

    /** The rows meeting the template's condition, holding the template's columns. */
    public Catalog executeQuery(CatalogTemplate template) throws SQLException
    {
        Conditional conditional = template.getConditional();
        List<List> result = new ArrayList<>();
        for (List row : _rows)
        {
            if (conditional == null || conditional.matches(this, row))
            {
                result.add(project(row, template.getColumns()));
            }
        }
        return new Catalog(template, result);
    }

    List project(List row, String[] columns) throws SQLException
    {
        List projected = new ArrayList(columns.length);
        for (String column : columns)
        {
            projected.add(row.get(checkedColumnIndex(column)));
        }
        return projected;
    }
}
