// Stand-in for the maker's watershed model project (a reservoir, levee, ... of the study).
package hec.watershed.model;

import hec.lang.NamedType;

public class Project extends NamedType
{
    protected boolean _existing;

    public Project(String name, boolean existing)
    {
        setName(name);
        _existing = existing;
    }

    /** True for a project that exists now, false for a planned one. */
    public boolean isExisting()
    {
        return _existing;
    }
}
