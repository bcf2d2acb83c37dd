package hec.io;

/**
 * Names a record: the DSS file and the pathname in it.
 */
public class DSSIdentifier
{
    protected String _fileName;
    protected String _pathname;

    public DSSIdentifier( String fileName, String pathname )
    {
        _fileName = fileName;
        _pathname = pathname;
    }
}
