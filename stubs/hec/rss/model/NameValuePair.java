// Stand-in for the maker's reservoir-model name/value pair.
package hec.rss.model;

public class NameValuePair
{
    protected String _name;
    protected Object _value;

    public NameValuePair(String name, Object value)
    {
        _name = name;
        _value = value;
    }

    public String getName()
    {
        return _name;
    }
}
