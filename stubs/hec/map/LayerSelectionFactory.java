// Stand-in for the map host's factory of layer entries: glyph class name -> JLayerSelection class name.
package hec.map;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

public class LayerSelectionFactory
{
    private static final Map<String, String> _mappings = new HashMap<>();

    public static void addMapping(String glyphClass, String selectionClass)
    {
        _mappings.put(glyphClass, selectionClass);
    }

    /** The entry registered for the glyph's class (or a superclass), else a plain JLayerSelection. */
    public static JLayerSelection createLayerSelection(JLayerSelectionParent parent, JFrame frame, MapPanel panel, MapGlyph glyph)
    {
        for (Class<?> c = glyph.getClass(); c != null; c = c.getSuperclass())
        {
            String name = _mappings.get(c.getName());
            if (name != null)
            {
                try
                {
                    return (JLayerSelection) Class.forName(name).getConstructor(JLayerSelectionParent.class, JFrame.class,
                            MapPanel.class, MapGlyph.class).newInstance(parent, frame, panel, glyph);
                }
                catch (ReflectiveOperationException e)
                {
                    throw new IllegalStateException("Cannot create " + name, e);
                }
            }
        }
        return new JLayerSelection(parent, frame, panel, glyph);
    }
}
