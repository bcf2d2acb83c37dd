/*
 * Edits how a glyph data record colours features by the value of one attribute. setData fills the
 * field list from the first feature type's schema, restores the colours and range settings, and
 * then asks FieldColorTableModel for the value-to-colour rows of the chosen field. While the
 * controls are being filled, the mLoading flag stops listeners from rebuilding the table. The
 * colour boxes feed a TwoColorColorContour that the table model shares. saveData writes the
 * settings back, stores the field as its index among the schema's descriptors, and sets a colour
 * on each feature's drawing attribute.
 */
package hec.map.gtfeature.ui;

import hec.map.gtfeature.GtFeatureGlyphDataRecord;
import hec.map.gtfeature.GtFeatureMapObject;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.SpinnerNumberModel;
import javax.swing.table.DefaultTableCellRenderer;

import org.geotools.feature.FeatureCollection;
import org.geotools.feature.FeatureIterator;
import org.opengis.feature.Feature;
import org.opengis.feature.Property;
import org.opengis.feature.simple.SimpleFeatureType;
import org.opengis.feature.type.AttributeDescriptor;
import org.opengis.feature.type.PropertyDescriptor;
import org.opengis.filter.Filter;

import rma.swing.RmaInsets;
import rma.swing.RmaJCheckBox;
import rma.swing.RmaJColorComboBox;
import rma.swing.RmaJComboBox;
import rma.swing.list.RmaListModel;
import rma.util.RMAIO;
import rma.util.RMAUtil;
import rma.util.TwoColorColorContour;

/**
 * "Attribute Values" card: features are coloured by the value of one field, each distinct value
 * (or each range of values) taking a colour from a two-colour ramp. Saving gives every feature a
 * FeatureDrawingAttribute with its colour, since the glyph colours features by feature id. The
 * field is stored as its index in the schema's descriptors, as the glyph reads it.
 */
public class UniqueSymbolPanel extends AbstractSymbolSubPanel
{
	RmaJComboBox mFieldComboBox;
	RmaJColorComboBox mStartColorComboBox;
	RmaJColorComboBox mEndColorComboBox;
	RmaJCheckBox mRangesCheckBox;
	JSpinner mRangesSpinner;
	/**
	 * Builds the value and colour rows shown in the table, and on commit the value-to-colour map
	 * that saveData applies.
	 */
	FieldColorTableModel mTableModel = new FieldColorTableModel();
	/**
	 * This contour is shared with the table model, and the colour boxes set its end colours
	 * directly.
	 */
	TwoColorColorContour mColorContour = new TwoColorColorContour();
	GtFeatureGlyphDataRecord mRecord = null;
	/**
	 * Its first type name supplies the schema and the features. When it is null the field list
	 * stays empty.
	 */
	GtFeatureMapObject mMap = null;
	/**
	 * True while setData fills the controls, so their listeners don't rebuild the table from
	 * half-set values.
	 */
	boolean mLoading = false;

	public UniqueSymbolPanel()
	{
		super();
		buildControls();
	}

