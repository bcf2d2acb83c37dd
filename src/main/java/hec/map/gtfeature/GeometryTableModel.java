/*
 * Lists features picked on a map glyph as table rows and links row selection to a map highlight.
 * setGlyph must come first, because it fixes the columns and gives the record that rowsSelected
 * passes to the highlight. Rows hold features in the order added, with no identifier listed twice.
 * Each cell reads the feature property named by its column.
 */
package hec.map.gtfeature;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;

import org.opengis.feature.Feature;
import org.opengis.feature.Property;
import org.opengis.feature.type.FeatureType;
import org.opengis.feature.type.GeometryDescriptor;
import org.opengis.feature.type.PropertyDescriptor;

import rma.swing.table.AbstractRmaTableModel;

/**
 * Attribute rows of the features picked on a glyph. The columns are the glyph record's query fields, or
 * every non-geometry attribute when none are set. Selected rows are highlighted on the map.
 */
public class GeometryTableModel extends AbstractRmaTableModel
{
    private GtFeatureGlyph _glyph;
    private List<Feature> _shapes = new ArrayList<>();
    private FeatureHighlight _highlight;

    public GeometryTableModel(JTable table)
    {
        // The model installs itself, so the table shows it from construction on.
        table.setModel(this);
    }

    public void setGlyph(GtFeatureGlyph glyph)
    {
        _glyph = glyph;
        List<String> fields = getRecord().getQueryFields();
        // Only a null list falls back to all attributes; an empty list of query fields gives a
        // table with no columns.
        if (fields == null)
        {
            fields = getAvailableFields();
        }
        m_columnNames = fields.toArray(new String[0]);
        // A structure change rather than a data change, so the table rebuilds its columns.
        fireTableStructureChanged();
    }

    private GtFeatureGlyphDataRecord getRecord()
    {
        return (GtFeatureGlyphDataRecord) _glyph.getDataRecord();
    }

    /** The names of the glyph's non-geometry attributes. */
    public List<String> getAvailableFields()
    {
        List<String> fields = new ArrayList<>();
        FeatureType type = _glyph.getFeatureType();
        if (type != null)
        {
            for (PropertyDescriptor pd : type.getDescriptors())
            {
                if (!(pd instanceof GeometryDescriptor))
                {
                    fields.add(pd.getName().toString());
                }
            }
        }
        return fields;
    }

    /** Adds the shapes not listed yet. */
    public void addShapes(List shapes)
    {
        for (Object o : shapes)
        {
            Feature f = (Feature) o;
            boolean listed = false;
            for (Feature s : _shapes)
            {
                // Identity is by feature identifier; shapes added earlier in the same call are
                // already in the list, so a duplicate within one call is added once. Each element
                // is cast to Feature.
                listed |= s.getIdentifier().equals(f.getIdentifier());
            }
            if (!listed)
            {
                _shapes.add(f);
            }
        }
        fireTableDataChanged();
    }

    public void clear()
    {
        // The highlight is cleared before the rows go, so no map highlight outlives its row.
        clearHighlights();
        _shapes.clear();
        fireTableDataChanged();
    }

    public void clearHighlights()
    {
        if (_highlight != null)
        {
            _highlight.clearHighlight();
            _highlight = null;
        }
    }

    /** Highlights the features of the given rows on the map, in place of the previous highlight. */
    public void rowsSelected(int[] rows)
    {
        clearHighlights();
        List<Feature> shapes = new ArrayList<>();
        for (int row : rows)
        {
            // Rows outside the list are skipped; an empty selection still creates a highlight with
            // no features.
            if (row >= 0 && row < _shapes.size())
            {
                shapes.add(_shapes.get(row));
            }
        }
        _highlight = new FeatureHighlight(shapes, getRecord().getFieldName(), getRecord(), _glyph.getMapPanel());
    }

    public FeatureHighlight getShapeHighlight()
    {
        return _highlight;
    }

    public Feature getShapeAt(int row)
    {
        return _shapes.get(row);
    }

    public int getRowCount()
    {
        return _shapes.size();
    }

    public Object getValueAt(int row, int column)
    {
        Property p = _shapes.get(row).getProperty(m_columnNames[column]);
        // A column with no matching property shows an empty cell.
        return p == null ? null : p.getValue();
    }
}
