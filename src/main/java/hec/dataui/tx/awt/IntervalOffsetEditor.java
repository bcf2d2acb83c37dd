package hec.dataui.tx.awt;

import hec.data.IllegalIntervalOffsetException;
import hec.data.IntervalOffset;

import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

import rma.swing.RmaJTextField;

/**
 * Edits the UTC interval offset of a time series, in seconds. "UNDEFINED" and "N/A" stand for the
 * two markers of IntervalOffset.
 */
public class IntervalOffsetEditor extends JPanel
{
    private static final long serialVersionUID = 1L;

    private final RmaJTextField _offsetField = new RmaJTextField();
    private IntervalOffset _intervalOffset;
    private int _intervalSeconds;

    public IntervalOffsetEditor()
    {
        super(new FlowLayout(FlowLayout.LEFT, 2, 0));
        _offsetField.setColumns(10);
        add(new JLabel("Interval Offset (seconds):"));
        add(_offsetField);
    }

    /**
     * Sets the offset for an interval of the given length.
     *
     * @throws IllegalIntervalOffsetException if the offset does not fit the interval.
     */
    public void setIntervalOffset(int offset, int intervalSeconds) throws IllegalIntervalOffsetException
    {
        _intervalOffset = new IntervalOffset(offset, intervalSeconds);
        _intervalSeconds = intervalSeconds;
        _offsetField.setText(_intervalOffset.toString());
    }

    /** The offset typed, or the one last set when the text is not a number or marker. */
    public int getOffset()
    {
        String text = _offsetField.getText().trim();
        if (text.equalsIgnoreCase("UNDEFINED"))
        {
            return IntervalOffset.UNDEFINED;
        }
        if (text.equalsIgnoreCase("N/A"))
        {
            return IntervalOffset.NOT_APPLICABLE;
        }
        try
        {
            return Integer.parseInt(text);
        }
        catch (NumberFormatException e)
        {
            return _intervalOffset.getOffset();
        }
    }

    /** The offset typed, or the one last set when that does not fit the interval. */
    public IntervalOffset getIntervalOffset()
    {
        try
        {
            return new IntervalOffset(getOffset(), _intervalSeconds);
        }
        catch (IllegalIntervalOffsetException e)
        {
            return _intervalOffset;
        }
    }

    @Override
    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        _offsetField.setEnabled(enabled);
    }

    public void setModifiable(boolean modifiable)
    {
        _offsetField.setModifiable(modifiable);
    }

    public void setModified(boolean modified)
    {
        _offsetField.setModified(modified);
    }
}
