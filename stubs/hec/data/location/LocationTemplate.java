// Stand-in for the maker's location-group data type (a type only here).
package hec.data.location;

public class LocationTemplate
{
}
