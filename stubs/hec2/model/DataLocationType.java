// Stand-in for the maker's plug-in API data location types.
package hec2.model;

public enum DataLocationType
{
    TIME_SERIES, PAIRED_DATA
}
