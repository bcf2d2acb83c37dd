// Stand-in for the maker's rma.swing.RmaJComboBox: a combo box that records user changes while modifiable.
package rma.swing;

import javax.swing.JComboBox;

public class RmaJComboBox extends JComboBox
{
    private static final long serialVersionUID = 1L;

    private boolean _modifiable;
    private boolean _modified;

    public RmaJComboBox()
    {
        addItemListener(e -> _modified |= _modifiable);
    }

    public void setModifiable(boolean modifiable)
    {
        _modifiable = modifiable;
    }

    public void setModified(boolean modified)
    {
        _modified = modified;
    }
}
