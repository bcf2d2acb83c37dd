/*
 * Properties dialog for line features, with a "Style" tab from AiShapeLineSymbolPanel followed by
 * a "Labels" tab from AiShapePointLabelsPanel. Its main method shows the dialog on its own.
 */
package hec.map.gtfeature.ui;

import java.awt.Frame;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.UIManager;

public class AiShapeLinePropertiesDialog extends AiShapeFilePropertiesDialog {

    public AiShapeLinePropertiesDialog(Frame parent, boolean modal, String title) {
        super(parent, modal, title);
    }

    @Override
    public List<AiShapePropertiesPanel> createPropertiesPanels() {
        // The superclass returns a fresh list, so the two adds give exactly two tabs in this
        // order.
        List<AiShapePropertiesPanel> panelList = super.createPropertiesPanels();
        panelList.add(new AiShapeLineSymbolPanel());        
        panelList.add(new AiShapePointLabelsPanel());
        return panelList;
    }    
    
    public static void main(String[] args) {
        try {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (Exception ex) {
        }

        // The dialog is modal, so setVisible blocks until it closes, and only then does
        // System.exit run; pack replaces the size set just before with the preferred size.
        JDialog dialog = new AiShapeLinePropertiesDialog(null, true, "");
        dialog.setLocation(100, 100);
        dialog.setSize(250, 300);
        dialog.pack();
        dialog.setVisible(true);

        System.exit(0);
    }    
}
