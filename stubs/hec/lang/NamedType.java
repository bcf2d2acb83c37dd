// Stand-in for the maker's hec.lang.NamedType: an object with a name and a description.
package hec.lang;

public class NamedType implements java.io.Serializable
{
    protected String _name;
    protected String _description;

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

    public String getDescription()
    {
        return _description;
    }

    public void setDescription(String description)
    {
        _description = description;
    }

    public String toString()
    {
        return getName() == null ? super.toString() : getName();
    }
}
