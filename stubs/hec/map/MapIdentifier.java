// Stand-in for the maker's hec.map.MapIdentifier: a data type that crosses the remote calls.
package hec.map;

import java.io.Serializable;

public class MapIdentifier implements Serializable
{
}
