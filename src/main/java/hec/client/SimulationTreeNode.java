/*
 * Represents one simulation period in a tree, with one SimulationRunTreeNode child per run,
 * rebuilt each time setSimulation is called. Its label falls back to a settable placeholder when
 * no simulation is set. Its popup menu sends New, Open, Close, Save and Edit to methods of the
 * current SimulationMode by reflection. The active run is cached in m_activeRun: setSimulation
 * clears it, getActiveRun fills it lazily from the children, and SimulationTree pushes changes
 * through setActiveRun. Most methods read m_parentTree's model, so setTree must first be given a
 * SimulationTree.
 */
package hec.client;

import hec.model.SimulationPeriod;
import hec.model.SimulationRun;

import java.awt.EventQueue;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import rma.swing.event.ReflectMultiListener;
import rma.swing.tree.CheckBoxNode;
import rma.swing.tree.PopupTreeNode;

public class SimulationTreeNode 
	extends DefaultMutableTreeNode
	implements PopupTreeNode
{
	protected SimulationTree	m_parentTree = null;
	protected SimulationPeriod	m_simulation = null;
	/**
	 * Cached active run; null means it has not been resolved yet, and the next getActiveRun looks
	 * it up from the children.
	 */
	protected SimulationRun	m_activeRun = null;

	private JPopupMenu	    m_popupMenu = null;
    /**
     * Routes each menu item's action to the named method on the mode it was registered with.
     */
    private ReflectMultiListener	    m_rml = null;
	JMenuItem				m_closeMenuItem;
	JMenuItem				m_saveMenuItem;
	JMenuItem				m_editMenuItem;
    private String _noSimulationString = "No Simulation";

	/**
	 * constructor.
	 */
	public SimulationTreeNode()
	{
	}

	/**
	 * Returns null unless the app, its frame and a SimulationMode are all present. The menu is
	 * built on the first successful call and stays bound to the mode that was current then; later
	 * calls only refresh which items are enabled.
	 */
	private JPopupMenu createPopupMenu()
	{
		if (ClientApp.app() == null || ClientApp.frame() == null)
			return null;

		ClientMode	mode = ClientApp.frame().getCurrentMode();
		if (!(mode instanceof SimulationMode))
			return null;

		if (m_popupMenu == null)
		{
			m_rml = new ReflectMultiListener();

			m_popupMenu = new JPopupMenu();
			JMenuItem	menuItem = new JMenuItem("New");
			menuItem.addActionListener(m_rml.add(mode, menuItem, "createNewSimulation"));
			m_popupMenu.add(menuItem);

			menuItem = new JMenuItem("Open");
			menuItem.addActionListener(m_rml.add(mode, menuItem, "openSimulation"));
			m_popupMenu.add(menuItem);

			m_closeMenuItem = new JMenuItem("Close");
			m_closeMenuItem.addActionListener(m_rml.add(mode, m_closeMenuItem, "closeSimulation"));
			m_popupMenu.add(m_closeMenuItem);

			m_saveMenuItem = new JMenuItem("Save");
			m_saveMenuItem.addActionListener(m_rml.add(mode, m_saveMenuItem, "saveSimulation"));
			m_popupMenu.add(m_saveMenuItem);

			m_editMenuItem = new JMenuItem("Edit");
			m_editMenuItem.addActionListener(m_rml.add(mode, m_editMenuItem, "editSimulation"));
			m_popupMenu.add(m_editMenuItem);
		}

		// Close, Save and Edit act on a loaded simulation, so they are enabled only while
		// m_simulation is set; New and Open are always enabled.
		if (m_simulation != null)
		{
			m_closeMenuItem.setEnabled(true);
			m_saveMenuItem.setEnabled(true);
			m_editMenuItem.setEnabled(true);
		}
		else
		{
			m_closeMenuItem.setEnabled(false);
			m_saveMenuItem.setEnabled(false);
			m_editMenuItem.setEnabled(false);
		}

		return m_popupMenu;
	}

    /**
     * Set the text shown for this node when no simulation is loaded.
     * @param noSimString
     */
    public void setNoSimulationString(String noSimString){
        _noSimulationString = noSimString;
    }
	
	/**
	 * return name of simulation
	 */
	public String toString()
	{
		if (m_simulation == null)
			return(_noSimulationString);
		return(m_simulation.toString());
	}

	/**
	 * set a reference to a simulation tree.
	 * @param tree
	 */
	public void setTree(JTree tree)
	{
		if (tree instanceof SimulationTree)
			m_parentTree = (SimulationTree)tree;
	}
	
    /**
     * Fires nodeChanged on the first child that has an active trial, so the tree redraws that row;
     * every child is cast to SimulationRunTreeNode.
     */
    public void updateActiveRunNode(){
    	Enumeration e = children(); 
    	while(e.hasMoreElements()){
    		SimulationRunTreeNode node = (SimulationRunTreeNode)e.nextElement();
    		if(node.hasActiveTrial()){
    			DefaultTreeModel treeModel = (DefaultTreeModel)m_parentTree.getModel();
    			treeModel.nodeChanged(node);
    			break;
    		}
    	}
    }
	
	/**
	 * get active simulation run.
	 * @return
	 */
	public SimulationRun getActiveRun()
	{
		if (m_activeRun == null)
		{
            // A lone run with no trial children is marked active, so a single run is picked by
            // default.
            if(getChildCount() == 1 && getChildAt(0).getChildCount() == 0)
                ((SimulationRunTreeNode)getChildAt(0)).setActiveRun(true);
			// A child with an active trial wins and stops the search. Otherwise the last child
			// marked as the active run is kept. For example, with children A (active run) and B
			// (active trial), the result is B's trial.
			Enumeration	e = children();
			while(e.hasMoreElements())
			{
				SimulationRunTreeNode n = (SimulationRunTreeNode)e.nextElement();
                if(n.hasActiveTrial()){
                    m_activeRun = n.getActiveTrial();
                    break;
                }
                if (n.isActiveRun())
                {
                    m_activeRun = n.getSimulationRun();
                }
			}
		}

		return m_activeRun;
	}
	
    /**
     * Uses the same tests as getActiveRun but returns the first child that matches either one,
     * without caching. With A (active run) then B (active trial), it returns A; it returns null
     * when no child matches.
     */
    public SimulationRunTreeNode getActiveNode(){
    	Enumeration	e = children();
    	while(e.hasMoreElements())
    	{
    		SimulationRunTreeNode n = (SimulationRunTreeNode)e.nextElement();
            if(n.hasActiveTrial()){
                return n;
            }
            if (n.isActiveRun())
            {
            	return n;
            }
    	}
        return null;
     
    }
    

	/**
	 * get current simulation
	 * @return
	 */
	public SimulationPeriod getSimulation()
	{
		return(m_simulation);
	}
	
	/** public setActiveRun this function should be called by SimulationTree when the active run is changed.
	* DO NOT call this function if you want to change the active run.
	*/
	public void setActiveRun(SimulationRun run) 
	{
		m_activeRun = run;
		if(m_parentTree != null) m_parentTree.activeRunChanged();
	}

	/**
	 * get a list of all visible simulation runs for this period.
	 * @return
	 */
	public Vector getSimulationRuns()
	{
		return(getSimulationRuns(false));
	}

	public Vector getSelectedRuns()
	{
		return(getSimulationRuns(true));
	}

	/**
	 * Only children whose tree path is visible are used, and trial nodes at this level are
	 * skipped. For each run node, the run is added if it is checked or selectedOnly is false,
	 * followed by its trials from getTrialRuns, so trials come right after their run. With
	 * selectedOnly, unchecked run B is left out, but checked trials of an expanded B still appear.
	 */
	private Vector getSimulationRuns(boolean selectedOnly)
	{
		SimulationRunTreeNode	runNode;
		CheckBoxNode			cbNode;
		TreeNode				node;
		Vector					v = new Vector();

		Enumeration	e = children();

		DefaultTreeModel model = (DefaultTreeModel)m_parentTree.getModel();
		while(e.hasMoreElements())
		{
			node = (TreeNode)e.nextElement();
			if (node instanceof CheckBoxNode)
			{
				cbNode = (CheckBoxNode)node;
				if ( !m_parentTree.isVisible(new TreePath(model.getPathToRoot(node))) )
					continue;
				
				if (cbNode instanceof SimTrialRunTreeNode)
					continue;

				if (cbNode instanceof SimulationRunTreeNode)
				{
					runNode = (SimulationRunTreeNode)cbNode;
					if ( cbNode.isSelected() || !selectedOnly )
					{
						v.add(runNode.getSimulationRun());
					}

					v.addAll(getTrialRuns(selectedOnly, runNode));
				}
			}
		}

		return(v);
	}
	
	/**
	 * A null node gives an empty vector. With selectedOnly, a trial counts only if it is checked
	 * and its parent run node is expanded, so a collapsed run contributes no trials.
	 */
	public Vector getTrialRuns(boolean selectedOnly, SimulationRunTreeNode node){
		SimTrialRunTreeNode	runNode;
		CheckBoxNode			cbNode;
		TreeNode				kidnode;
		Vector<SimulationRun> trials = new Vector<SimulationRun>();
		if(node == null) return trials;
		DefaultTreeModel model = (DefaultTreeModel)m_parentTree.getModel();
		Enumeration ee = node.children();
		while(ee.hasMoreElements())
		{
			kidnode = (TreeNode)ee.nextElement();
			if (kidnode instanceof CheckBoxNode)
			{
				cbNode = (CheckBoxNode)kidnode;

				if (selectedOnly)
				{
					if (!cbNode.isSelected() || !m_parentTree.isExpanded(new TreePath(model.getPathToRoot(node))) )
						continue;
				}

				if (cbNode instanceof SimTrialRunTreeNode)
				{
					runNode = (SimTrialRunTreeNode)cbNode;
					trials.add(runNode.getTrialSimulationRun());
				}
			}
		}
		return trials;
	}
	
	/**
	 * Always reports itself as a branch, even while it has no runs.
	 */
	public boolean isLeaf()
	{
		return false;
	}

	/**
	 * set simulation for this period.
	 * @param sim
	 */
	public void setSimulation(SimulationPeriod sim)
	{
		SimulationRunTreeNode	runNode;
		SimulationRun			run;

		// The cache and children are reset before the mode and null checks, so a non-simulation
		// mode or a null simulation leaves an empty node.
		m_simulation = sim;
		m_activeRun = null;

		removeAllChildren();

		ClientMode	mode = ClientApp.frame().getCurrentMode();
		if (!(mode instanceof SimulationMode))
			return;

		SimulationMode	simMode = (SimulationMode)mode;

		if (m_simulation == null)
			return;

		Vector	list = m_simulation.getSimulationRuns();

		if (list == null)
			return;

		for(int i=0; i < list.size(); i++)
		{
			run = (SimulationRun)list.elementAt(i);
			// The mode builds each child, so it chooses the node class and passes it the tree.
			runNode = simMode.newSimulationRunTreeNode( run, m_parentTree);
			add(runNode);
		}

		((DefaultTreeModel)m_parentTree.getModel()).nodeStructureChanged(this);

		// Expansion is posted two event-queue turns later, so it runs after events already queued,
		// including those from the structure change. Each child whose run is flagged as expanded
		// is then reopened.
		EventQueue.invokeLater(new Runnable()
		{
			@Override
			public void run()
			{
				EventQueue.invokeLater(new Runnable()
				{
					@Override
					public void run()
					{
						SimulationRunTreeNode simRunNode;
						for (int i = 0; i < getChildCount(); ++i)
						{
							simRunNode = (SimulationRunTreeNode)getChildAt(i);
							if(simRunNode.getSimulationRun().isExpanded())
								simRunNode.expand();
						}
					}
				});
			}
		});

		m_parentTree.setToolTipText(sim.toString());
	}

	/**
	 * get popup menu.
	 * @return
	 */
	@Override
	public JPopupMenu getPopupMenu()
	{
		return(createPopupMenu());
	}
	
    /**
     * Returns true as soon as any run child has child nodes of its own; visibility and check state
     * are ignored.
     */
    public boolean hasTrials(){
    	SimulationRunTreeNode	runNode;
		CheckBoxNode			cbNode;
		TreeNode   				node;
		boolean					hasTrials = false;

		Enumeration	e = children();

		while(e.hasMoreElements())
		{
			node = (TreeNode)e.nextElement();
			if (node instanceof CheckBoxNode)
			{
				cbNode = (CheckBoxNode)node;
				
				if (cbNode instanceof SimTrialRunTreeNode)
					continue;

				if (cbNode instanceof SimulationRunTreeNode)
				{
					runNode = (SimulationRunTreeNode)cbNode;
					if(runNode.getChildCount() != 0){
						hasTrials = true;
						break;
					}
				}
			}
		}
		return hasTrials;
    }
}
