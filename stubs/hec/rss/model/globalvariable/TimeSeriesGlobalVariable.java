// Stand-in for the maker's time-series global variable.
package hec.rss.model.globalvariable;

public class TimeSeriesGlobalVariable extends GlobalVariable
{
    protected String _parameterType;
    protected boolean _isDataLocation;

    public TimeSeriesGlobalVariable(int index, String name, boolean input, String parameterType, boolean isDataLocation)
    {
        super(index, name, GlobalVariableType.TIME_SERIES, input);
        _parameterType = parameterType;
        _isDataLocation = isDataLocation;
    }

    public String getParameterType() { return _parameterType; }
    public boolean getIsDataLocation() { return _isDataLocation; }
}
