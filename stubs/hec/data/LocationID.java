// Stand-in for the maker's hec.data.LocationID: a location name "Base" or "Base-Sub".
package hec.data;

public class LocationID
{
    private String _location;

    public LocationID(String location) throws DataSetIllegalArgumentException
    {
        if (location == null || location.trim().isEmpty())
        {
            throw new DataSetIllegalArgumentException("Location is not defined.");
        }
        setLocation(location);
    }

    public void setLocation(String location)
    {
        _location = location.trim();
    }

    public String getBaseLocation()
    {
        return _location.split("-", 2)[0];
    }

    /** The sub-location, "" when there is none. */
    public String getSubLocation()
    {
        String[] parts = _location.split("-", 2);
        return parts.length > 1 ? parts[1] : "";
    }

    @Override
    public String toString()
    {
        return _location;
    }
}
