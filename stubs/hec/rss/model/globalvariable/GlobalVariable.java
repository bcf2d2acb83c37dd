// Stand-in for the maker's reservoir-system global variable: index, name, kind, input or output.
package hec.rss.model.globalvariable;

public class GlobalVariable
{
    protected int _index;
    protected String _name;
    protected GlobalVariableType _type;
    protected boolean _input;

    public GlobalVariable(int index, String name, GlobalVariableType type, boolean input)
    {
        _index = index;
        _name = name;
        _type = type;
        _input = input;
    }

    public int getIndex() { return _index; }
    public String getName() { return _name; }
    public GlobalVariableType getType() { return _type; }
    public boolean isInput() { return _input; }
}
