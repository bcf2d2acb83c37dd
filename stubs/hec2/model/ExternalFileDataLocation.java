// Stand-in for the maker's plug-in API data location in an external file.
package hec2.model;

public class ExternalFileDataLocation extends DataLocation
{
    protected String _file;
    protected String _locationInFile;
    protected String _fileType;

    public String getFile() { return _file; }
    public void setFile(String file) { _file = file; }
    public String getLocationInFile() { return _locationInFile; }
    public void setLocationInFile(String location) { _locationInFile = location; }
    public void setFileType(String type) { _fileType = type; }
}
