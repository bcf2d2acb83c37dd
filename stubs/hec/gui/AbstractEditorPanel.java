// Stand-in for the maker's hec.gui.AbstractEditorPanel: a tab of an editor that shows and saves the edited object.
package hec.gui;

import javax.swing.JPanel;

public abstract class AbstractEditorPanel extends JPanel
{
    public AbstractEditorPanel()
    {
    }

    /** Shows the object (null: none). */
    public abstract void fillPanel(Object obj);

    /** Writes the panel's edits to the object it shows. */
    public abstract boolean savePanel();
}
