/*
 * Tree row for one simulation run. When it is constructed it adds a trial row for each of the
 * run's trial runs, so the children reflect the trial list at that moment. It keeps an active flag
 * that the tree sets, and it finds the active trial by scanning its own children.
 */
package hec.client;

import hec.model.SimulationRun;

import javax.swing.tree.TreePath;

import rma.swing.tree.CheckBoxNode;

/**
 * Check-box row of one simulation run; its children are the run's trial rows.
 */
public class SimulationRunTreeNode extends CheckBoxNode
{
	protected SimulationRun m_run;
	protected SimulationTree m_tree;
	/**
	 * Set only through setActiveRun; the tree clears it on every other run and trial row when it
	 * activates one.
	 */
	protected boolean m_activeRun;

	public SimulationRunTreeNode(SimulationRun run, SimulationTree tree)
	{
		super(run);
		m_run = run;
		m_tree = tree;
		for (Object trial : run.getTrialRuns())
		{
			add(new SimTrialRunTreeNode((SimulationRun)trial, tree));
		}
	}

	public SimulationRun getSimulationRun()
	{
		return m_run;
	}

	public boolean isActiveRun()
	{
		return m_activeRun;
	}

	public void setActiveRun(boolean active)
	{
		m_activeRun = active;
	}

	public boolean hasActiveTrial()
	{
		return getActiveTrialNode() != null;
	}

	public SimulationRun getActiveTrial()
	{
		SimTrialRunTreeNode node = getActiveTrialNode();
		return node == null ? null : node.getTrialSimulationRun();
	}

	/**
	 * Returns the first child trial row marked active, or null when none is.
	 */
	private SimTrialRunTreeNode getActiveTrialNode()
	{
		for (int i = 0; i < getChildCount(); i++)
		{
			if (getChildAt(i) instanceof SimTrialRunTreeNode && ((SimTrialRunTreeNode)getChildAt(i)).isActiveRun())
			{
				return (SimTrialRunTreeNode)getChildAt(i);
			}
		}
		return null;
	}

	public void expand()
	{
		// Without a tree there is nothing to expand, so the call does nothing.
		if (m_tree != null)
		{
			m_tree.expandPath(new TreePath(getPath()));
		}
	}
}
