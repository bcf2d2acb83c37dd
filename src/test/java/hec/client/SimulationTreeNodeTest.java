/*
 * Drives a SimulationMode's tree through one simulation's life. It shows a saved simulation with
 * its runs and trials, tracks the active run, collects the selected runs, and sends each popup
 * command (Close, Open, New, Save, Edit) to the mode. A ClientApp and ClientFrame are set up
 * first, and the mode is made current, since the node offers no popup menu before that. Dialogs
 * answers the option pane that Open, New and Edit post, and each answer is scripted before the
 * click that shows it.
 */
package hec.client;

import static org.junit.jupiter.api.Assertions.*;

import hec.model.SimulationPeriod;
import hec.model.SimulationRun;

import java.util.Arrays;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

import org.junit.jupiter.api.Test;

class SimulationTreeNodeTest
{
    /**
     * Builds a simulation period with the given name, holding the runs in the order given.
     */
    static SimulationPeriod sim(String name, SimulationRun... runs)
    {
        SimulationPeriod p = new SimulationPeriod(name);
        p.getSimulationRuns().addAll(Arrays.asList(runs));
        return p;
    }

    /** Runs and trials shown, active run tracked, each popup command reaches the mode. */
    @Test
    void simulationNode() throws Exception
    {
        SimulationRun r1 = new SimulationRun("r1"), r2 = new SimulationRun("r2");
        SimulationRun t1 = new SimulationRun("t1"), t2 = new SimulationRun("t2");
        r1.getTrialRuns().addAll(Arrays.asList(t1, t2));
        // Flagged expanded, so showing the simulation should open r1's row without a user action.
        r1.setExpanded(true);
        SimulationPeriod a = sim("A", r1, r2), b = sim("B", new SimulationRun("b1"));
        Vector saved = new Vector(Arrays.asList(a, b));

        ClientApp app = new ClientApp(null, false);
        ClientFrame frame = new ClientFrame("test");
        app.setFrame(frame);
        SimulationMode mode = new SimulationMode(saved);
        SimulationTreeNode node = mode.getSimulationTree().getSimulationNode();
        assertNull(node.getPopupMenu());  // not the current mode yet
        frame.setCurrentMode(mode);

        javax.swing.SwingUtilities.invokeAndWait(() -> mode.showSimulation(a));  // as the host does, on the event thread
        javax.swing.JTree tree = mode.getSimulationTree();
        javax.swing.tree.TreePath r1Path = new javax.swing.tree.TreePath(((SimulationRunTreeNode)node.getChildAt(0)).getPath());
        // Polls up to 100 times at 20 ms, about two seconds, before the expansion is asserted.
        for (int i = 0; i < 100 && !tree.isExpanded(r1Path); i++)
        {
            Thread.sleep(20);  // runs flagged expanded are expanded two event turns later
        }
        assertTrue(tree.isExpanded(r1Path));
        assertEquals("A", node.toString());
        assertEquals(2, node.getChildCount());
        assertEquals(2, node.getChildAt(0).getChildCount());
        assertTrue(node.hasTrials());
        // Flattens the tree in display order, each run followed by its trials: r1, then t1 and t2,
        // then r2.
        assertEquals(Arrays.asList(r1, t1, t2, r2), node.getSimulationRuns());
        assertNull(node.getActiveRun());

        SimulationRunTreeNode r2Node = (SimulationRunTreeNode)node.getChildAt(1);
        mode.getSimulationTree().setActiveRunNode(r2Node);
        assertSame(r2, node.getActiveRun());
        assertSame(r2Node, node.getActiveNode());
        javax.swing.tree.TreePath r2Path = new javax.swing.tree.TreePath(r2Node.getPath());
        // Renders r2 afresh as an unselected leaf in row 2 and compares that width with the width
        // the tree holds for the row; a width cached before the font turned bold would differ.
        assertEquals(tree.getCellRenderer().getTreeCellRendererComponent(tree, r2Node, false, false, true, 2, false)
            .getPreferredSize().width, tree.getPathBounds(r2Path).width, "the active (bold) row is measured again");
        // Making trial t2 active reports t2 as the active run, while the active node is its parent
        // run r1's node.
        mode.getSimulationTree().setActiveRunNode((SimulationRunTreeNode)node.getChildAt(0).getChildAt(1));
        assertSame(t2, node.getActiveRun());
        assertSame(node.getChildAt(0), node.getActiveNode());

        ((SimulationRunTreeNode)node.getChildAt(0)).setSelected(true);
        ((SimulationRunTreeNode)node.getChildAt(0).getChildAt(0)).setSelected(true);
        // Selected runs come back in tree order, with a run before its trial.
        assertEquals(Arrays.asList(r1, t1), node.getSelectedRuns());

        JPopupMenu menu = node.getPopupMenu();
        assertEquals(5, menu.getComponentCount());
        item(node.getPopupMenu(), "Close").doClick();
        assertEquals("No Simulation", node.toString());
        assertEquals(0, node.getChildCount());
        // With no simulation open, Save is offered but disabled.
        assertFalse(item(node.getPopupMenu(), "Save").isEnabled());

        // Scripted before the click, because doClick blocks in the command's modal dialog until
        // the helper thread closes it with b as the input value.
        Dialogs.answer(b, JOptionPane.OK_OPTION);
        item(node.getPopupMenu(), "Open").doClick();
        assertSame(b, node.getSimulation());
        assertSame(b.getSimulationRuns().get(0), node.getActiveRun());  // a lone run is the active one

        Dialogs.answer("C", JOptionPane.OK_OPTION);
        item(node.getPopupMenu(), "New").doClick();
        assertEquals("C", node.toString());
        assertEquals(1, node.getChildCount());
        item(node.getPopupMenu(), "Save").doClick();
        // Save adds the new simulation to the same vector the mode was built with.
        assertTrue(saved.contains(node.getSimulation()));

        Dialogs.answer("D", JOptionPane.OK_OPTION);
        item(node.getPopupMenu(), "Edit").doClick();
        assertEquals("D", node.toString());
        frame.dispose();
    }

    /**
     * Finds a popup item by its exact text and fails with that text when none matches; every
     * component of the menu is cast to JMenuItem.
     */
    static JMenuItem item(JPopupMenu menu, String text)
    {
        for (int i = 0; i < menu.getComponentCount(); i++)
        {
            if (text.equals(((JMenuItem)menu.getComponent(i)).getText()))
            {
                return (JMenuItem)menu.getComponent(i);
            }
        }
        throw new AssertionError(text);
    }
}
