// Stand-in for the maker's plug-in API data location in a DSS file.
package hec2.model;

public class DssDataLocation extends DataLocation
{
    protected String _dssFile;

    public DssDataLocation(String dssFile, String path)
    {
        _dssFile = dssFile;
        setDssPath(path);
    }

    public String get_dssFile()
    {
        return _dssFile;
    }
}
