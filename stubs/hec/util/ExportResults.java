// Stand-in for the maker's hec.util.ExportResults: the outcome of a workspace export.
package hec.util;

import java.io.Serializable;

public class ExportResults implements Serializable
{
}
