// Stand-in for the maker's plug-in API data location: named data of a model alternative, and the location it links to.
package hec2.model;

import hec2.plugin.model.ModelAlternative;

public class DataLocation
{
    protected ModelAlternative _modelAlternative;
    protected String _name;
    protected String _parameter;
    protected String _dssPath;
    protected DataLocationType _type;
    protected DataLocation _linkedToLocation;
    protected String _modelToLinkTo;

    public DataLocation()
    {
    }

    public DataLocation(ModelAlternative modelAlternative, String name, String parameter)
    {
        _modelAlternative = modelAlternative;
        _name = name;
        _parameter = parameter;
    }

    public ModelAlternative getModelAlternative() { return _modelAlternative; }
    public void setModelAlternative(ModelAlternative alt) { _modelAlternative = alt; }
    public String getName() { return _name; }
    public void setName(String name) { _name = name; }
    public String getParameter() { return _parameter; }
    public void setParameter(String parameter) { _parameter = parameter; }
    public String getDssPath() { return _dssPath; }
    public void setDssPath(String path) { _dssPath = path; }
    public DataLocationType getType() { return _type; }
    public void setType(DataLocationType type) { _type = type; }
    public DataLocation getLinkedToLocation() { return _linkedToLocation; }
    public void setLinkedToLocation(DataLocation dl) { _linkedToLocation = dl; }
    public String getModelToLinkTo() { return _modelToLinkTo; }
    public void setModelToLinkTo(String model) { _modelToLinkTo = model; }
}
