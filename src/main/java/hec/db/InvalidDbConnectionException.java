/*
 * A DbException whose message names the plugin key and database URL of the rejected connection.
 */
package hec.db;

public class InvalidDbConnectionException extends DbException
{
    private static final long serialVersionUID = 1L;

    public InvalidDbConnectionException(DbConnection dbConnection)
    {
        super("Invalid database connection, " + dbConnection.getPluginKey() + " " + dbConnection.getDatabaseUrl() + ".");
    }
}
