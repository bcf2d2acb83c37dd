// Stand-in for the maker's rma.swing.ButtonCmdPanel (a row of dialog buttons chosen by bit flags).
package rma.swing;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Shows the buttons whose flags are set: OK 8, Apply 2, Cancel 4, Close 256. Each press reaches the
 * listeners as an ActionEvent whose id is the button's flag.
 */
public class ButtonCmdPanel extends JPanel
{
	private static final int[] FLAGS = { 8, 2, 4, 256 };
	private static final String[] LABELS = { "OK", "Apply", "Cancel", "Close" };
	private final List<ButtonCmdPanelListener> _listeners = new ArrayList<>();

	public ButtonCmdPanel(int buttons)
	{
		super(new FlowLayout(FlowLayout.RIGHT));
		for (int i = 0; i < FLAGS.length; i++)
		{
			if ((buttons & FLAGS[i]) == 0)
			{
				continue;
			}
			final int flag = FLAGS[i];
			JButton button = new JButton(LABELS[i]);
			button.addActionListener(e -> fireButton(flag, e.getActionCommand()));
			add(button);
		}
	}

	public void addCmdPanelListener(ButtonCmdPanelListener l)
	{
		_listeners.add(l);
	}

	private void fireButton(int flag, String command)
	{
		ActionEvent evt = new ActionEvent(this, flag, command);
		for (ButtonCmdPanelListener l : new ArrayList<>(_listeners))
		{
			l.buttonCmdActionPerformed(evt);
		}
	}
}
