// Stand-in for the database plugin's catalog DAO: JDBC queries of the catalog tables.
package hec.db.jdbc;

import hec.data.meta.Catalog;
import hec.data.meta.CatalogTemplate;
import hec.db.DbConnectionException;
import hec.db.DbIoException;
import hec.db.cwms.CwmsCatalogDao;
import hec.db.cwms.DataAccessKey;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Catalog queries over the catalog tables of hec/db/jdbc/schema.sql, for the office of the key's
 * factory. Registered at the plugin keys db-oracle and db-dbi (META-INF/namedservices).
 */
public class JdbcCwmsCatalogDao implements CwmsCatalogDao
{
    private static final String[] PARAMETER_COLUMNS =
        {"base_parameter_id", "sub_parameter_id", "sub_parameter_desc"};
    private static final String PARAMETER_SQL =
        "SELECT b.base_parameter_id, s.sub_parameter_id, s.sub_parameter_desc"
        + " FROM base_parameter b LEFT JOIN sub_parameter s"
        + " ON s.base_parameter_id = b.base_parameter_id AND s.office_id = ?"
        + " ORDER BY b.base_parameter_id, s.sub_parameter_id";
    private static final String[] LOCATION_COLUMNS = {"base_location_id", "sub_location_id"};
    private static final String LOCATION_SQL =
        "SELECT b.base_location_id, s.sub_location_id"
        + " FROM base_location b LEFT JOIN sub_location s"
        + " ON s.office_id = b.office_id AND s.base_location_id = b.base_location_id"
        + " WHERE b.office_id = ? ORDER BY b.base_location_id, s.sub_location_id";

    @Override
    public Catalog getParameterCatalog(DataAccessKey dataAccessKey) throws DbIoException
    {
        return query(dataAccessKey, PARAMETER_SQL, PARAMETER_COLUMNS);
    }

    @Override
    public Catalog getLocationCatalog(DataAccessKey dataAccessKey) throws DbIoException
    {
        return query(dataAccessKey, LOCATION_SQL, LOCATION_COLUMNS);
    }

    private static Catalog query(DataAccessKey dataAccessKey, String sql, String[] columns)
        throws DbIoException
    {
        try (PreparedStatement statement = dataAccessKey.getConnection().prepareStatement(sql))
        {
            statement.setString(1, dataAccessKey.getDataAccessFactory().getOfficeId());
            List<List> rows = new ArrayList<>();
            try (ResultSet resultSet = statement.executeQuery())
            {
                while (resultSet.next())
                {
                    List<String> row = new ArrayList<>(columns.length);
                    for (int i = 1; i <= columns.length; i++)
                    {
                        row.add(resultSet.getString(i));
                    }
                    rows.add(row);
                }
            }
            return new Catalog(new CatalogTemplate(columns), rows);
        }
        catch (SQLException | DbConnectionException e)
        {
            throw new DbIoException(e);
        }
    }
}
