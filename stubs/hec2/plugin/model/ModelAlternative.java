// Stand-in for the maker's plug-in API model alternative: a model's alternative run in a variant.
package hec2.plugin.model;

public class ModelAlternative
{
    protected String _name;
    protected String _variantName;

    public ModelAlternative(String name, String variantName)
    {
        _name = name;
        _variantName = variantName;
    }

    public String getName()
    {
        return _name;
    }

    public String getVariantName()
    {
        return _variantName;
    }
}
