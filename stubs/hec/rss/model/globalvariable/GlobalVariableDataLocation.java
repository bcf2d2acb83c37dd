// Stand-in for the maker's data-location flags of a global-variable record: whether it is one, and what it links to.
package hec.rss.model.globalvariable;

public class GlobalVariableDataLocation
{
    protected boolean _isDataLocation;
    protected String _linkedLocation;
    protected String _linkedModel;

    public boolean isDataLocation() { return _isDataLocation; }
    public void setIsDataLocation(boolean b) { _isDataLocation = b; }
    public String getLinkedLocation() { return _linkedLocation; }
    public void setLinkedLocation(String location) { _linkedLocation = location; }
    public String getLinkedModel() { return _linkedModel; }
    public void setLinkedModel(String model) { _linkedModel = model; }
}
