// Stand-in for the maker's global variable read from an external data source.
package hec.rss.model.globalvariable;

import hec.externalplugin.ExternalDataType;

public class ExternalGlobalVariable extends GlobalVariable
{
    protected ExternalDataType _definition;
    protected String _parameterType;

    public ExternalGlobalVariable(int index, String name, boolean input, ExternalDataType definition, String parameterType)
    {
        super(index, name, GlobalVariableType.EXTERNAL, input);
        _definition = definition;
        _parameterType = parameterType;
    }

    public ExternalDataType getExternalDataDefinition() { return _definition; }
    public String getParameterType() { return _parameterType; }
}
