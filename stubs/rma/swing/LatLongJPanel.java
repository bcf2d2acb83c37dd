// Stand-in for the maker's rma.swing.LatLongJPanel: degrees, minutes and seconds of a latitude or longitude.
package rma.swing;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Edits an angle as degrees, minutes and seconds. The value is packed as +/-DDDMMMSSS.s
 * (degrees times 1,000,000 plus minutes times 1,000 plus seconds), the sign on the degrees.
 */
public class LatLongJPanel extends JPanel
{
	private static final long serialVersionUID = 1L;
	public static final int LATITUDE = 0;
	public static final int LONGITUDE = 1;

	private final RmaJTextField _degrees = new RmaJTextField();
	private final RmaJIntegerField _minutes = new RmaJIntegerField();
	private final RmaJDecimalField _seconds = new RmaJDecimalField();

	public LatLongJPanel(int kind)
	{
		super(new GridBagLayout());
		_degrees.setColumns(kind == LONGITUDE ? 4 : 3);
		_degrees.setHorizontalAlignment(RmaJTextField.RIGHT);
		_minutes.setColumns(2);
		_seconds.setColumns(3);
		// The fields share the width and shrink together when the panel is narrow.
		addField(_degrees, "\u00B0", 4);
		addField(_minutes, "'", 2);
		addField(_seconds, "\"", 3);
		setValue(0);
	}

	private void addField(RmaJTextField field, String unit, double weight)
	{
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = weight;
		add(field, gbc);
		gbc = new GridBagConstraints();
		gbc.insets = new Insets(0, 1, 0, 3);
		add(new JLabel(unit), gbc);
	}

	/** The fields stay readable: the panel does not shrink below its preferred size. */
	@Override
	public java.awt.Dimension getMinimumSize()
	{
		return getPreferredSize();
	}

	public double getValue()
	{
		String d = _degrees.getText().trim();
		boolean negative = d.startsWith("-");
		double degrees;
		try
		{
			degrees = Math.abs(Integer.parseInt(d));
		}
		catch (NumberFormatException ex)
		{
			degrees = 0;
		}
		double value = degrees * 1000000 + Math.abs(_minutes.getValueUndefined(0)) * 1000 + Math.abs(_seconds.getValueUndefined(0));
		return negative ? -value : value;
	}

	public void setValue(double value)
	{
		double a = Math.abs(value);
		int degrees = (int) (a / 1000000);
		int minutes = (int) ((a - degrees * 1000000.0) / 1000);
		double seconds = a - degrees * 1000000.0 - minutes * 1000.0;
		_degrees.setText((value < 0 ? "-" : "") + degrees);
		_minutes.setValue(minutes);
		_seconds.setValue(Math.round(seconds * 1e6) / 1e6);
	}

	public void setDegrees(int degrees)
	{
		_degrees.setText(Integer.toString(degrees));
	}

	public void setMinutes(int minutes)
	{
		_minutes.setValue(minutes);
	}

	public void setSeconds(double seconds)
	{
		_seconds.setValue(Math.round(seconds * 1e6) / 1e6);
	}

	/** Makes the three fields editable. */
	public void enableEdit()
	{
		_degrees.setEditable(true);
		_minutes.setEditable(true);
		_seconds.setEditable(true);
	}
}
