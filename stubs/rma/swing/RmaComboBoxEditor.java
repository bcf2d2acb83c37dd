// Stand-in for the maker's rma.swing.RmaComboBoxEditor: the text editor of an editable RmaJComboBox.
package rma.swing;

import javax.swing.plaf.basic.BasicComboBoxEditor;

public class RmaComboBoxEditor extends BasicComboBoxEditor
{
    public RmaComboBoxEditor(RmaJComboBox comboBox)
    {
        editor.setFont(comboBox.getFont());
    }
}
