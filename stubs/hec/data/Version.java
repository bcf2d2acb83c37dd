// Stand-in for the maker's hec.data.Version: the free-text version part of a time-series name.
package hec.data;

public class Version
{
    private final String _version;

    public Version(String version) throws DataSetIllegalArgumentException
    {
        if (version == null || version.trim().isEmpty())
        {
            throw new DataSetIllegalArgumentException("Version is not defined.");
        }
        _version = version.trim();
    }

    @Override
    public String toString()
    {
        return _version;
    }
}
