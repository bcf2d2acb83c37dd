// Stand-in for the maker's workstation lock hook (native in the original): keeps the listeners and hands them each lock event it is given.
package hec.workstation;

import hec.workstation.event.WorkstationStatusEvent;
import hec.workstation.event.WorkstationStatusListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WorkstationLockHook
{
    private static final WorkstationLockHook INSTANCE = new WorkstationLockHook();
    private final List<WorkstationStatusListener> _listeners = new CopyOnWriteArrayList<>();

    public static WorkstationLockHook getInstance()
    {
        return INSTANCE;
    }

    public void addWorkstationLockListener(WorkstationStatusListener listener)
    {
        _listeners.add(listener);
    }

    public void removeWorkstationLockListener(WorkstationStatusListener listener)
    {
        _listeners.remove(listener);
    }

    /**
     * What the operating system's lock or unlock notice does in the original.
     */
    public void fireWorkstationStatusChanged(WorkstationStatusEvent event)
    {
        _listeners.forEach(l -> l.workstationStatusChanged(event));
    }
}
