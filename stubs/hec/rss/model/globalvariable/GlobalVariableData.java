// Stand-in for the maker's alternative record of one global variable: its DSS file and path and data-location flags.
package hec.rss.model.globalvariable;

public class GlobalVariableData
{
    protected int _index;
    protected String _name;
    protected GlobalVariableType _type;
    protected String _dssFilename;
    protected String _dssPathname;
    protected GlobalVariableDataLocation _dataLocation = new GlobalVariableDataLocation();

    protected GlobalVariableData(int index, String name, GlobalVariableType type, String dssFilename, String dssPathname)
    {
        _index = index;
        _name = name;
        _type = type;
        _dssFilename = dssFilename;
        _dssPathname = dssPathname;
    }

    public int getIndex() { return _index; }
    public String getName() { return _name; }
    public GlobalVariableType getType() { return _type; }
    public String getDSSFilename() { return _dssFilename; }
    public void setDSSFilename(String file) { _dssFilename = file; }
    public String getDSSPathname() { return _dssPathname; }
    public void setDSSPathname(String path) { _dssPathname = path; }
    public GlobalVariableDataLocation getGlobalVariableDataLocation() { return _dataLocation; }
}
