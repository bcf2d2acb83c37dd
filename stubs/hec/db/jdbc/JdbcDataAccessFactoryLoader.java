// Stand-in for the maker's database plugin: builds a JDBC DataAccessFactory (H2) for a connection.
package hec.db.jdbc;

import hec.db.ConnectionFactory;
import hec.db.DataAccessFactoryLoader;
import hec.db.DbConnection;

/**
 * Registered at the plugin keys db-oracle and db-dbi (META-INF/namedservices).
 */
public class JdbcDataAccessFactoryLoader implements DataAccessFactoryLoader
{
    @Override
    public void loadFactory(DbConnection dbConnection, Object additionalData)
    {
        ConnectionFactory.setInstance(dbConnection, new JdbcDataAccessFactory(dbConnection));
    }
}
