package hec.client;

import hec.model.SimulationPeriod;
import hec.model.SimulationRun;

import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * The client host's part for a simulation tree: a frame in simulation mode showing a simulation of a
 * few runs (the first with trials). Right-click the simulation row for New, Open, Close, Save, Edit;
 * double-click a run or trial to make it the active run.
 */
public class SimulationTreeExample
{
    public static void main(String[] args)
    {
        SimulationPeriod base = new SimulationPeriod("Base 2026");
        for (String name : new String[] {"Existing", "Future", "Drought"})
        {
            base.getSimulationRuns().add(new SimulationRun(name));
        }
        SimulationRun existing = (SimulationRun)base.getSimulationRuns().get(0);
        existing.getTrialRuns().add(new SimulationRun("Existing trial 1"));
        existing.getTrialRuns().add(new SimulationRun("Existing trial 2"));
        existing.setExpanded(true);
        SimulationPeriod flood = new SimulationPeriod("Flood 1997");
        flood.getSimulationRuns().add(new SimulationRun("Observed"));
        Vector simulations = new Vector();
        simulations.add(base);
        simulations.add(flood);

        SwingUtilities.invokeLater(() -> {
            ClientApp app = new ClientApp(null, false);
            ClientFrame frame = new ClientFrame("Simulation");
            app.setFrame(frame);
            SimulationMode mode = new SimulationMode(simulations);
            frame.setCurrentMode(mode);
            mode.showSimulation(base);
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.setSize(360, 300);
            frame.setVisible(true);
        });
    }
}
