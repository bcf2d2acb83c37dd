package hec.client;

import hec.model.SimulationRun;

/**
 * Check-box row of one trial of a simulation run.
 */
public class SimTrialRunTreeNode extends SimulationRunTreeNode
{
	public SimTrialRunTreeNode(SimulationRun trial, SimulationTree tree)
	{
		super(trial, tree);
	}

	public SimulationRun getTrialSimulationRun()
	{
		return m_run;
	}
}
