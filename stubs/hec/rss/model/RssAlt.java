// Stand-in for the maker's reservoir-model alternative: its system, variants and their input global-variable data.
package hec.rss.model;

import hec.model.TsVariant;

import java.util.HashMap;
import java.util.Map;

public class RssAlt
{
    protected RssSystem _system;
    protected Map<String, TsVariant> _variants = new HashMap<String, TsVariant>();
    protected Map<TsVariant, GVDataSet> _inputData = new HashMap<TsVariant, GVDataSet>();

    public RssAlt(RssSystem system)
    {
        _system = system;
    }

    public RssSystem getSystem()
    {
        return _system;
    }

    public TsVariant getTsVariant(String name)
    {
        return _variants.get(name);
    }

    public GVDataSet getInputGVDataSet(TsVariant variant)
    {
        return _inputData.get(variant);
    }

    /** Adds a variant with its input data set. */
    public void setInputGVDataSet(TsVariant variant, GVDataSet data)
    {
        _variants.put(variant.getName(), variant);
        _inputData.put(variant, data);
    }
}
