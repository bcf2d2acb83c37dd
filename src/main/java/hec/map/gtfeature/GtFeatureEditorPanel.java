/*
 * Builds a read-only, sortable table of one feature type's features, all at construction time. The
 * schema is read first to fix the columns: "FID" followed by each attribute that is not a
 * geometry, in schema order. The features that match the filter are then read once into a
 * DefaultTableModel. Each row's values are looked up by those same column names, so the column
 * list and the row arrays must stay aligned. Nothing refreshes the table afterwards, and getTable
 * hands it to callers.
 */
package hec.map.gtfeature;

import java.awt.BorderLayout;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.geotools.data.DataStore;
import org.geotools.feature.FeatureCollection;
import org.geotools.feature.FeatureIterator;
import org.opengis.feature.Feature;
import org.opengis.feature.Property;
import org.opengis.feature.simple.SimpleFeatureType;
import org.opengis.feature.type.AttributeDescriptor;
import org.opengis.feature.type.GeometryDescriptor;
import org.opengis.filter.Filter;

/**
 * The attributes table of one feature type of a data store: one row per feature (its id first), one
 * column per non-geometry attribute. A null filter lists every feature.
 */
public class GtFeatureEditorPanel extends JPanel
{
    private final JTable _table = new JTable();

    public GtFeatureEditorPanel(DataStore dataStore, String typeName, Filter filter) throws IOException
    {
        super(new BorderLayout());
        SimpleFeatureType schema = dataStore.getSchema(typeName);
        List<String> fields = new ArrayList<>();
        // Column 0 always holds the feature id, which is why the attribute loop below starts at
        // index 1.
        fields.add("FID");
        for (AttributeDescriptor ad : schema.getAttributeDescriptors())
        {
            // Geometry attributes are left out, so a schema of geometry, NAME, AREA gives the
            // columns FID, NAME, AREA.
            if (!(ad instanceof GeometryDescriptor))
            {
                fields.add(ad.getLocalName());
            }
        }
        DefaultTableModel model = new DefaultTableModel(fields.toArray(), 0)
        {
            // DefaultTableModel lets every cell be edited by default; this override makes the
            // table display-only.
            public boolean isCellEditable(int row, int column)
            {
                return false;
            }
        };
        // Filter.INCLUDE matches every feature, which is how a null filter lists them all.
        FeatureCollection features = dataStore.getFeatureSource(typeName).getFeatures(filter == null ? Filter.INCLUDE : filter);
        // try-with-resources closes the iterator, and with it the store's reader, even if reading
        // a feature throws.
        try (FeatureIterator it = features.features())
        {
            while (it.hasNext())
            {
                Feature f = it.next();
                Object[] row = new Object[fields.size()];
                row[0] = f.getIdentifier().toString();
                for (int i = 1; i < row.length; i++)
                {
                    Property p = f.getProperty(fields.get(i));
                    // A property missing from a feature leaves a null cell rather than failing.
                    row[i] = p == null ? null : p.getValue();
                }
                model.addRow(row);
            }
        }
        _table.setModel(model);
        // Clicking a header sorts the rows, so view row indexes can then differ from model row
        // indexes.
        _table.setAutoCreateRowSorter(true);
        add(new JScrollPane(_table), BorderLayout.CENTER);
    }

    public JTable getTable()
    {
        return _table;
    }
}
