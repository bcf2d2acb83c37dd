// Stand-in for the maker's kinds of reservoir-model global variable.
package hec.rss.model.globalvariable;

public enum GlobalVariableType
{
    TIME_SERIES, TABLE, EXTERNAL, SCALAR, STRING
}