	private void buildControls()
	{
		mFieldComboBox = new RmaJComboBox();
		mFieldComboBox.setModifiable(true);
		mFieldComboBox.setRenderer(new AttributeDescriptorRenderer());
		mStartColorComboBox = new RmaJColorComboBox();
		mStartColorComboBox.setModifiable(true);
		mEndColorComboBox = new RmaJColorComboBox();
		mEndColorComboBox.setModifiable(true);
		mStartColorComboBox.setSelectedColor(Color.blue);
		mEndColorComboBox.setSelectedColor(Color.red);
		JPanel rangePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		mRangesCheckBox = new RmaJCheckBox("Group into ranges:");
		// The range count starts at 5, and the spinner model keeps it between 1 and 100.
		mRangesSpinner = new JSpinner(new SpinnerNumberModel(5, 1, 100, 1));
		rangePanel.add(mRangesCheckBox);
		rangePanel.add(mRangesSpinner);

		// A null label makes its control span both columns from column 0; the range row uses this.
		String[] labels = { "Field", "From Color", "To Color", null };
		Component[] fields = { mFieldComboBox, mStartColorComboBox, mEndColorComboBox, rangePanel };
		GridBagConstraints gbc = new GridBagConstraints();
		for (int i = 0; i < fields.length; i++)
		{
			gbc.gridy = i;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.insets = RmaInsets.INSETS5505;
			if (labels[i] != null)
			{
				gbc.gridx = 0;
				gbc.weightx = 0;
				gbc.fill = GridBagConstraints.NONE;
				add(new JLabel(labels[i]), gbc);
			}
			gbc.gridx = labels[i] == null ? 0 : 1;
			gbc.gridwidth = labels[i] == null ? 2 : 1;
			gbc.weightx = 1;
			gbc.fill = labels[i] == null ? GridBagConstraints.NONE : GridBagConstraints.HORIZONTAL;
			add(fields[i], gbc);
		}

		// Seeds the contour with the boxes' starting colours, since the listeners below only react
		// to later changes.
		mColorContour.setMinColor(mStartColorComboBox.getSelectedColor());
		mColorContour.setMaxColor(mEndColorComboBox.getSelectedColor());
		mTableModel.setColorContour(mColorContour);
		JTable table = new JTable(mTableModel);
		table.getColumnModel().getColumn(0).setMaxWidth(50);
		table.getColumnModel().getColumn(0).setCellRenderer(new DefaultTableCellRenderer()
		{
			@Override
			protected void setValue(Object value)
			{
				// Shows a Color value as a swatch icon made by the table model, with no text.
				setIcon(value instanceof Color ? new ImageIcon(mTableModel.makeImage((Color) value)) : null);
			}
		});
		JScrollPane scrollPane = new JScrollPane(table);
		scrollPane.setPreferredSize(new Dimension(250, 120));
		gbc.gridy = fields.length;
		gbc.gridx = 0;
		gbc.gridwidth = 2;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = RmaInsets.INSETS5555;
		add(scrollPane, gbc);

		mFieldComboBox.addActionListener(e -> fieldChanged());
		// These listeners only move the contour's end colours; they do not reload the table.
		mStartColorComboBox.addActionListener(e -> mColorContour.setMinColor(mStartColorComboBox.getSelectedColor()));
		mEndColorComboBox.addActionListener(e -> mColorContour.setMaxColor(mEndColorComboBox.getSelectedColor()));
		// Unlike the spinner, this needs no mLoading check, because setSelected in setData fires
		// no action event.
		mRangesCheckBox.addActionListener(e -> {
			RMAUtil.setParentModified(mRangesCheckBox);
			mTableModel.setUseGradations(mRangesCheckBox.isSelected());
		});
		// Change listeners also fire on setValue, so the mLoading check stops setData's spinner
		// update from marking the parent modified.
		mRangesSpinner.addChangeListener(e -> {
			if (!mLoading)
			{
				RMAUtil.setParentModified(mRangesSpinner);
				mTableModel.setNumGradations((Integer) mRangesSpinner.getValue());
			}
		});
	}

	private void fieldChanged()
	{
		// setData's setModel and setSelectedItem fire this listener; the table is built once at
		// the end of setData instead.
		if (mLoading)
		{
			return;
		}
		AttributeDescriptor ad = getSelectedField();
		// With no field selected, the table model is given an empty field name.
		mTableModel.setData(mMap, mRecord, ad == null ? "" : ad.getLocalName());
	}

	private AttributeDescriptor getSelectedField()
	{
		Object item = mFieldComboBox.getSelectedItem();
		return item instanceof AttributeDescriptor ? (AttributeDescriptor) item : null;
	}

	private SimpleFeatureType getSchema() throws IOException
	{
		// Only the first type name of the map object is used.
		return mMap.getSchema(mMap.getTypeNames()[0]);
	}

