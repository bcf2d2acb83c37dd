// Stand-in for the maker's hec.supplemental.model.ProgramOrderItem: a data type that crosses the remote calls.
package hec.supplemental.model;

import java.io.Serializable;

public class ProgramOrderItem implements Serializable
{
}
