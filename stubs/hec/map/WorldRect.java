// Stand-in for the maker's hec.map.WorldRect: a data type that crosses the remote calls.
package hec.map;

import java.io.Serializable;

public class WorldRect implements Serializable
{
}
