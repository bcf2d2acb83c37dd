// Stand-in for the client application shell's simulation mode (host): the simulation tree and its five commands.
package hec.client;

import hec.model.SimulationPeriod;
import hec.model.SimulationRun;

import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.tree.DefaultTreeModel;

public class SimulationMode extends ClientMode
{
    /** The workspace's saved simulations. */
    protected Vector _simulations;
    protected SimulationTreeNode _simNode = new SimulationTreeNode();
    protected SimulationTree _tree = new SimulationTree(_simNode);

    public SimulationMode(Vector simulations)
    {
        _simulations = simulations;
        add(new JScrollPane(_tree));
    }

    public SimulationTree getSimulationTree()
    {
        return _tree;
    }

    /** Shows the simulation (null: none) in the tree. */
    public void showSimulation(SimulationPeriod sim)
    {
        _simNode.setSimulation(sim);
        ((DefaultTreeModel)_tree.getModel()).nodeStructureChanged(_simNode);
    }

    public SimulationRunTreeNode newSimulationRunTreeNode(SimulationRun run, SimulationTree tree)
    {
        return new SimulationRunTreeNode(run, tree);
    }

    /** Asks a name; the new simulation has one run of that name. */
    public void createNewSimulation()
    {
        String name = JOptionPane.showInputDialog(this, "Name:", "New Simulation", JOptionPane.QUESTION_MESSAGE);
        if (name == null || name.trim().isEmpty())
        {
            return;
        }
        SimulationPeriod sim = new SimulationPeriod(name.trim());
        sim.getSimulationRuns().add(new SimulationRun(name.trim()));
        showSimulation(sim);
    }

    /** Asks which saved simulation to open. */
    public void openSimulation()
    {
        if (_simulations.isEmpty())
        {
            JOptionPane.showMessageDialog(this, "There are no simulations.", "Open Simulation", JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        Object sim = JOptionPane.showInputDialog(this, "Simulation:", "Open Simulation", JOptionPane.QUESTION_MESSAGE,
            null, _simulations.toArray(), _simulations.firstElement());
        if (sim != null)
        {
            showSimulation((SimulationPeriod)sim);
        }
    }

    public void closeSimulation()
    {
        showSimulation(null);
    }

    /** Keeps the open simulation among the workspace's simulations. */
    public void saveSimulation()
    {
        SimulationPeriod sim = _simNode.getSimulation();
        if (sim != null && !_simulations.contains(sim))
        {
            _simulations.add(sim);
        }
    }

    /** Asks a new name for the open simulation. */
    public void editSimulation()
    {
        SimulationPeriod sim = _simNode.getSimulation();
        if (sim == null)
        {
            return;
        }
        Object name = JOptionPane.showInputDialog(this, "Name:", "Edit Simulation", JOptionPane.QUESTION_MESSAGE,
            null, null, sim.getName());
        if (name != null && !name.toString().trim().isEmpty())
        {
            sim.setName(name.toString().trim());
            ((DefaultTreeModel)_tree.getModel()).nodeChanged(_simNode);
            _tree.setToolTipText(sim.toString());
        }
    }
}
