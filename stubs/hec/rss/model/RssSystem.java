// Stand-in for the maker's reservoir system: its global variables.
package hec.rss.model;

import hec.rss.model.globalvariable.GlobalVariable;

import java.util.ArrayList;
import java.util.List;

public class RssSystem
{
    protected List<GlobalVariable> _globals = new ArrayList<GlobalVariable>();

    public List<GlobalVariable> getGlobalVariableList()
    {
        return _globals;
    }

    /** The global of that index; null when none. */
    public GlobalVariable getGlobalVariable(int index)
    {
        for (GlobalVariable gv : _globals)
        {
            if (gv.getIndex() == index)
            {
                return gv;
            }
        }
        return null;
    }
}
