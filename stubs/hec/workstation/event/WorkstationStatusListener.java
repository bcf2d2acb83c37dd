// Stand-in for the maker's workstation lock listener interface.
package hec.workstation.event;

public interface WorkstationStatusListener
{
    void workstationStatusChanged(WorkstationStatusEvent event);
}
