// Stand-in for the maker's hec.map.transform.CoordinateInfo: a data type that crosses the remote calls.
package hec.map.transform;

import java.io.Serializable;

public class CoordinateInfo implements Serializable
{
}
