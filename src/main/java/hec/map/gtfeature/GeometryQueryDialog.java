/*
 * Attribute-table dialog holding one card per glyph, each a sortable table of that glyph's
 * features, picked from a combo box. Cards are found in a map keyed by the glyph's toString but
 * shown by its getName. Every table's selection reports to valueChanged, which maps selected view
 * rows to model rows and has the model highlight them or clear highlights. Menu items call this
 * dialog's methods by name through ReflectListener. Double-clicking a row opens a geometry text
 * dialog, and zooming fits the map to the highlighted features.
 */
package hec.map.gtfeature;

import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.Geometry;

import hec.map.WorldRect;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JComboBox;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import org.geotools.geometry.Envelope2D;
import org.geotools.geometry.jts.JTS;
import org.geotools.referencing.CRS;
import org.opengis.feature.Feature;
import org.opengis.feature.Property;
import org.opengis.geometry.BoundingBox;
import org.opengis.referencing.FactoryException;
import org.opengis.referencing.operation.TransformException;

import rma.swing.RmaInsets;
import rma.swing.RmaJDialog;
import rma.swing.RmaJTable;
import rma.swing.event.ReflectListener;
import rma.swing.list.RmaListModel;

public class GeometryQueryDialog extends RmaJDialog implements
		ListSelectionListener {
	/**
	 * Set only by the combo box listener when an item is selected; null until then, which makes
	 * clearForm do nothing.
	 */
	GtFeatureGlyph _selectedGlyph;
	JComboBox _glyphSelectionList = new JComboBox();
	RmaListModel _glyphSelectionModel = new RmaListModel(true);
	/**
	 * Cards are added and shown under glyph.getName(), so two glyphs with the same name share a
	 * card name even if their toString keys differ.
	 */
	JPanel _glyphCardPanel = new JPanel(new CardLayout());

	/**
	 * Maps glyph.toString() to its ReportPanel; setGlyphs uses it to skip glyphs already added,
	 * and addShapes, clearForm and removeGlyph use it to find the panel.
	 */
	Map _glyphPanelMap = new HashMap();

	public GeometryQueryDialog(Frame parent, boolean modal) {
		super(parent, modal);
		buildMenus();
		getContentPane().setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.anchor = gbc.NORTHWEST;
		gbc.fill = gbc.HORIZONTAL;
		gbc.insets = RmaInsets.insets(5, 5, 5, 5);
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		getContentPane().add(_glyphSelectionList, gbc);
		_glyphSelectionList.setModel(_glyphSelectionModel);

		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.anchor = gbc.NORTHWEST;
		gbc.fill = gbc.BOTH;
		gbc.insets = RmaInsets.insets(5, 5, 5, 5);
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		getContentPane().add(_glyphCardPanel, gbc);

		pack();
		// The packed size is replaced by a fixed 500 by 250, which also becomes the default
		// height.
		Dimension d = new Dimension(500, 250);

		setSize(d);

		setDefaultHeight(d.height);

		addWindowListener(new SymWindow());

		_glyphSelectionList.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				// Changing the selection fires a DESELECTED event for the old item and a SELECTED
				// one for the new; only the latter switches the card.
				if (e.getStateChange() == ItemEvent.DESELECTED) {
					return;
				}

				GtFeatureGlyph glyph = (GtFeatureGlyph) _glyphSelectionList
						.getSelectedItem();
				((CardLayout) _glyphCardPanel.getLayout()).show(_glyphCardPanel,
						glyph.getName());

				_selectedGlyph = glyph;
			}
		});
	}

	private void buildMenus() {
		JMenuBar menuBar = new JMenuBar();

		JMenu menu = new JMenu("File");
		menu.setMnemonic(KeyEvent.VK_F);
		menuBar.add(menu);

		JMenuItem menuItem = new JMenuItem("Exit", KeyEvent.VK_E);
		// The handler is found by the method name string, so closeDialog, clearForm,
		// chooseColumns, removeGlyph and zoomToShapesAction must keep these names.
		menuItem.addActionListener(new ReflectListener(this, "closeDialog"));
		menuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X,
				ActionEvent.CTRL_MASK, false));
		menu.add(menuItem);

		menu = new JMenu("Edit");
		menu.setMnemonic(KeyEvent.VK_E);
		menuBar.add(menu);

		menuItem = new JMenuItem("Clear");
		menuItem.addActionListener(new ReflectListener(this, "clearForm"));
		menu.add(menuItem);

		menuItem = new JMenuItem("Set Columns");
		menuItem.addActionListener(new ReflectListener(this, "chooseColumns"));
		menu.add(menuItem);
		menuItem = new JMenuItem("Remove Glyph");
		menuItem.addActionListener(new ReflectListener(this, "removeGlyph"));
		menu.add(menuItem);
		menu = new JMenu("View");
		menu.setMnemonic(KeyEvent.VK_V);
		menuBar.add(menu);

		menuItem = new JMenuItem("Zoom to Shapes", KeyEvent.VK_Z);
		menuItem.addActionListener(new ReflectListener(this,
				"zoomToShapesAction"));
		menu.add(menuItem);

		getRootPane().setMenuBar(menuBar);

	}


	public void setGlyphs(GtFeatureGlyph[] glyphs) {
		if (glyphs == null) {
			return;
		}
		// The first glyph is auto-selected only when the list was empty before this call, so
		// adding glyphs later keeps the current choice.
		boolean startWithEmptyList = _glyphSelectionModel.size() == 0;
    for(int i=0;i<glyphs.length;i++){
      // Null entries and glyphs whose toString already has a panel are skipped; passing the same
      // glyph twice builds one card.
      if(glyphs[i]!=null && _glyphPanelMap.get(glyphs[i].toString())==null){
        ReportPanel panel = new ReportPanel(glyphs[i]);
        _glyphPanelMap.put(glyphs[i].toString(),panel);
        _glyphSelectionModel.addElement(glyphs[i]);
        _glyphCardPanel.add(panel, glyphs[i].getName());

      }
    }
		if (startWithEmptyList && _glyphSelectionModel.size() > 0) {
			_glyphSelectionList.setSelectedIndex(0);
		}
                setTitle("Attributes Table");
	}

	public void addShapes(GtFeatureGlyph glyph, List shapes) {
		if (glyph == null) {
			return;
		}
		ReportPanel panel =(ReportPanel) _glyphPanelMap.get(glyph.toString());
		if(panel == null){
			// Shapes for a glyph never passed to setGlyphs are dropped without notice.
			return;
		}
		panel.addShapes(shapes);
	}

	public void clearForm() {

                if(_selectedGlyph == null){
                    return;
                }
                ReportPanel panel =(ReportPanel) _glyphPanelMap.get(_selectedGlyph.toString());
                if(panel == null){
                    return;
                }
		panel.getTableModel().clear();
	}

	public void valueChanged(ListSelectionEvent e) {
		// The source is the selection model of whichever table changed, but the rows are then
		// mapped through the table of the card currently visible.
		ListSelectionModel table = (ListSelectionModel) e.getSource();
		JTable visibleTable = null;
		int[] rows = getSelectedRows(table);
		ReportPanel panel = getVisiblePanel();
		if(panel == null){
			return;
		}
		visibleTable = panel.getTable();
		if(visibleTable == null){
			return;
		}
		GeometryTableModel tableModel = (GeometryTableModel) visibleTable
				.getModel();
		for (int i = 0; i < rows.length; i++) {
			// With three rows sorted in reverse, view row 0 becomes model row 2.
			rows[i] = visibleTable.convertRowIndexToModel(rows[i]);  // the rows may be sorted
		}
		// getSelectedRows returns an empty array rather than null, so an empty selection takes the
		// clear branch.
		if (rows == null || rows.length < 1) {
			tableModel.clearHighlights();
		} else {
			tableModel.rowsSelected(rows);
		}

	}

	private ReportPanel getVisiblePanel() {
		Component[] comps = _glyphCardPanel.getComponents();
		// CardLayout keeps only the shown card visible, so the first visible child is the current
		// card; with no cards this returns null.
		for (int i = 0; i < comps.length; i++) {
			Component comp = comps[i];
			if (comp.isVisible()) {
				return (ReportPanel) comp;
			}
		}
		return null;
	}

	private int[] getSelectedRows(ListSelectionModel selectionModel) {
		int rv[];
		int iMin = selectionModel.getMinSelectionIndex();
		int iMax = selectionModel.getMaxSelectionIndex();
		if ((iMin == -1) || (iMax == -1)) {
			return new int[0];
		}
		// Sized for the whole min-to-max span, then trimmed to the selected count; with min 2, max
		// 5 and rows 2, 3 and 5 selected, the buffer holds 4 and the result is [2, 3, 5].
		int rvTmp[] = new int[1 + (iMax - iMin)];
		int n = 0;
		for (int i = iMin; i <= iMax; i++) {
			if (selectionModel.isSelectedIndex(i)) {
				rvTmp[n++] = i;
			}
		}
		rv = new int[n];
		System.arraycopy(rvTmp, 0, rv, 0, n);
		return rv;
	}

	public void chooseColumns() {
		ReportPanel panel = getVisiblePanel();
		// The table model is rebuilt from the glyph only when chooseQueryFields returns true.
		if (panel != null && ((GtFeatureGlyphDataRecord) panel.getGlyph().getDataRecord())
				.chooseQueryFields(this, panel.getTableModel().getAvailableFields())) {
			panel.getTableModel().setGlyph(panel.getGlyph());
		}
	}

	public void removeGlyph() {
		GtFeatureGlyph glyph = (GtFeatureGlyph) _glyphSelectionList
				.getSelectedItem();
		if (glyph == null) {
			return;
		}
		_glyphSelectionModel.removeElement(glyph);
		ReportPanel panel = (ReportPanel) _glyphPanelMap.remove(glyph
				.toString());
		_glyphCardPanel.remove(panel);
		// After removal the first remaining glyph is selected so a card stays shown; with none
		// left nothing is reselected.
		if (_glyphSelectionModel.size() > 0) {
			_glyphSelectionList.setSelectedIndex(0);
		}

	}

	public void setVisible(boolean b) {
		if(b){
			// Each time the dialog is shown it moves to (50, 50) and, once visible, reselects the
			// first glyph, discarding the previous choice.
			setLocation(50, 50);
		}
		super.setVisible(b);
		if (b && _glyphSelectionModel.size() > 0) {
			_glyphSelectionList.setSelectedIndex(0);
		}
	}

	class SymWindow extends WindowAdapter {
		public void windowClosing(WindowEvent event) {
			Object object = event.getSource();
			if (object == GeometryQueryDialog.this) {
				closeDialog();
			}
		}
	}

	public boolean closeDialog() {
		setVisible(false);
		return true;
	}

	public void showShapeGeoInfoDialog(Feature shape) {
		if (shape == null) {
			return;
		}
    // The property is looked up by the name of the default geometry descriptor, and its value is
    // cast to a JTS Geometry for the text dialog.
    Property geometryProperty = shape.getProperty(shape.getDefaultGeometryProperty().getName());

		GeometryGeoInfoDialog dlg = new GeometryGeoInfoDialog(this, (Geometry)geometryProperty.getValue(),_selectedGlyph);
		dlg.pack();
		dlg.setSize(500, 250);
		dlg.setLocationRelativeTo(this);
		dlg.setVisible(true);
	}

        public void zoomToShapesAction(){
         ReportPanel panel = getVisiblePanel();
         if(panel == null){
            return;
         }
                 FeatureHighlight highlight = panel.getTableModel().getShapeHighlight();
                 if (highlight == null) {
                    return;
                  }
                  List shapes = highlight.getShapes();
     if(shapes==null){
        return;
     }
     // Starts empty and grows by include to the union of all feature bounds; with an empty list it
     // stays empty.
     Envelope2D d = new Envelope2D();
     for (int i = 0; i < shapes.size(); i++) {
                 Feature shape = (Feature) shapes.get(i);
                 BoundingBox bounds = shape.getBounds();
                 d.include(bounds);
     }
     // The bounds are in the layer's system; the map is drawn in the display system.
     hec.map.crs.CoordinateReferenceSystem srcCrs = panel.getGlyph().getMap().getCoordinateReferenceSystem();
     hec.map.crs.CoordinateReferenceSystem dstCrs = hec.map.DisplayCoordinateReferenceSystem.getDefault().getCoordinateRefereceSystem();
     // If either system is missing, or the transform fails and is logged, the untransformed bounds
     // are used for the zoom.
     if (srcCrs != null && dstCrs != null) {
       try {
         // The JTS Envelope constructor takes x1, x2, y1, y2 rather than two corners; the last
         // argument samples 10 points per edge so the reprojected box encloses curved edges, and
         // the lenient flag lets the transform be built without datum shift data.
         Envelope e = JTS.transform(new Envelope(d.getMinX(), d.getMaxX(), d.getMinY(), d.getMaxY()), null,
             CRS.findMathTransform(CRS.parseWKT(srcCrs.toWKT()), CRS.parseWKT(dstCrs.toWKT()), true), 10);
         // Envelope2D takes a corner plus width and height, here with no CRS attached.
         d = new Envelope2D(null, e.getMinX(), e.getMinY(), e.getWidth(), e.getHeight());
       } catch (FactoryException | TransformException ex) {
         Logger.getLogger(GeometryQueryDialog.class.getName()).log(Level.SEVERE, null, ex);
       }
     }
     // WorldRect gets min x, max y, max x, min y, the top edge's y before the bottom's.
     panel.getGlyph().getMapPanel().scale().zoomIn(new WorldRect(d.getMinX(),d.getMaxY(),d.getMaxX(),d.getMinY()));
     panel.getGlyph().getMapPanel().paintMap();
 }

	private class ReportPanel extends JPanel {
		RmaJTable _table = null;
		GeometryTableModel _tableModel = null;
		GtFeatureGlyph _glyph = null;

		public ReportPanel(GtFeatureGlyph glyph) {
			setLayout(new BorderLayout());
			_table = new RmaJTable(this) {
				public Dimension getPreferredScrollableViewportSize() {
					Dimension d = super.getPreferredScrollableViewportSize();
					// Viewport height is five rows plus the header; the width is twenty row
					// heights plus the header height, so a 16-pixel row and 20-pixel header give
					// 340 by 100.
					d.height = getRowHeight() * 5 + getTableHeader().getHeight();
					d.width = getRowHeight() * 20 + getTableHeader().getHeight();
					return d;
				}
			};

			// Every card's table reports selection changes to this dialog's valueChanged.
			_table.getSelectionModel().addListSelectionListener(GeometryQueryDialog.this);
			_tableModel = new GeometryTableModel(_table);
			_table.setPopupMenuEnabled(true);
			_table.setPopupMenu(createPopupMenu());
			_tableModel.setGlyph(glyph);
			_table.setBackground(Color.cyan);
			_table.setAutoResizeMode(_table.AUTO_RESIZE_OFF);
			add(new JScrollPane(_table), BorderLayout.CENTER);
			_glyph = glyph;
			_table.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					if (e.getClickCount() == 2
							&& SwingUtilities.isLeftMouseButton(e)) {
						mouseDoubleClicked(e.getPoint());
					}
				}
			});

			_table.setRowSorter(new TableRowSorter<TableModel>(_tableModel));
		}

		/**
		 * Creates popup menu.
		 */
		private JPopupMenu createPopupMenu() {
			JPopupMenu popup = new JPopupMenu();
			JMenuItem menuItem = new JMenuItem("Zoom to Shapes", KeyEvent.VK_Z);
			menuItem.addActionListener(new ReflectListener(
					GeometryQueryDialog.this, "zoomToShapesAction"));
			popup.add(menuItem);
			return popup;
		}

		public GtFeatureGlyph getGlyph() {
			return _glyph;
		}

		public void addShapes(List shapes) {
			// The sorter is dropped while the model grows and a fresh one installed, so any column
			// sort is reset after each addShapes.
			_table.setRowSorter(null);
			_tableModel.addShapes(shapes);
			_table.setRowSorter(new TableRowSorter<TableModel>(_tableModel));
		}

		private void mouseDoubleClicked(Point point) {
			int row = _table.rowAtPoint(point);
			// rowAtPoint returns -1 when the click falls outside any row, such as below the last
			// one.
			if (row == -1) {
				return;
			}
			Feature shape = _tableModel.getShapeAt(_table.convertRowIndexToModel(row));
			showShapeGeoInfoDialog(shape);
		}

		public JTable getTable() {
			return _table;
		}

		public GeometryTableModel getTableModel() {
			return _tableModel;
		}
	}
}
