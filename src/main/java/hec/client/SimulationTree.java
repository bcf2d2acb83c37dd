/*
 * Shows a simulation node tree whose renderer draws check-box rows as check boxes, bold for the
 * active run. Mouse presses and popup-trigger releases go to one handler. That handler shows the
 * row's popup, toggles its check box when a single click lands within a check box's width of the
 * row's left edge, or activates a run on double-click. Expanding or collapsing a run row is
 * written back to its SimulationRun. The root node is told of active-run changes and the tree
 * redraws through activeRunChanged.
 */
package hec.client;

import java.awt.Component;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;

import javax.swing.JCheckBox;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import rma.swing.tree.CheckBoxNode;
import rma.swing.tree.PopupTreeNode;

/**
 * Tree of one simulation: a SimulationTreeNode root, its run rows and their trial rows. Run and
 * trial rows carry a check box; a double-click makes a row the active run; the right button shows
 * the row's popup menu.
 */
public class SimulationTree extends JTree
{
	protected SimulationTreeNode m_simNode;

	public SimulationTree(SimulationTreeNode simNode)
	{
		super(new DefaultTreeModel(simNode));
		m_simNode = simNode;
		// The root gets its link back to this tree before any events can arrive.
		simNode.setTree(this);
		setCellRenderer(new CheckBoxRenderer());
		addMouseListener(new MouseAdapter()
		{
			public void mousePressed(MouseEvent e)
			{
				mouseAction(e);
			}

			public void mouseReleased(MouseEvent e)
			{
				// Popup triggers are checked on both press and release because platforms differ in
				// which event carries the trigger.
				if (e.isPopupTrigger())
				{
					mouseAction(e);
				}
			}
		});
		addTreeExpansionListener(new TreeExpansionListener()
		{
			public void treeExpanded(TreeExpansionEvent e)
			{
				setExpanded(e.getPath(), true);
			}

			public void treeCollapsed(TreeExpansionEvent e)
			{
				setExpanded(e.getPath(), false);
			}
		});
	}

	private void setExpanded(TreePath path, boolean expanded)
	{
		Object node = path.getLastPathComponent();
		// Only run and trial rows store an expanded flag; the root's expansion is not recorded.
		if (node instanceof SimulationRunTreeNode)
		{
			((SimulationRunTreeNode)node).getSimulationRun().setExpanded(expanded);
		}
	}

	private void mouseAction(MouseEvent e)
	{
		TreePath path = getPathForLocation(e.getX(), e.getY());
		if (path == null)
		{
			return;
		}
		Object node = path.getLastPathComponent();
		if (e.isPopupTrigger())
		{
			if (node instanceof PopupTreeNode)
			{
				JPopupMenu menu = ((PopupTreeNode)node).getPopupMenu();
				if (menu != null)
				{
					menu.show(this, e.getX(), e.getY());
				}
			}
			return;
		}
		// The check-box hit zone is its preferred width from the row's left edge; e.g. with a 20
		// px box, a click 10 px into the row toggles and one 30 px in does not.
		Rectangle r = getPathBounds(path);
		if (node instanceof CheckBoxNode && e.getClickCount() == 1
			&& e.getX() < r.x + new JCheckBox().getPreferredSize().width)
		{
			CheckBoxNode cb = (CheckBoxNode)node;
			// nodeChanged redraws the row with its new check state.
			cb.setSelected(!cb.isSelected());
			((DefaultTreeModel)getModel()).nodeChanged(cb);
		}
		else if (node instanceof SimulationRunTreeNode && e.getClickCount() == 2)
		{
			// A double click activates a run or trial row even over its check box, since the
			// toggle branch takes only single clicks.
			setActiveRunNode((SimulationRunTreeNode)node);
		}
	}

	public SimulationTreeNode getSimulationNode()
	{
		return m_simNode;
	}

	/**
	 * Makes the row the only active run (or trial) and tells the simulation node.
	 */
	public void setActiveRunNode(SimulationRunTreeNode node)
	{
		// Walks every node and clears the flag on all run and trial rows but the chosen one,
		// leaving exactly one active.
		Enumeration e = m_simNode.depthFirstEnumeration();
		while (e.hasMoreElements())
		{
			Object n = e.nextElement();
			if (n instanceof SimulationRunTreeNode)
			{
				((SimulationRunTreeNode)n).setActiveRun(n == node);
			}
		}
		// The simulation node is told only after the row flags are consistent.
		m_simNode.setActiveRun(node.getSimulationRun());
	}

	/**
	 * Called by the simulation node when its active run changed: the rows are measured and drawn
	 * again (the active one is bold).
	 */
	public void activeRunChanged()
	{
		// Every node is reported changed, since the bold font changes row widths.
		Enumeration e = m_simNode.depthFirstEnumeration();
		while (e.hasMoreElements())
		{
			((DefaultTreeModel)getModel()).nodeChanged((TreeNode)e.nextElement());
		}
	}

	private class CheckBoxRenderer extends DefaultTreeCellRenderer
	{
		private JCheckBox m_box = new JCheckBox();

		public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded,
			boolean leaf, int row, boolean hasFocus)
		{
			Component c = super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
			// Other nodes, such as the simulation root, keep the default label.
			if (!(value instanceof CheckBoxNode))
			{
				return c;
			}
			// One check box is reused for every row, so each call resets its text, state, font and
			// colour.
			m_box.setText(String.valueOf(((DefaultMutableTreeNode)value).getUserObject()));
			m_box.setSelected(((CheckBoxNode)value).isSelected());
			m_box.setOpaque(false);
			// Only run and trial rows can be active; the active one is drawn bold.
			boolean active = value instanceof SimulationRunTreeNode && ((SimulationRunTreeNode)value).isActiveRun();
			m_box.setFont(tree.getFont().deriveFont(active ? Font.BOLD : Font.PLAIN));
			m_box.setForeground(getForeground());
			return m_box;
		}
	}
}
