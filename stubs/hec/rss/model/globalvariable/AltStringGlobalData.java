// Stand-in for the maker's alternative record of a text global variable.
package hec.rss.model.globalvariable;

public class AltStringGlobalData extends GlobalVariableData
{
    public AltStringGlobalData(int index, String name, String dssFilename, String dssPathname)
    {
        super(index, name, GlobalVariableType.STRING, dssFilename, dssPathname);
    }
}
