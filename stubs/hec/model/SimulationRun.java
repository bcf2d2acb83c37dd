// Stand-in for the maker's hec.model.SimulationRun: one run of a simulation, with its trial runs.
package hec.model;

import java.io.Serializable;
import java.util.Vector;

public class SimulationRun implements Serializable
{
    protected String _name;
    protected boolean _expanded;
    protected Vector _trialRuns = new Vector();

    public SimulationRun(String name)
    {
        _name = name;
    }

    public String getName()
    {
        return _name;
    }

    public boolean isExpanded()
    {
        return _expanded;
    }

    public void setExpanded(boolean expanded)
    {
        _expanded = expanded;
    }

    public Vector getTrialRuns()
    {
        return _trialRuns;
    }

    public String toString()
    {
        return _name;
    }
}
