// Stand-in for the maker's hec.model.DataObject: a data type that crosses the remote calls.
package hec.model;

import java.io.Serializable;

public class DataObject implements Serializable
{
}
