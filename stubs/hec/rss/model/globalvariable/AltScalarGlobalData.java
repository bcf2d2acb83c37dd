// Stand-in for the maker's alternative record of a scalar global variable.
package hec.rss.model.globalvariable;

public class AltScalarGlobalData extends GlobalVariableData
{
    public AltScalarGlobalData(int index, String name, String dssFilename, String dssPathname)
    {
        super(index, name, GlobalVariableType.SCALAR, dssFilename, dssPathname);
    }
}