	@Override
	public void setData(GtFeatureGlyphDataRecord record, GtFeatureMapObject aiShapeMap)
	{
		mRecord = record;
		mMap = aiShapeMap;
		if (mRecord == null)
		{
			return;
		}
		mLoading = true;
		List fields = new ArrayList();
		AttributeDescriptor selected = null;
		if (mMap != null)
		{
			try
			{
				SimpleFeatureType schema = getSchema();
				// getDescriptors includes geometry, so the stored index counts geometry too. With
				// descriptors geometry, NAME, AREA, a stored "2" selects AREA.
				List<PropertyDescriptor> descriptors = new ArrayList<PropertyDescriptor>(schema.getDescriptors());
				// -1 is the fallback value, so an unreadable field name matches nothing and the
				// first field is chosen below.
				int fieldIdx = RMAIO.parseInt(mRecord.getFieldName(), -1);
				for (AttributeDescriptor ad : schema.getAttributeDescriptors())
				{
					// Skips only the schema's default geometry, compared by identity.
					if (ad == schema.getGeometryDescriptor())
					{
						continue;
					}
					fields.add(ad);
					// Selects the descriptor that is, by identity, the one at the stored index.
					if (fieldIdx >= 0 && fieldIdx < descriptors.size() && descriptors.get(fieldIdx) == ad)
					{
						selected = ad;
					}
				}
			}
			catch (IOException ex)
			{
				// If the schema can't be read, the error is logged and the field list stays empty.
				Logger.getLogger(UniqueSymbolPanel.class.getName()).log(Level.SEVERE, null, ex);
			}
		}
		mFieldComboBox.setModel(new RmaListModel(false, fields));
		// Falls back to the first field when the stored one is not found, and selects null when
		// there are no fields.
		mFieldComboBox.setSelectedItem(selected != null || fields.isEmpty() ? selected : fields.get(0));
		mStartColorComboBox.setSelectedColor(mRecord.getColorContourStart());
		mEndColorComboBox.setSelectedColor(mRecord.getColorContourEnd());
		mRangesCheckBox.setSelected(mRecord.getUseGradations());
		// A stored count below 1 is raised to 1, the spinner's minimum.
		mRangesSpinner.setValue(Math.max(1, mRecord.getNumGradations()));
		// The flag is cleared before these calls so that fieldChanged below actually builds the
		// table.
		mLoading = false;
		// The range settings reach the table model before fieldChanged, so the table is built with
		// them.
		mTableModel.setNumGradations((Integer) mRangesSpinner.getValue());
		mTableModel.setUseGradations(mRangesCheckBox.isSelected());
		fieldChanged();
	}

	@Override
	public void saveData()
	{
		if (mRecord == null)
		{
			return;
		}
		mRecord.setColorContourStart(mStartColorComboBox.getSelectedColor());
		mRecord.setColorContourEnd(mEndColorComboBox.getSelectedColor());
		mRecord.setUseGradations(mRangesCheckBox.isSelected());
		mRecord.setNumGradations((Integer) mRangesSpinner.getValue());
		// From here on features take per-feature colours, not the record's default colour.
		mRecord.setDrawUsingDefaultColor(false);
		AttributeDescriptor ad = getSelectedField();
		// Without a map or a field, the field name is cleared and no feature colours are written.
		if (mMap == null || ad == null)
		{
			mRecord.setFieldName("");
			return;
		}
		try
		{
			// Reverses setData's lookup: stores the descriptor's index in getDescriptors, geometry
			// included, as text.
			mRecord.setFieldName(Integer.toString(new ArrayList<PropertyDescriptor>(getSchema().getDescriptors()).indexOf(ad)));
			// The committed map from field value to colour, used for every feature below.
			Map colors = mTableModel.commitData();
			FeatureCollection features = mMap.getFeatures(Filter.INCLUDE);
			try (FeatureIterator iterator = features.features())
			{
				while (iterator.hasNext())
				{
					Feature f = iterator.next();
					Property property = f.getProperty(ad.getLocalName());
					// The colour is looked up by the feature's raw value. A feature whose value
					// has no entry is left unchanged.
					Color c = property == null ? null : (Color) colors.get(property.getValue());
					if (c != null)
					{
						// Sets the colour on the record's drawing attribute for this feature id,
						// the key the glyph colours by.
						mRecord.getDrawingAttribute(f.getIdentifier()).setColor(c);
					}
				}
			}
		}
		catch (IOException ex)
		{
			// A read failure is logged, and the settings already written above stay in the record.
			Logger.getLogger(UniqueSymbolPanel.class.getName()).log(Level.SEVERE, null, ex);
		}
	}
}
