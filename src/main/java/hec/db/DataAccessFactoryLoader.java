package hec.db;

/**
 * Found by plugin-key path; must register its factory via ConnectionFactory.setInstance.
 */
public interface DataAccessFactoryLoader
{
    /**
     * Loads the DataAccessFactory for the given connection.
     *
     * @param dbConnection   The database connection information
     * @param additionalData The additional data for the DataAccessFactoryLoader.
     */
    void loadFactory(DbConnection dbConnection, Object additionalData);
}
