// Stand-in for the maker's hec.data.IllegalIntervalOffsetException: an offset that does not fit its interval.
package hec.data;

public class IllegalIntervalOffsetException extends DataSetException
{
    private static final long serialVersionUID = 1L;

    public IllegalIntervalOffsetException(String message)
    {
        super(message);
    }
}
