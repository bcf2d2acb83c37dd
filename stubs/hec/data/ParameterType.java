// Stand-in for the maker's hec.data.ParameterType: how a value was taken (instantaneous, average, ...).
package hec.data;

public class ParameterType
{
    private static final String[] NAMES = {"Inst", "Ave", "Min", "Max", "Total", "Const"};

    private final String _type;

    public ParameterType(String type) throws DataSetIllegalArgumentException
    {
        int index = Lookup.indexOf(NAMES, type);
        if (index < 0)
        {
            throw new DataSetIllegalArgumentException("Invalid parameter type: \"" + type + "\"");
        }
        _type = NAMES[index];
    }

    public static String[] getAvailableParameterTypes()
    {
        return NAMES.clone();
    }

    @Override
    public String toString()
    {
        return _type;
    }
}
