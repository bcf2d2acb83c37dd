// Stand-in for the maker's alternative record of a time-series global variable.
package hec.rss.model.globalvariable;

public class AltTimeSeriesGlobalData extends GlobalVariableData
{
    public AltTimeSeriesGlobalData(int index, String name, String dssFilename, String dssPathname)
    {
        super(index, name, GlobalVariableType.TIME_SERIES, dssFilename, dssPathname);
    }
}
