// Stand-in for the maker's rma.swing.RmaJTextArea: a text area.
package rma.swing;

import javax.swing.JTextArea;

public class RmaJTextArea extends JTextArea
{
    public RmaJTextArea(int rows, int columns)
    {
        super(rows, columns);
    }
}
