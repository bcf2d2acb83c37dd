// Stand-in for the maker's hec.model.ComputeInfo: a data type that crosses the remote calls.
package hec.model;

import java.io.Serializable;

public class ComputeInfo implements Serializable
{
}
