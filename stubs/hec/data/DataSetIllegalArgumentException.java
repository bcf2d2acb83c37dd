// Stand-in for the maker's hec.data.DataSetIllegalArgumentException: a malformed data-set value.
package hec.data;

public class DataSetIllegalArgumentException extends DataSetException
{
    private static final long serialVersionUID = 1L;

    public DataSetIllegalArgumentException(String message)
    {
        super(message);
    }
}
