// Stand-in for the maker's hec.model.Manager: a data type that crosses the remote calls.
package hec.model;

import java.io.Serializable;

public class Manager implements Serializable
{
}
