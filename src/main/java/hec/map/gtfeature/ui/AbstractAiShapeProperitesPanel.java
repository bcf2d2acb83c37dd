/*
 * Abstract base that makes a Swing panel a properties tab while adding no behaviour of its own.
 */
package hec.map.gtfeature.ui;

import javax.swing.JPanel;

public abstract class AbstractAiShapeProperitesPanel extends JPanel implements AiShapePropertiesPanel {
       
}
