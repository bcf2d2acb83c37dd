// Stand-in for the maker's hec.data.Parameter: a parameter name "Base" or "Base-Sub".
package hec.data;

public class Parameter
{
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
}
