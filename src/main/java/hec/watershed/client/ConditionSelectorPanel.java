/*
 * Adds a "Base Date" label and calendar field to the inherited selector layout on grid row 4, and
 * exposes the field's text for reading and writing.
 */
package hec.watershed.client;

import hec.client.SelectorPanel;

import java.awt.GridBagConstraints;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import rma.swing.RmaInsets;
import rma.swing.RmaJCalendarField;

public class ConditionSelectorPanel extends SelectorPanel{
    RmaJCalendarField conditionDateFld;

    /**
     * The superclass controls are built first; the date row is then placed in column 0 for the
     * label and column 1 for the field.
     */
    protected void buildControls(){
        super.buildControls();

        JLabel label =new JLabel("Base Date:", SwingConstants.RIGHT);
        label.setDisplayedMnemonic('d');
        GridBagConstraints gbc =
            new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 4;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.insets = RmaInsets.insets(5, 5, 0, 0);
        this.add(label, gbc);

        conditionDateFld = new RmaJCalendarField();
        label.setLabelFor(conditionDateFld);

        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = 4;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.insets = RmaInsets.insets(5, 5, 0, 0);
        this.add(conditionDateFld, gbc);
    }

    /**
     * A null date is shown as an empty field rather than passed to the calendar field.
     */
    public void setConditionDate(String s){
        if (s==null)
            s="";
        conditionDateFld.setText(s);
    }
    public String getConditionDate(){
        return conditionDateFld.getText();
    }
}
