// Stand-in for the maker's hec.model.SimulationPeriod: a named simulation and its runs.
package hec.model;

import hec.lang.NamedType;

import java.util.Vector;

public class SimulationPeriod extends NamedType
{
    protected Vector _runs = new Vector();

    public SimulationPeriod(String name)
    {
        setName(name);
    }

    public Vector getSimulationRuns()
    {
        return _runs;
    }
}
