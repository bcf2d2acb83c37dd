/*
 * Polygon properties dialog that adds fill, border and label tabs after the base dialog's panels,
 * then makes the packed dialog 75 pixels taller.
 */
package hec.map.gtfeature.ui;

import java.awt.Dimension;
import java.awt.Frame;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.UIManager;

public class AiShapePolygonPropertiesDialog extends AiShapeFilePropertiesDialog
{

	/** Creates a new instance of AiShapePolygonPropertiesDialog */
	public AiShapePolygonPropertiesDialog(Frame parent, boolean isModal, String title)
	{
		super(parent, isModal, title);
		pack();
		Dimension d = getSize();
		// The extra height is added after pack, so it comes on top of the layout's preferred size.
		d.height += 75;
		setSize(d);
	}
	
	public List<AiShapePropertiesPanel> createPropertiesPanels()
	{
		// The base panels come first, and the list must accept additions.
		List<AiShapePropertiesPanel> panelList = super.createPropertiesPanels();
		
		panelList.add(new AiShapePolygonSymbolPanel());
		panelList.add(new AiShapePolygonBorderPanel());

		// labels last
		panelList.add(new AiShapePointLabelsPanel());
		return panelList;
	}

	/**
	 * @param args the command line arguments
	 */
	public static void main(String args[])
	{
		try
		{
			UIManager.setLookAndFeel ( UIManager.getSystemLookAndFeelClassName ( ) );
		}
		catch( Exception e )
		{
		}
		JDialog dialog = new AiShapePolygonPropertiesDialog(null, true, "");
		dialog.setLocation(100, 100);
		dialog.setSize(250, 300);		
		dialog.pack();
		dialog.setVisible(true);
		// For a modal dialog setVisible blocks until it closes, so the process exits only after
		// the user dismisses it.
		System.exit(0);
	}
}
