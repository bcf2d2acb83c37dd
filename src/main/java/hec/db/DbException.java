/*
 * The checked base exception of the database layer, carrying a message and optionally a cause.
 */
package hec.db;

public class DbException extends Exception
{
    private static final long serialVersionUID = 1L;

    public DbException(String message)
    {
        super(message);
    }

    public DbException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
