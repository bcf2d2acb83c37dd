/*
 * A layer-list entry for a feature-file map layer, with a swatch list on its extra panel, a
 * properties dialog and an attributes-table popup action. The constructor adds the list with its
 * own renderer, installs the popup and refreshes. showOptionDialog reads the geometry binding of
 * the map's first feature type to choose a point, line or polygon dialog, and hands it _copyOfData
 * and this selection. makeImage and getColorImageIcon cache 14x14 colour swatches per Color and
 * per Image, so repeated colours reuse one image and one icon, which AiShapeListCellRenderer then
 * draws. AttributesAction opens its own DataStore on the layer's file path and shows an editor
 * panel for its first type.
 */
package hec.map.gtfeature;

import com.vividsolutions.jts.geom.Lineal;
import com.vividsolutions.jts.geom.Puntal;

import hec.map.GlyphDataRecord;
import hec.map.JLayerSelection;
import hec.map.JLayerSelectionParent;
import hec.map.LayerSelectionAction;
import hec.map.MapGlyph;
import hec.map.MapIdentifier;
import hec.map.MapPanel;
import hec.map.gtfeature.ui.AiShapeLinePropertiesDialog;
import hec.map.gtfeature.ui.AiShapePointPropertiesDialog;
import hec.map.gtfeature.ui.AiShapePolygonPropertiesDialog;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.image.MemoryImageSource;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.AbstractAction;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPopupMenu;
import javax.swing.UIManager;

import org.geotools.data.DataStore;
import org.geotools.data.DataStoreFinder;
import org.opengis.feature.type.GeometryType;

import rma.swing.RmaJList;
import rma.util.RMAIO;

/**
 * The GUI layer selection widget.
 */
public class GtFeatureLayerSelection extends JLayerSelection
{

    /**
     * Holds the most recent dialog opened by showOptionDialog, which replaces it on every call, so
     * closeOptionDialog can hide it.
     */
    JDialog _optionsDialog = null;

    /**
     * Shown on the west side of _extraPanel and drawn by AiShapeListCellRenderer.
     */
    RmaJList _list;
    //buffers used for generating the glyph images.
    //They are cached since the contents are quite simple.
    private Map _color2ImageMap = new HashMap();
    /**
     * Keyed by Image instance, so an icon is reused only when makeImage hands back the same cached
     * Image for a colour.
     */
    private Map _imageToImageIconMap = new HashMap();

    public GtFeatureLayerSelection(JLayerSelectionParent layerSelectionParent, JFrame parentFrame, MapPanel mapPanel, MapGlyph glyph)
    {
        super(layerSelectionParent, parentFrame, mapPanel, glyph);
        _list = new RmaJList();
        _list.setCellRenderer(new AiShapeListCellRenderer());

        // revalidate is needed because the list is added to a panel that the superclass
        // constructor has already built.
        _extraPanel.add(_list, BorderLayout.WEST);
        _extraPanel.revalidate();
        addOptionsPopupMenu();
        refresh();
    }

    @Override
    protected void addActionsToPopup(JPopupMenu popupMenu)
    {
        super.addActionsToPopup(_popupMenu);
        // The action finds its glyph through the selection at click time, so setJLayerSelection
        // must be called before it is added, or actionPerformed has no selection to read.
        AttributesAction aa = new AttributesAction();
        aa.setJLayerSelection((JLayerSelection) this);
        popupMenu.add(aa);
    }

    //set this to false if the scale changer is not applicable for this map type
    //by default, it is true.
    protected boolean allowScaleAdjustment()
    {
        return true;
    }

    @Override
    public void refresh()
    {
        super.refresh();
    }

    public boolean hasOptionDialog()
    {
        return true;
    }

