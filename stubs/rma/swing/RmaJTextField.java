// Stand-in for the maker's rma.swing.RmaJTextField: a text field that records edits while modifiable.
package rma.swing;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class RmaJTextField extends JTextField
{
    private static final long serialVersionUID = 1L;

    private boolean _modifiable = true;
    private boolean _modified;

    public RmaJTextField()
    {
        getDocument().addDocumentListener(new DocumentListener()
        {
            @Override
            public void insertUpdate(DocumentEvent e)
            {
                _modified |= _modifiable;
            }

            @Override
            public void removeUpdate(DocumentEvent e)
            {
                _modified |= _modifiable;
            }

            @Override
            public void changedUpdate(DocumentEvent e)
            {
            }
        });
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
