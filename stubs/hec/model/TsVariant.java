// Stand-in for the maker's hec.model.TsVariant: a named time-series variant of an alternative.
package hec.model;

import hec.lang.NamedType;

public class TsVariant extends NamedType
{
    public TsVariant(String name)
    {
        setName(name);
    }
}
