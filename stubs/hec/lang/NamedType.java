// Stand-in for the maker's hec.lang.NamedType: an object with a name.
package hec.lang;

public class NamedType implements java.io.Serializable
{
    protected String _name;

    public NamedType()
    {
    }

    public String getName()
    {
        return _name;
    }

    public void setName(String name)
    {
        _name = name;
    }

    public String toString()
    {
        return getName() == null ? super.toString() : getName();
    }
}
