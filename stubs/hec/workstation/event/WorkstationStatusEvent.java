// Stand-in for the maker's workstation lock event.
package hec.workstation.event;

public class WorkstationStatusEvent
{
    private final String _status;

    public WorkstationStatusEvent(String status)
    {
        _status = status;
    }

    @Override
    public String toString()
    {
        return "WorkstationStatusEvent[" + _status + "]";
    }
}
