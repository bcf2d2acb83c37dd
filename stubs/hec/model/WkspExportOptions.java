// Stand-in for the maker's hec.model.WkspExportOptions: a data type that crosses the remote calls.
package hec.model;

import java.io.Serializable;

public class WkspExportOptions implements Serializable
{
}
