// Stand-in for the maker's hec.heclib.dss.DSSPathname: the six parts of a DSS pathname, /A/B/C/D/E/F/.
package hec.heclib.dss;

public class DSSPathname
{
    protected String[] _parts = {"", "", "", "", "", ""};

    public void setBPart(String s) { _parts[1] = s; }
    public void setCPart(String s) { _parts[2] = s; }
    public void setEPart(String s) { _parts[4] = s; }
    public void setFPart(String s) { _parts[5] = s; }

    public String getPathname()
    {
        return "/" + String.join("/", _parts) + "/";
    }
}
