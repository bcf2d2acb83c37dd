// Stand-in for the maker's scalar global variable: a parameter and a data type.
package hec.rss.model.globalvariable;

public class ScalarGlobalVariable extends GlobalVariable
{
    protected String _parameter;
    protected String _dataType;

    public ScalarGlobalVariable(int index, String name, boolean input, String parameter, String dataType)
    {
        super(index, name, GlobalVariableType.SCALAR, input);
        _parameter = parameter;
        _dataType = dataType;
    }

    public String getParameter() { return _parameter; }
    public String getDataType() { return _dataType; }
}
