// Stand-in for the maker's hec.data.meta.Conditional: a condition on the rows of a catalog.
package hec.data.meta;

import java.sql.SQLException;
import java.util.List;

public interface Conditional
{
    /** True when the row of the catalog meets the condition. */
    boolean matches(Catalog catalog, List row) throws SQLException;
}
