// Stand-in for the maker's plug-in API location of a scalar value.
package hec2.model;

public class ScalarDataLocation extends DataLocation
{
}
