// Stand-in for the maker's rma.swing.RmaJCalendarField: a date field (the date as text).
package rma.swing;

import javax.swing.JTextField;

public class RmaJCalendarField extends JTextField
{
    public RmaJCalendarField()
    {
        super(10);
        setMinimumSize(getPreferredSize());
    }
}
