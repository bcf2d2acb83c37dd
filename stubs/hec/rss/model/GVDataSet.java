// Stand-in for the maker's reservoir-model set of global-variable records of one variant.
package hec.rss.model;

import hec.rss.model.globalvariable.GlobalVariableData;

import java.util.ArrayList;
import java.util.List;

public class GVDataSet
{
    protected List<GlobalVariableData> _records = new ArrayList<GlobalVariableData>();

    public List<GlobalVariableData> getGVRecords()
    {
        return _records;
    }
}
