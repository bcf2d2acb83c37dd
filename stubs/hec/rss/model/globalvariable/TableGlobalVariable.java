// Stand-in for the maker's table (paired data) global variable: dependent and independent columns.
package hec.rss.model.globalvariable;

import java.util.ArrayList;
import java.util.List;

public class TableGlobalVariable extends GlobalVariable
{
    protected List _dependent = new ArrayList();
    protected List _independent = new ArrayList();

    public TableGlobalVariable(int index, String name, boolean input)
    {
        super(index, name, GlobalVariableType.TABLE, input);
    }

    public List getDependentList() { return _dependent; }
    public List getIndependentList() { return _independent; }
}
