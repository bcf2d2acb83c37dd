// Stand-in for the maker's rma.swing.ButtonCmdPanelListener (told which ButtonCmdPanel button was pressed).
package rma.swing;

import java.awt.event.ActionEvent;
import java.util.EventListener;

public interface ButtonCmdPanelListener extends EventListener
{
	/** The event id is the button's flag (Apply 2, Cancel 4, OK 8, Close 256). */
	public void buttonCmdActionPerformed(ActionEvent e);
}
