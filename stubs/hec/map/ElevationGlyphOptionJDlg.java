// Stand-in for the map host's ElevationGlyphOptionJDlg: colour range and hill shading of an elevation layer.
package hec.map;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ElevationGlyphOptionJDlg extends JDialog
{
	private final MapPanel _mapPanel;
	private final ElevationGlyph _glyph;
	private final JLayerSelection _selection;
	private ElevationGlyphDataRecord _record;
	private final JCheckBox _shadeCheck = new JCheckBox("Hill shade");
	private final JTextField _angleField = new JTextField(8);
	private final JTextField _minField = new JTextField(8);
	private final JTextField _maxField = new JTextField(8);

	public ElevationGlyphOptionJDlg(JFrame parent, boolean modal, MapPanel mapPanel, ElevationGlyph glyph, ElevationGlyphDataRecord record,
			JLayerSelection selection)
	{
		super(parent, "Elevation Options", modal);
		_mapPanel = mapPanel;
		_glyph = glyph;
		_selection = selection;
		JPanel fields = new JPanel(new GridLayout(0, 2, 4, 4));
		fields.add(_shadeCheck);
		fields.add(new JLabel());
		fields.add(new JLabel("Light from (deg):"));
		fields.add(_angleField);
		fields.add(new JLabel("Minimum value:"));
		fields.add(_minField);
		fields.add(new JLabel("Maximum value:"));
		fields.add(_maxField);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		JButton ok = new JButton("OK");
		JButton apply = new JButton("Apply");
		JButton cancel = new JButton("Cancel");
		ok.addActionListener(e -> { apply(); setVisible(false); });
		apply.addActionListener(e -> apply());
		cancel.addActionListener(e -> setVisible(false));
		buttons.add(ok);
		buttons.add(apply);
		buttons.add(cancel);
		getContentPane().add(fields, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		setGlyphDataRecord(record);
		pack();
		setLocationRelativeTo(parent);
	}

	public void setGlyphDataRecord(ElevationGlyphDataRecord record)
	{
		_record = record;
		_shadeCheck.setSelected(record.getAspectEnabled());
		_angleField.setText(String.valueOf(record.getAspectAngle()));
		_minField.setText(String.valueOf(record.getColorContour().getMinValue()));
		_maxField.setText(String.valueOf(record.getColorContour().getMaxValue()));
	}

	/** Puts the fields into the record and hands it to the layer entry, which redraws the layer. */
	public void apply()
	{
		_record.setAspectEnabled(_shadeCheck.isSelected());
		_record.setAspectAngle(parse(_angleField, _record.getAspectAngle()));
		_record.getColorContour().setMinValue(parse(_minField, _glyph.getMinimumElevation()));
		_record.getColorContour().setMaxValue(parse(_maxField, _glyph.getMaximumElevation()));
		_selection.setDataRecord(_record);
		_selection.refresh();
		_mapPanel.paintMap();
	}

	private static double parse(JTextField field, double fallback)
	{
		try
		{
			return Double.parseDouble(field.getText().trim());
		}
		catch (NumberFormatException e)
		{
			return fallback;
		}
	}
}
