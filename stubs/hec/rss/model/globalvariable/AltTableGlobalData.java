// Stand-in for the maker's alternative record of a table global variable.
package hec.rss.model.globalvariable;

public class AltTableGlobalData extends GlobalVariableData
{
    public AltTableGlobalData(int index, String name, String dssFilename, String dssPathname)
    {
        super(index, name, GlobalVariableType.TABLE, dssFilename, dssPathname);
    }
}
