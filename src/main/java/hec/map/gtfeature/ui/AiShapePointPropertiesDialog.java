/*
 * Properties dialog for point features, with a symbol tab from AiShapePointSymbolPanel followed by
 * the "Labels" tab. Its main method shows the dialog on its own.
 */
package hec.map.gtfeature.ui;

import java.awt.Frame;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.UIManager;

/**
 * properties in a tabbed panel general - has title, description, etc symbols
 * labels
 */
public class AiShapePointPropertiesDialog extends AiShapeFilePropertiesDialog {

    /**
     * constructor
     */
    public AiShapePointPropertiesDialog(Frame parent, boolean modal, String title) {
        super(parent, modal, title);
    }

    @Override
    public List<AiShapePropertiesPanel> createPropertiesPanels() {
        // The superclass returns a new empty list, so the adds below fix both the tab set and the
        // tab order.
        List<AiShapePropertiesPanel> panelList = super.createPropertiesPanels();
        panelList.add(new AiShapePointSymbolPanel());
        panelList.add(new AiShapePointLabelsPanel());

        return panelList;
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        try {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (Exception ex) {
        }

        // The dialog is modal, so setVisible blocks until the user closes it, and System.exit runs
        // only after that; pack overrides the earlier setSize.
        JDialog dialog = new AiShapePointPropertiesDialog(null, true, "");
        dialog.setLocation(100, 100);
        dialog.setSize(250, 300);
        dialog.pack();
        dialog.setVisible(true);

        System.exit(0);
    }
}
