package hec.db;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import rma.util.lookup.Lookup;
import rma.util.lookup.Lookups;

/**
 * Process-wide registry of DataAccessFactory instances keyed by DbConnection. Connections that are
 * equal share one factory: same plugin key, database URL and session office id, ignoring case.
 */
public final class ConnectionFactory
{
    /**
     * ConcurrentHashMap lets threads read and register at the same time. It rejects null keys and
     * null factories with NullPointerException.
     */
    private static final Map<DbConnection, DataAccessFactory> DATA_ACCESS_FACTORIES = new ConcurrentHashMap<>();

    private ConnectionFactory()
    {
        throw new AssertionError("Utility class");
    }

    /**
     * Returns a new instance of the DataAccessFactory
     *
     * @throws DbPluginNotFoundException if no factory could be loaded for the plugin key.
     */
    public static DataAccessFactory newInstance(DbConnection dbConnection) throws DbPluginNotFoundException
    {
        return newInstance(dbConnection, null);
    }

    /**
     * Returns a new instance of the DataAccessFactory.
     *
     * @param dbConnection      The database connection info.
     * @param additionalData    The additional data to pass to the DataAccessFactoryLoader.
     * @throws DbPluginNotFoundException if no factory could be loaded for the plugin key.
     */
    public static DataAccessFactory newInstance(DbConnection dbConnection, Object additionalData) throws DbPluginNotFoundException
    {

        // The registry is consulted only for valid connections. An invalid one always goes through
        // the loader.
        if (dbConnection.isValid())
        {
            DataAccessFactory dataAccessFactory = DATA_ACCESS_FACTORIES.get(dbConnection);

            if (dataAccessFactory != null)
            {
                return dataAccessFactory;
            }
        }

        // The loader returns nothing. A factory is found here only if the loader registered it
        // with setInstance under a connection equal to this one.
        DataAccessFactory dataAccessFactory = getDataAccessFactoryFromService(dbConnection, additionalData);
        if (dataAccessFactory == null)
        {
            throw new DbPluginNotFoundException(dbConnection.getPluginKey());
        }

        return dataAccessFactory;
    }

    private static DataAccessFactory getDataAccessFactoryFromService(DbConnection dbConnection, Object extraMetaData)
    {
        Lookup lookup = Lookups.forPath(dbConnection.getPluginKey());

        // Looks up the DataAccessFactoryLoader
        DataAccessFactoryLoader dataAccessFactoryLoader = lookup.lookup(DataAccessFactoryLoader.class);
        // With no loader at this path nothing is registered, so the result is null unless an equal
        // connection was already registered.
        if (dataAccessFactoryLoader != null)
        {
            dataAccessFactoryLoader.loadFactory(dbConnection, extraMetaData);
        }

        return DATA_ACCESS_FACTORIES.get(dbConnection);
    }

    /**
     * Returns DataAccessFactory or null if not found.
     */
    public static DataAccessFactory getInstance(DbConnection dbConnection)
    {
        DataAccessFactory dataAccessFactory = null;

        if (dbConnection.isValid())
        {
            dataAccessFactory = DATA_ACCESS_FACTORIES.get(dbConnection);
        }

        return dataAccessFactory;
    }

    public static void setInstance(DbConnection dbConnection, DataAccessFactory factory)
    {
        DATA_ACCESS_FACTORIES.put(dbConnection, factory);
    }

    /**
     * Re-registers the given factory under the given connection, removing its previous key.
     *
     * @param dbConnection      The new database connection key.
     * @param dataAccessFactory The factory to register.
     * @throws InvalidDbConnectionException if the connection is not valid.
     */
    public static void updateInstance(DbConnection dbConnection, DataAccessFactory dataAccessFactory) throws InvalidDbConnectionException
    {
        if (!dbConnection.isValid())
        {
            throw new InvalidDbConnectionException(dbConnection);
        }

        // Find and remove the key with the old DataAccessFactory object
        Set<Map.Entry<DbConnection, DataAccessFactory>> entrySet = DATA_ACCESS_FACTORIES.entrySet();
        // Only the first entry holding an equal factory is removed, so a factory registered under
        // several keys keeps the others. The scan and the put are separate steps, not one atomic
        // update.
        for (Map.Entry<DbConnection, DataAccessFactory> entry : entrySet)
        {
            if (entry.getValue().equals(dataAccessFactory))
            {
                DATA_ACCESS_FACTORIES.remove(entry.getKey());
                break;
            }
        }

        // Add the new DbConnection key
        setInstance(dbConnection, dataAccessFactory);
    }

    /**
     * Removes the factory registered for the given connection.
     *
     * @param dbConnection The database connection key.
     * @return The removed factory, or null if none was registered.
     * @throws InvalidDbConnectionException if the connection is not valid.
     */
    public static DataAccessFactory removeInstance(DbConnection dbConnection) throws InvalidDbConnectionException
    {
        if (!dbConnection.isValid())
        {
            throw new InvalidDbConnectionException(dbConnection);
        }

        return DATA_ACCESS_FACTORIES.remove(dbConnection);
    }

    public static Collection<DataAccessFactory> getInstances()
    {
        Collection<DataAccessFactory> factoryCollection = DATA_ACCESS_FACTORIES.values();
        // This is a live read-only view: later registrations and removals show through it.
        return Collections.unmodifiableCollection(factoryCollection);
    }

    /**
     * Closes all registered factories.
     */
    public static void shutdown()
    {
        // Factories are closed but stay registered, so getInstance and newInstance still return
        // them afterwards.
        Collection<DataAccessFactory> instances = getInstances();
        for (DataAccessFactory dataAccessFactory : instances)
        {
            dataAccessFactory.close();
        }
    }
}
