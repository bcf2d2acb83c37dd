// Stand-in for the maker's hec.data.meta.ConditionalNode: two conditions joined by AND.
package hec.data.meta;

import java.sql.SQLException;
import java.util.List;

public class ConditionalNode implements Conditional
{
    private final Conditional _left;
    private final String _operator;
    private final Conditional _right;

    public ConditionalNode(Conditional left, String operator, Conditional right)
    {
        _left = left;
        _operator = operator;
        _right = right;
    }

    @Override
    public boolean matches(Catalog catalog, List row) throws SQLException
    {
        if (!"AND".equalsIgnoreCase(_operator))
        {
            throw new SQLException("Unknown operator " + _operator);
        }
        return _left.matches(catalog, row) && _right.matches(catalog, row);
    }
}
