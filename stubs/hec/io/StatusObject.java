// Stand-in for the maker's hec.io.StatusObject: a server status report.
package hec.io;

import java.io.Serializable;

public class StatusObject implements Serializable
{
    public String status;

    public StatusObject(String status)
    {
        this.status = status;
    }
}
