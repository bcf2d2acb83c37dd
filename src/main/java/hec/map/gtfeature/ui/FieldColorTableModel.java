/*
 * Backs a two-column Swing table that pairs the values of one feature attribute with colors.
 * setData, setFieldName, setUseGradations and setNumGradations each do three steps in order:
 * rebuild the sorted unique values (with gradations on, also the range rows and the value-to-row
 * map), rebuild the per-row color list, then fire a table refresh. The color list is sized from
 * getRowCount, so it must follow the value rebuild. Row colors start empty; they are set through
 * setValueAt or filled lazily from the ColorContour. commitData reads this state back as a
 * value-to-color map.
 */
package hec.map.gtfeature.ui;

import hec.map.gtfeature.GtFeatureGlyphDataRecord;
import hec.map.gtfeature.GtFeatureMapObject;

import java.awt.Color;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.MemoryImageSource;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.geotools.data.Query;
import org.geotools.feature.FeatureCollection;
import org.geotools.feature.FeatureIterator;
import org.opengis.feature.Feature;
import org.opengis.feature.Property;
import org.opengis.filter.Filter;

import rma.swing.table.AbstractRmaTableModel;
import rma.util.ColorContour;

public class FieldColorTableModel extends AbstractRmaTableModel
        implements PropertyChangeListener {

    GtFeatureMapObject mMap = null;
    GtFeatureGlyphDataRecord mDataRecord = null;
    /**
     * One "low - high" label per gradation row; it is filled only when gradations are on.
     */
    List mAttributeGradList = null;
    /**
     * One slot per table row, holding a Color that was stored by setValueAt or cached by
     * getValueAt, or null when the row still takes its contour color.
     */
    List mColorImageList = null;
    String mFieldName = "";
    /**
     * Maps a value's toString() to its gradation row, so every value in one range shares that
     * row's color.
     */
    Map mAttributeToRow = new HashMap();

    public FieldColorTableModel() {
        // Column 0 shows the row color; column 1 shows the value or the range label.
        m_columnNames = new String[]{"Color", "Value"};
        mAttributeGradList = new ArrayList();
    }
    ColorContour mColorContour = null;

    /**
     * Builds and returns a value-to-color map from the current rows. With gradations on, a value without an
     * entry in mAttributeToRow is skipped. A row with no explicitly set color falls back to the
     * contour color for that row index.
     */
    public Map commitData() {

        Map dataMap = new HashMap();
        Iterator iterator = mAttributeValues.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            Object value;
            value = iterator.next();
            int iRow = i++;
            if (mUseGradations) {
                // Keys are strings, matching how resetAttriuteList fills the map. For example,
                // with values 1..12 in five gradations, value 7 maps to row 2 and shares that
                // color with 8 and 9.
                Integer row = (Integer) this.mAttributeToRow.get(value.toString());
                if(row == null) {
                    continue;
                }
                iRow = row;
            }
            Color color = (Color) mColorImageList.get(iRow);
            if (color == null) {
                // The contour color for a row index falls in the 0..rowCount-1 range that
                // resetColorImageList gives the contour.
                color = mColorContour.getColor(iRow);
            }
             dataMap.put(value, color);
        }
        return dataMap;
    }

    public void setNumGradations(int numGradations) {
        mNumGradations = numGradations;
        resetAttriuteList();
        resetColorImageList();
        fireTableDataChanged();
    }
    boolean mUseGradations = false;

    public void setUseGradations(boolean b) {
        mUseGradations = b;
        resetAttriuteList();
        resetColorImageList();
        fireTableDataChanged();
    }

    public void setData(GtFeatureMapObject map, GtFeatureGlyphDataRecord record, String fieldName) {

        mMap = map;
        mDataRecord = record;
        mFieldName = fieldName;

        resetAttriuteList();
        resetColorImageList();
        Iterator iterator = mAttributeValues.iterator();
        int i = 0;

        fireTableDataChanged();
    }

    /**
     * Sorted, duplicate-free values of the current field; when a map is set, each rebuild replaces
     * this list with a new one.
     */
    List<Object> mAttributeValues = new ArrayList<>();

    public List<Object> getUniqueValues(GtFeatureMapObject map, String fieldName) {
        try {
            if (fieldName == null || fieldName.isEmpty()) {
                return new ArrayList<>();
            }
            // Only the map's first type name is queried, and only the one field is requested.
            String typeName = map.getTypeNames()[0];
            Query q = new Query(typeName, Filter.INCLUDE, new String[]{fieldName});
            FeatureCollection features = map.getFeatures(q);
            // TreeSet drops duplicates and sorts by natural order, so the field's values must be
            // mutually Comparable or add throws ClassCastException.
            Set<Object> set = new TreeSet();
            List<Object> values = new ArrayList<>();
            FeatureIterator iterator = features.features();
            try {
                while (iterator.hasNext()) {
                    Feature feature = iterator.next();
                    Property property = feature.getProperty(fieldName);
                    if (property != null && property.getValue() != null) {
                        set.add(property.getValue());
                    }
                }
            } finally {
                // Closed in finally so the iterator's resources are released even when iteration
                // throws.
                iterator.close();
            }
            for (Object object : set) {
                values.add(object);
            }
            return values;
        } catch (IOException ex) {
            // A read failure is logged and yields an empty list, so the table shows no rows.
            Logger.getLogger(FieldColorTableModel.class.getName()).log(Level.SEVERE, null, ex);
            return new ArrayList<>();
        }
    }

    private void resetAttriuteList() {
        mAttributeValues.clear();
        if (mMap == null) {
            return;
        }
        mAttributeValues = getUniqueValues(mMap, mFieldName);
        mAttributeGradList = new ArrayList();
        this.mAttributeToRow.clear();
        if (mAttributeValues.isEmpty()) {
            return;
        }
        if (mUseGradations) {
            // split the sorted values into mNumGradations consecutive ranges
            double fraction = (double) mAttributeValues.size() / mNumGradations;

            // Items per row are rounded up. For 12 values in 5 gradations, 2.4 becomes 3, giving
            // ranges 0-2, 3-5, 6-8 and 9-11; gradation 4 starts at index 12 and is skipped, which
            // leaves 4 rows.
            int numItemsPerRow = (int) Math.ceil(fraction);
            for (int i = 0; i < mNumGradations; i++) {
                int lowIdx = i * numItemsPerRow;
                int highIdx = ((i + 1) * numItemsPerRow) - 1;
                if (highIdx > mAttributeValues.size() - 1) {
                    highIdx = mAttributeValues.size() - 1;
                }
                // lowIdx only grows with i, so skipped gradations come only at the end, and each
                // kept gradation i stays at index i of mAttributeGradList.
                if (lowIdx >= mAttributeValues.size() || highIdx >= mAttributeValues.size()) {
                    continue;
                }
                String value = mAttributeValues.get(lowIdx) + " - " + mAttributeValues.get(highIdx);
                mAttributeGradList.add(value);
                for (int j = lowIdx; j <= highIdx; j++) {
                    mAttributeToRow.put(mAttributeValues.get(j).toString(), i);
                }
            }
        }
    }

    public void setFieldName(String fieldName) {
        mFieldName = fieldName;
        resetAttriuteList();
        resetColorImageList();
        fireTableDataChanged();
    }

    int mNumGradations = 5;

    public void setColorContour(ColorContour colorContour) {

        // Stops listening to the old contour before switching, so the old contour's later changes
        // no longer reset this table.
        if (mColorContour != null) {
            mColorContour.removePropertyChangeSupport(this);
        }

        mColorContour = colorContour;

        if (mColorContour != null) {
            mColorContour.addPropertyChangeListener(this);
        }
        resetColorImageList();
        fireTableDataChanged();

    }

    private void resetColorImageList() {
        int rowCount = getRowCount();
        // Every row starts as null, meaning "use the contour color"; the list is sized from
        // getRowCount, so the value rows must already be rebuilt.
        mColorImageList = new ArrayList(rowCount);
        for (int i = 0; i < rowCount; i++) {
            mColorImageList.add(null);
        }

        if (mColorContour != null) {
            mColorContour.setMinValue(0);
            // Ranges the contour over the row indices, so getColor(row) is asked only for values
            // between its min and max.
            mColorContour.setMaxValue(getRowCount() - 1);
        }

    }

    /**
     * Stores only a Color, into the row's slot whatever the column; null values, other types and
     * out-of-range cells are ignored, and no table event is fired.
     */
    @Override
    public void setValueAt(Object aValue, int row, int column) {
        if (row < 0 || row >= getRowCount()) {
            return;
        }
        if (column < 0 || column >= getColumnCount()) {
            return;
        }
        if (aValue == null) {
            return;
        }
        if (aValue instanceof Color) {
            mColorImageList.set(row, (Color) aValue);
        }
    }

    @Override
    public Object getValueAt(int row, int column) {
        if (row < 0 || row >= getRowCount()) {

            return null;
        }

        if (column < 0 || column >= getColumnCount()) {
            return null;
        }

        // Returns the stored color, or else computes the contour color and caches it so commitData
        // later sees the same color; with no contour this returns null even when a color is
        // stored.
        if (column == 0) {
            Object img = null;
            if (row < mColorImageList.size()) {
                img = mColorImageList.get(row);
            }
            if (mColorContour == null) {
                return null;
            }
            if (img != null) {
                return img;
            }

            img = mColorContour.getColor(row);
            mColorImageList.set(row, (Color) img);
            return img;
        }

        // Shows the range label with gradations on, otherwise the value's string form ("" for
        // null).
        if (mUseGradations) {
            return mAttributeGradList.get(row);
        } else {
            Object get = mAttributeValues.get(row);
            return get != null ? get.toString() : "";
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // No cell edits from the table itself; colors change only through calls to setValueAt.
        return false;
    }

    @Override
    public int getRowCount() {
        if (mUseGradations) {
            return mAttributeGradList != null ? mAttributeGradList.size() : 0;
        } else {
            return mAttributeValues != null ? mAttributeValues.size() : 0;
        }
    }

    /**
     * Builds a 14x14 swatch of clr with a one-pixel black border; it reads clr.getRGB(), so clr
     * must not be null.
     */
    Image makeImage(Color clr) {

        int w = 14;

        int h = 14;

        int myClr = clr.getRGB();

        int[] pix = new int[w * h];

        for (int i = 0; i < pix.length; i++) {

            pix[i] = myClr;

        }

        // Index where the last pixel row starts: 196 - 14 = 182.
        int lastrow = pix.length - w;

        final int blk = Color.black.getRGB();

        for (int i = 0; i < w; i++) {

            pix[i] = blk;

            pix[i + lastrow] = blk;

        }

        // Steps through each row start except the last row, blacking the row's first and last
        // pixels; the last row is already black.
        for (int i = 0; i < pix.length - w; i += w) {

            pix[i] = blk;

            pix[i + w - 1] = blk;

        }

        MemoryImageSource mis = new MemoryImageSource(w, h, pix, 0, w);

        Image img = Toolkit.getDefaultToolkit().createImage(mis);

        return img;

    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {

        // Any contour property change discards the stored and cached row colors, so the rows are
        // redrawn with the contour's new colors.
        resetColorImageList();
        fireTableDataChanged();

    }
}
