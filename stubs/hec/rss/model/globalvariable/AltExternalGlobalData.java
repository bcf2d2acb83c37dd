// Stand-in for the maker's alternative record of an external global variable: where in which source its data are.
package hec.rss.model.globalvariable;

import hec.externalplugin.ExternalDataLocation;

public class AltExternalGlobalData extends GlobalVariableData
{
    protected ExternalDataLocation _location = new ExternalDataLocation();

    public AltExternalGlobalData(int index, String name, String dssFilename, String dssPathname)
    {
        super(index, name, GlobalVariableType.EXTERNAL, dssFilename, dssPathname);
    }

    public ExternalDataLocation getExternalDataLocation() { return _location; }
}
