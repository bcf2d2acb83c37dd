/*
 * List cell renderer that shows attribute descriptors by their local name; any other value is
 * drawn exactly as the default renderer would draw it.
 */
package hec.map.gtfeature.ui;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

import org.opengis.feature.type.AttributeDescriptor;

public class AttributeDescriptorRenderer extends DefaultListCellRenderer
{
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
			boolean cellHasFocus)
	{
		if (value instanceof AttributeDescriptor)
		{
			// The value is swapped before delegating, so selection colors and focus painting still
			// come from the default renderer.
			value = (Object)((AttributeDescriptor)value).getLocalName();
		}
		return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
	}
}
