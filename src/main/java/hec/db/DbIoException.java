/*
 * A DbException for input/output failures; the single-argument form uses the cause's string form
 * as its message.
 */
package hec.db;

public class DbIoException extends DbException
{
    private static final long serialVersionUID = 1L;

    public DbIoException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public DbIoException(Throwable cause)
    {
        super(String.valueOf(cause), cause);
    }
}