    public void showOptionDialog()
    {
        // Other glyph types get no dialog, even though hasOptionDialog always returns true.
        if (! (_glyph instanceof GtFeatureGlyph))
        {
            return;
        }

        GtFeatureGlyph glyph = (GtFeatureGlyph) _glyph;
        // The dialog is given _copyOfData, the record held by this selection, not a record read
        // from the glyph.
        GtFeatureGlyphDataRecord data = (GtFeatureGlyphDataRecord) _copyOfData;

        try
        {
            String[] typeNames = ((GtFeatureMapObject)glyph.getMap()).getTypeNames();
            // Only the first type name's schema decides the dialog, so the map must report at
            // least one type name.
            GeometryType type = ((GtFeatureMapObject)glyph.getMap()).getSchema(typeNames[0]).getGeometryDescriptor().getType();

            Class<?> binding = type.getBinding();
            // JTS Puntal covers Point and MultiPoint, and Lineal covers LineString and
            // MultiLineString; any other binding, polygonal or generic, falls through to the
            // polygon dialog. For example, a MultiLineString binding opens the line dialog.
            if (Puntal.class.isAssignableFrom(binding))
            {
                AiShapePointPropertiesDialog dlg = new AiShapePointPropertiesDialog(_parentFrame, false, "Edit Point Properties");
                _optionsDialog = dlg;
                dlg.setData(data, (GtFeatureMapObject)_glyph.getMap());
                dlg.setLayerSelection(this);
                dlg.setSize(300, 450);
                dlg.setLocationRelativeTo(_parentFrame);
                dlg.setVisible(true);
            }
            else if (Lineal.class.isAssignableFrom(binding))
            {
                AiShapeLinePropertiesDialog dlg = new AiShapeLinePropertiesDialog(_parentFrame, false, "Edit Line Properties");
                _optionsDialog = dlg;
                dlg.setData(data, (GtFeatureMapObject)_glyph.getMap());
                dlg.setLayerSelection(this);
                dlg.setSize(300, 450);
                dlg.setLocationRelativeTo(_parentFrame);
                dlg.setVisible(true);
            }
            else
            {
                AiShapePolygonPropertiesDialog dlg = new AiShapePolygonPropertiesDialog(_parentFrame, false, "Edit Polygon Properties");
                _optionsDialog = dlg;
                dlg.setData(data, (GtFeatureMapObject)_glyph.getMap());
                dlg.setLayerSelection(this);
                // The polygon dialog is 600 high, while the point and line dialogs are 450.
                dlg.setSize(300, 600);
                dlg.setLocationRelativeTo(_parentFrame);
                dlg.setVisible(true);
            }
            refresh();
        }
        catch (IOException ex)
        {
            // If loading the type names or schema fails, the error is only logged and no dialog is
            // shown.
            Logger.getLogger(GtFeatureLayerSelection.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    @Override
    public void setDataRecord(GlyphDataRecord data)
    {
        //data may have changed. replace ours here with it.
        super.setDataRecord(data);
        // The parent is told that this node changed, after the superclass has replaced the record.
        _parent.nodeChanged(this);
    }

    public void closeOptionDialog()
    {
        if (_optionsDialog != null)
        {
            // The dialog is only hidden; _optionsDialog still refers to it until the next
            // showOptionDialog call.
            _optionsDialog.setVisible(false);
        }
    }

    /**
     * Returns one cached swatch per Color, and since Color equality compares RGBA values, equal
     * colours share one Image.
     */
    Image makeImage(Color clr)
    {
        Image img = (Image) _color2ImageMap.get(clr);
        if (img != null)
        {
            return img;
        }

        int w = 14;
        int h = 14;

        int myClr = clr.getRGB();
        int[] pix = new int[w * h];
        for (int i = 0; i < pix.length; i++)
        {
            pix[i] = myClr;
        }
        // For the 14x14 grid of 196 pixels, lastrow is 196 - 14 = 182, so this loop paints indices
        // 0..13 as the top row and 182..195 as the bottom row.
        int lastrow = pix.length - w;
        int blk = Color.black.getRGB();
        //black is used as the border indicator.
        for (int i = 0; i < w; i++)
        {
            pix[i] = blk;
            pix[i + lastrow] = blk;
        }
        // i steps 0, 14, ... 168 and paints columns 0 and 13 of each row; the bottom row is left
        // out because the loop above already painted it, corners included.
        for (int i = 0; i < pix.length - w; i += w)
        {
            pix[i] = blk;
            pix[i + w - 1] = blk;
        }
        // pix is 14x14 now

        MemoryImageSource mis = new MemoryImageSource(w, h, pix, 0, w);
        img = Toolkit.getDefaultToolkit().createImage(mis);
        _color2ImageMap.put(clr, img);
        return img;
    }

    /**
     * Icons built here carry an empty label, so the list shows the swatch with no text.
     */
    protected ColorImageIcon getColorImageIcon(Image img)
    {
        ColorImageIcon cii = (ColorImageIcon) _imageToImageIconMap.get(img);
        if (cii == null)
        {
            cii = new ColorImageIcon(img);
            _imageToImageIconMap.put(img, cii);
        }
        return cii;
    }

    /**
     * An ImageIcon that also displays a string, typically for
     * a map object's color.
     */
    public class ColorImageIcon extends ImageIcon
    {

        /**
         * Supplies the text that the renderer shows beside the icon, through toString.
         */
        Object value;

        public ColorImageIcon(Image img, Object o)
        {
            super(img);
            value = o;
        }

        public ColorImageIcon(Image img)
        {
            super(img);
            value = "";
        }

        public String toString()
        {
            return value.toString();
        }
    }

    public class AiShapeListCellRenderer extends DefaultListCellRenderer
    {

        /**
         * Values that are not a ColorImageIcon are passed to the default renderer unchanged.
         */
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
        {
            setComponentOrientation(list.getComponentOrientation());

            if (value instanceof ColorImageIcon)
            {
                ColorImageIcon cii = (ColorImageIcon) value;
                setIcon(cii);
                setText(cii.toString());

                if (isSelected)
                {
                    setBackground(list.getSelectionBackground());
                    setForeground(list.getSelectionForeground());
                }
                else
                {
                    setBackground(list.getBackground());
                    setForeground(list.getForeground());
                }

                setEnabled(list.isEnabled());
                setFont(list.getFont());
                // The look-and-feel focus border is used for the focused cell, and noFocusBorder
                // for every other cell.
                setBorder((cellHasFocus) ? UIManager.getBorder("List.focusCellHighlightBorder") : noFocusBorder);

                return this;
            }


            return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        }
    }

    public class AttributesAction extends AbstractAction implements LayerSelectionAction
    {

        private JLayerSelection _selection;

        public AttributesAction()
        {
            super("Attributes Table...");
        }

        public void actionPerformed(ActionEvent e)
        {
            // Each invocation creates a new dialog with no owner frame.
            JDialog dialog = new JDialog();

            // Get the MapGlyph
            MapGlyph glyph = _selection.getGlyph();
            // Cast the MapObject to a GtFeatureMapObject
            GtFeatureMapObject map = (GtFeatureMapObject) glyph.getMap();
            // Get the feature file's path
            MapIdentifier mapIdentifier = map.getMapIdentifier();
            File mapFile = new File(mapIdentifier.getPath());

            // Create parameter map
            Map<String, Object> params = new HashMap<String, Object>();
            // A separate DataStore is built from the file URL rather than reusing the map object's
            // store; DataStoreFinder picks a factory that accepts the "url" parameter.
            try
            {
                // Put the feature file URL into the map
                params.put("url", mapFile.toURI().toURL());
                // Get the DataStore using the parameter map
                DataStore dataStore = DataStoreFinder.getDataStore(params);

                // Get the names of the feature file's types
                String typeName = dataStore.getTypeNames()[0];

                // Create an editor for the data store and its type name
                GtFeatureEditorPanel editPanel = new GtFeatureEditorPanel(dataStore, typeName, null);

                // Get the dialog's content pane and add the editor panel
                dialog.getContentPane().add(editPanel, BorderLayout.CENTER);
                // Resize the dialog
                dialog.pack();
                // Show the dialog
                dialog.setVisible(true);
            }
            catch (MalformedURLException ex)
            {
                // A bad path is reported to the user in the map panel and also logged.
                String msg = "Error generating URL from Feature file path: " + mapIdentifier.getPath();
                // Post an error message with the path info to the Feature map panel
                RMAIO.postError(_mapPanel, msg, "Error.");
                // Log it
                Logger.getLogger(GtFeatureLayerSelection.class.getName()).log(Level.SEVERE, msg, ex);
            }
            catch (IOException ex)
            {
                // Other I/O failures, such as reading type names, are only logged.
                Logger.getLogger(GtFeatureLayerSelection.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

        public void setJLayerSelection(JLayerSelection selection)
        {
            _selection = selection;
        }

        /**
         * super.clone is a shallow copy, so the clone shares _selection; the fallback creates an
         * action with no selection, which must then be set through setJLayerSelection.
         */
        public LayerSelectionAction clone()
        {
            try
            {
                return (LayerSelectionAction) super.clone();
            }
            catch (CloneNotSupportedException cne)
            {
                return new AttributesAction();
            }
        }
    }
}
