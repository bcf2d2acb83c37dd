// Stand-in for the maker's rma.swing.DefaultJPanel: the base panel of its forms.
package rma.swing;

import javax.swing.JPanel;

public class DefaultJPanel extends JPanel
{
    private static final long serialVersionUID = 1L;
}
