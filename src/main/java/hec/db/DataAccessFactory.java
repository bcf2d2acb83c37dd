package hec.db;

import hec.db.cwms.DataAccessKey;

import java.sql.Connection;
import java.sql.Savepoint;

/**
 * Access to one data source: connecting, creating DAOs, and lending pooled connections and keys.
 * ConnectionFactory keeps one factory per equal DbConnection. Each connection from
 * getPooledConnection and each key from getDataAccessKey is handed back through closeConnection or
 * closeResource. The TransactionControl passed there decides what happens to the pending
 * transaction. getDao(Class) is bounded by StatelessDao, while getDao(Class, Connection) is
 * bounded by DataAccessObject and ties the DAO to a connection the caller supplies, so several
 * DAOs can share one transaction.
 */
public interface DataAccessFactory
{
    /**
     * Commit and Rollback end the transaction; NoCommit leaves it as it is. The savepoint passed
     * alongside is optional.
     */
    public enum TransactionControl
    {
        /**
         * Commits the transaction.
         */
        Commit,
        /**
         * Ignores the transaction.
         */
        NoCommit,
        /**
         * Rollback all changes made to the connection.
         */
        Rollback;
    }

    /**
     * Returns the id of the database's office.
     *
     * @return Office id.
     */
    String getOfficeId() throws DbConnectionException, DbIoException;

    /**
     * Returns the name of the database's office.
     *
     * @return Office name.
     */
    String getOfficeName() throws DbConnectionException, DbIoException;

    boolean isConnected();

    /**
     * Connects the DbConnection to the data source.
     *
     * @throws DbConnectionException
     */
    void connect(String sessionKey) throws DbConnectionException;

    /**
     * Connects the DbConnection to the data source.
     *
     * @throws DbConnectionException
     */
    default void connect() throws DbConnectionException
    {
        // Passes a null session key, so implementations of connect(String) must accept null.
        connect(null);
    }

    /**
     * Closes the connection and cleans up any resources.
     */
    void close();

    DbConnection getDbConnection();

    /**
     * Returns an initialized instance of the given DAO class.
     *
     * @param daoClass Class to be returned.
     * @param <T> The class of the interface, must be a sub class of StatelessDao
     *
     * @return The DAO instance.
     *
     */
    <T extends StatelessDao> T getDao(Class<T> daoClass);

    /**
     * Returns an initialized instance of the given DAO class.
     *
     * @param daoClass Class to be returned.
     * @param connection A connection to be shared by multiple daos  for the duration that they need to access the same record(s)
     * @param <T> The class of the interface, must be a sub class of DataAccessObject
     *
     * @return The DAO instance.
     *
     */    
    <T extends DataAccessObject> T getDao(Class<T> daoClass, Connection connection) throws DbConnectionException;


    /**
     * Gets a pooled SQL connection.
     * @return SQL connection for read
     * @throws DbConnectionException 
     * @deprecated API leaks the implementation; code
     *            should open their own  transactions using Dao that implement the customDao pattern
     */
    @Deprecated
    Connection getPooledConnection() throws DbConnectionException;
    
    /**
     * Gets a pooled SQL connection with the given name.
     *
     * @param connectionName
     * @return SQL connection for read
     * @throws DbConnectionException 
     * @deprecated API leaks the implementation; code
     *            should open their own transactions using Dao that implement the customDao pattern
     */
    @Deprecated
    Connection getPooledConnection(String connectionName) throws DbConnectionException;
    
    /**
     * Returns the database connection to the connection pool.
     *
     * @param connection connection which was obtained from a call to getPooledConnection.
     * @param doCommit If true, the transaction will be committed.
     * @deprecated API leaks the implementation; code
     *            should open their own transactions using Dao that implement the CustomDao pattern
     */
    @Deprecated
    void closeConnection(Connection connection, boolean doCommit);

    /**
     * Closes a database connection previously obtained from pool.
     * 
     * @param connection The connection
     * @param transactionStatus the commit database and close connection, rollback, do nothing.
     * @param savePoint An optional save point to use.
     *
     * @deprecated API leaks the implementation; code
     *            should open their own transactions using Dao that implement the CustomDao pattern
     */
    @Deprecated
    void closeConnection(Connection connection, TransactionControl transactionStatus, Savepoint savePoint);

    /**
     * Gets a database key not currently linked to a database 
     * @param keyName Name of key that needs to be obtained
     * @return database key
     * @throws DbConnectionException 
     */
    DataAccessKey getDataAccessKey(String keyName) throws DbConnectionException;

    /**
     * Returns a key and connection to the key pool optionally commiting the underlying transaction first.
     * 
     * @param keyToClose Key to return to the pool.
     * @param commit If the underlying connections shall be committed first.
     * 
     */
    void closeResource(DataAccessKey keyToClose, boolean commit);

    /**
     * Returns a key and connection to the key pool.
     * @param keyToClose Key to return to the pool.
     * @param transactionStatus the commit database and close connection, rollback, do nothing.
     * @param savePoint An optional save point to use.
     */
    void closeResource(DataAccessKey keyToClose, TransactionControl transactionStatus, Savepoint savePoint);

    /**
     * Gets the base data source URL.
     *
     * @return Base data source URL.
     * @throws DbConnectionException
     */
    String getDataSourceUrl() throws DbConnectionException;

    /**
     * Indicates if the data source can be written to.
     *
     * @return True if data source can be written to; otherwise, false.
     */
    boolean isWritable();
}
