// Stand-in for the maker's hec.dataui.meta.CatalogComboBoxModel: a combo-box list of one catalog column.
package hec.dataui.meta;

import hec.data.meta.Catalog;

import java.util.List;

import javax.swing.DefaultComboBoxModel;

public class CatalogComboBoxModel extends DefaultComboBoxModel
{
    private static final long serialVersionUID = 1L;

    private final boolean _allowItemNotInList;

    /**
     * Lists the distinct values of the column, after a blank "undefined" entry when includeUndef
     * is set and without nulls when pruneNulls is set. Unless allowItemNotInList is set, only
     * listed values can be selected.
     */
    public CatalogComboBoxModel(Catalog catalog, int column, boolean includeUndef,
        boolean pruneNulls, boolean allowItemNotInList)
    {
        _allowItemNotInList = allowItemNotInList;
        if (includeUndef)
        {
            addElement("");
        }
        for (Object row : catalog.getRows())
        {
            Object value = ((List) row).get(column);
            if ((value != null || !pruneNulls) && getIndexOf(value) < 0)
            {
                addElement(value);
            }
        }
    }

    @Override
    public void setSelectedItem(Object item)
    {
        if (_allowItemNotInList || item == null || getIndexOf(item) >= 0)
        {
            super.setSelectedItem(item);
        }
    }
}
