// Stand-in for the maker's plug-in API location of a text value.
package hec2.model;

public class StringDataLocation extends DataLocation
{
}
