// Stand-in for the maker's hec.data.Parameter: a parameter name "Base" or "Base-Sub".
package hec.data;

public class Parameter
{
    /** The base parameters known by id (index). */
    static final String[] PARAMETERS = { "Flow", "Stage", "Elev", "Precip", "Stor", "Temp", "Depth", "Volume" };

    private String _baseParameter;
    private String _subParameter;

    public Parameter(String parameter) throws DataSetIllegalArgumentException
    {
        if (parameter == null || parameter.trim().isEmpty())
        {
            throw new DataSetIllegalArgumentException("Parameter is not defined.");
        }
        String[] parts = parameter.trim().split("-", 2);
        setParameter(parts[0], parts.length > 1 ? parts[1] : "");
    }

    public void setParameter(String baseParameter, String subParameter)
    {
        _baseParameter = baseParameter.trim();
        _subParameter = subParameter == null ? "" : subParameter.trim();
    }

    public String getBaseParameter()
    {
        return _baseParameter;
    }

    /** The sub-parameter, "" when there is none. */
    public String getSubParameter()
    {
        return _subParameter;
    }

    @Override
    public String toString()
    {
        return _subParameter.isEmpty() ? _baseParameter : _baseParameter + "-" + _subParameter;
    }

    /** Id of the base parameter, -1 when it is not a known one. */
    public int getParameterId()
    {
        return Lookup.indexOf(PARAMETERS, _baseParameter);
    }

    public static String getParamString(int id)
    {
        return id >= 0 && id < PARAMETERS.length ? PARAMETERS[id] : null;
    }
}
