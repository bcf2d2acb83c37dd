// Stand-in for the maker's rma.swing.LatLongJPanel: degrees, minutes and seconds of a latitude or longitude.
package rma.swing;

import java.awt.FlowLayout;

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

	private final int _kind;
	private final RmaJTextField _degrees = new RmaJTextField();
	private final RmaJIntegerField _minutes = new RmaJIntegerField();
	private final RmaJDecimalField _seconds = new RmaJDecimalField();

	public LatLongJPanel(int kind)
	{
		super(new FlowLayout(FlowLayout.LEFT, 2, 0));
		_kind = kind;
		_degrees.setColumns(kind == LONGITUDE ? 4 : 3);
		_degrees.setHorizontalAlignment(RmaJTextField.RIGHT);
		_minutes.setColumns(2);
		_seconds.setColumns(5);
		add(_degrees);
		add(new JLabel("\u00B0"));
		add(_minutes);
		add(new JLabel("'"));
		add(_seconds);
		add(new JLabel("\""));
		setValue(0);
	}

	public int getKind()
	{
		return _kind;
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
