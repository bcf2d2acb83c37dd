// Stand-in for the maker's hec.model.AltItem: a data type that crosses the remote calls.
package hec.model;

import java.io.Serializable;

public class AltItem implements Serializable
{
}
