// Stand-in for the maker's data access key: a named pooled connection lent by a DataAccessFactory.
package hec.db.cwms;

import hec.db.DataAccessFactory;

import java.sql.Connection;

public class DataAccessKey implements AutoCloseable
{
    private final Connection _connection;
    private final DataAccessFactory _factory;

    public DataAccessKey(String keyName, Connection connection, DataAccessFactory factory)
    {
        _connection = connection;
        _factory = factory;
    }

    public DataAccessFactory getDataAccessFactory()
    {
        return _factory;
    }

    public Connection getConnection()
    {
        return _connection;
    }

    /**
     * Hands the key back to its factory without committing.
     */
    @Override
    public void close()
    {
        _factory.closeResource(this, false);
    }
}
