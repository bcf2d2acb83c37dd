// Stand-in for the maker's hec.data.location.Location: a location record (only named as a field type here).
package hec.data.location;

public class Location
{
}
