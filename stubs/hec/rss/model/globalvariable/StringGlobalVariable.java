// Stand-in for the maker's text global variable.
package hec.rss.model.globalvariable;

public class StringGlobalVariable extends GlobalVariable
{
    public StringGlobalVariable(int index, String name, boolean input)
    {
        super(index, name, GlobalVariableType.STRING, input);
    }
}
