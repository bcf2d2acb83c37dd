// Stand-in for the maker's rma.swing.tree.CheckBoxNode: a tree node shown with a check box.
package rma.swing.tree;

import javax.swing.tree.DefaultMutableTreeNode;

public class CheckBoxNode extends DefaultMutableTreeNode
{
    protected boolean _selected;

    public CheckBoxNode(Object userObject)
    {
        super(userObject);
    }

    public boolean isSelected()
    {
        return _selected;
    }

    public void setSelected(boolean selected)
    {
        _selected = selected;
    }
}
