// Stand-in for the maker's hec.data.meta.ConditionalLeaf: "column = value".
package hec.data.meta;

import java.sql.SQLException;
import java.util.List;
import java.util.Objects;

public class ConditionalLeaf implements Conditional
{
    private final String _column;
    private final String _operator;
    private final Object _value;

    public ConditionalLeaf(String column, String operator, Object value)
    {
        _column = column;
        _operator = operator;
        _value = value;
    }

    @Override
    public boolean matches(Catalog catalog, List row) throws SQLException
    {
        if (!"=".equals(_operator))
        {
            throw new SQLException("Unknown operator " + _operator);
        }
        return Objects.equals(row.get(catalog.checkedColumnIndex(_column)), _value);
    }
}
