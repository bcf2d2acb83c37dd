/*
 * A DbException for failures of a database connection, with or without an underlying cause.
 */
package hec.db;

public class DbConnectionException extends DbException
{
    private static final long serialVersionUID = 1L;

    public DbConnectionException(String message)
    {
        super(message);
    }

    public DbConnectionException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
