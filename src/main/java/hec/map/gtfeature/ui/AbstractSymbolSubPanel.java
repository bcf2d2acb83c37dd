/*
 * Abstract Swing base for symbol sub-panels: it sets a GridBagLayout and an empty tab title, and
 * leaves loading and saving data to subclasses.
 */
package hec.map.gtfeature.ui;

import java.awt.GridBagLayout;

import javax.swing.JPanel;

public abstract class AbstractSymbolSubPanel extends JPanel implements AiShapePropertiesPanel {

    public AbstractSymbolSubPanel() {
        super(new GridBagLayout());
    }

    @Override
    public String getTitle() {
        return "";
    }       
            

}
