// Stand-in for the maker's database plugin: a DataAccessFactory over a JDBC URL, pooled by H2.
package hec.db.jdbc;

import hec.db.DataAccessFactory;
import hec.db.DataAccessObject;
import hec.db.DbConnection;
import hec.db.DbConnectionException;
import hec.db.DbIoException;
import hec.db.StatelessDao;
import hec.db.cwms.DataAccessKey;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.sql.Statement;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.h2.jdbcx.JdbcConnectionPool;

import rma.util.lookup.Lookups;

/**
 * The database URL comes from the DbConnection, else from the system property hec.db.url.
 * On connect the schema resource hec/db/jdbc/schema.sql is run. DAOs are the providers of the
 * asked DAO interface registered at the connection's plugin key path.
 */
public class JdbcDataAccessFactory implements DataAccessFactory
{
    private static final Logger LOGGER = Logger.getLogger(JdbcDataAccessFactory.class.getName());
    private final DbConnection _dbConnection;
    private JdbcConnectionPool _pool;

    public JdbcDataAccessFactory(DbConnection dbConnection)
    {
        _dbConnection = dbConnection;
    }

    @Override
    public String getOfficeId()
    {
        return _dbConnection.getSessionOfficeId();
    }

    @Override
    public String getOfficeName() throws DbConnectionException, DbIoException
    {
        Connection connection = getPooledConnection();
        try (PreparedStatement ps = connection.prepareStatement("SELECT long_name FROM office WHERE office_id = ?"))
        {
            ps.setString(1, getOfficeId());
            try (ResultSet rs = ps.executeQuery())
            {
                return rs.next() ? rs.getString(1) : null;
            }
        }
        catch (SQLException e)
        {
            throw new DbIoException(e.getMessage(), e);
        }
        finally
        {
            closeConnection(connection, TransactionControl.NoCommit, null);
        }
    }

    @Override
    public synchronized boolean isConnected()
    {
        return _pool != null;
    }

    @Override
    public synchronized void connect(String sessionKey) throws DbConnectionException
    {
        if (_pool != null)
        {
            return;
        }
        String url = getDataSourceUrl();
        if (url == null || url.isEmpty())
        {
            throw new DbConnectionException("No database URL for " + _dbConnection.getPluginKey());
        }
        _dbConnection.setSessionKey(sessionKey);
        String user = _dbConnection.getUserName() == null ? "" : _dbConnection.getUserName();
        JdbcConnectionPool pool = JdbcConnectionPool.create(url, user, System.getProperty("hec.db.password", ""));
        try (Connection connection = pool.getConnection(); Statement st = connection.createStatement();
             InputStream in = JdbcDataAccessFactory.class.getResourceAsStream("schema.sql"))
        {
            for (String sql : new String(in.readAllBytes(), StandardCharsets.UTF_8).split(";"))
            {
                if (!sql.isBlank())
                {
                    st.execute(sql);
                }
            }
        }
        catch (SQLException | IOException e)
        {
            pool.dispose();
            throw new DbConnectionException("Unable to connect to " + url, e);
        }
        _pool = pool;
    }

    @Override
    public synchronized void close()
    {
        if (_pool != null)
        {
            _pool.dispose();
            _pool = null;
        }
    }

    @Override
    public DbConnection getDbConnection()
    {
        return _dbConnection;
    }

    @Override
    public <T extends StatelessDao> T getDao(Class<T> daoClass)
    {
        return Lookups.forPath(_dbConnection.getPluginKey()).lookup(daoClass);
    }

    @Override
    public <T extends DataAccessObject> T getDao(Class<T> daoClass, Connection connection) throws DbConnectionException
    {
        return Lookups.forPath(_dbConnection.getPluginKey()).lookup(daoClass);
    }

    @Override
    public Connection getPooledConnection() throws DbConnectionException
    {
        return getPooledConnection(null);
    }

    @Override
    public synchronized Connection getPooledConnection(String connectionName) throws DbConnectionException
    {
        if (_pool == null)
        {
            throw new DbConnectionException("Not connected: " + _dbConnection.getDatabaseUrl());
        }
        try
        {
            Connection connection = _pool.getConnection();
            connection.setAutoCommit(false);
            return connection;
        }
        catch (SQLException e)
        {
            throw new DbConnectionException(e.getMessage(), e);
        }
    }

    @Override
    public void closeConnection(Connection connection, boolean doCommit)
    {
        closeConnection(connection, doCommit ? TransactionControl.Commit : TransactionControl.NoCommit, null);
    }

    @Override
    public void closeConnection(Connection connection, TransactionControl transactionStatus, Savepoint savePoint)
    {
        try
        {
            if (transactionStatus == TransactionControl.Commit)
            {
                connection.commit();
            }
            else if (transactionStatus == TransactionControl.Rollback)
            {
                if (savePoint != null)
                {
                    connection.rollback(savePoint);
                }
                else
                {
                    connection.rollback();
                }
            }
            connection.close();
        }
        catch (SQLException e)
        {
            LOGGER.log(Level.WARNING, "Unable to close connection", e);
        }
    }

    @Override
    public DataAccessKey getDataAccessKey(String keyName) throws DbConnectionException
    {
        return new DataAccessKey(keyName, getPooledConnection(keyName), this);
    }

    @Override
    public void closeResource(DataAccessKey keyToClose, boolean commit)
    {
        closeConnection(keyToClose.getConnection(), commit);
    }

    @Override
    public void closeResource(DataAccessKey keyToClose, TransactionControl transactionStatus, Savepoint savePoint)
    {
        closeConnection(keyToClose.getConnection(), transactionStatus, savePoint);
    }

    @Override
    public String getDataSourceUrl()
    {
        String url = _dbConnection.getDatabaseUrl();
        return url != null ? url : System.getProperty("hec.db.url");
    }

    @Override
    public boolean isWritable()
    {
        return true;
    }
}
