// Stand-in for the maker's hec.data.DataSetException: the checked base of the data-set errors.
package hec.data;

public class DataSetException extends Exception
{
    private static final long serialVersionUID = 1L;

    public DataSetException(String message)
    {
        super(message);
    }
}
