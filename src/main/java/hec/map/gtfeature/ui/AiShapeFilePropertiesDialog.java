/*
 * Dialog that edits one glyph data record through a set of tab panels: a read-only name field at
 * the top, the tabs built by createPropertiesPanels in the centre, and a button bar at the bottom.
 * The tabs are built once during construction, and setData must be called afterwards to load the
 * record and map object into every panel. Apply has each panel write into the shared record, then
 * hands the record to the layer selection, marks it modified and notifies its observers. OK runs
 * apply and then hides the dialog, while Cancel only hides it.
 */
package hec.map.gtfeature.ui;

import hec.map.JLayerSelection;
import hec.map.gtfeature.GtFeatureGlyphDataRecord;
import hec.map.gtfeature.GtFeatureMapObject;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import rma.swing.ButtonCmdPanel;
import rma.swing.ButtonCmdPanelListener;
import rma.swing.RmaJDialog;

/**
 * Base class edit dialogs for AiShape files,
 */
public class AiShapeFilePropertiesDialog extends RmaJDialog {

    /**
     * constructor
     */
    public AiShapeFilePropertiesDialog(Frame parent, boolean modal, String title) {
        super(parent, modal);
        setTitle(title);
        buildControls();
    }

    /**
     * Runs from the constructor, so an overriding createPropertiesPanels executes before the
     * subclass's own field initializers and must not depend on them.
     */
    private void buildControls() {
        getContentPane().setLayout(new BorderLayout());
        mNameFld = new JTextField();
        mNameFld.setEditable(false);
        getContentPane().add(mNameFld, BorderLayout.NORTH);
        mTabbedPane = new JTabbedPane();
        mPanelList = createPropertiesPanels();
        for (int i = 0; i < mPanelList.size(); i++) {
            AiShapePropertiesPanel panel = mPanelList.get(i);
            // The cast requires every panel to be a Component, which holds for the JPanel-based
            // panels; each panel's getTitle becomes its tab label.
            mTabbedPane.add((Component) panel, panel.getTitle());
        }

        
        getContentPane().add(mTabbedPane, BorderLayout.CENTER);
        cmdPanel = new ButtonCmdPanel(14);
        getContentPane().add(cmdPanel, BorderLayout.SOUTH);
        
        // Only event IDs 2, 8 and 4 are handled, as apply, OK and cancel; any other ID is ignored
        // here.
        cmdPanel.addCmdPanelListener(new ButtonCmdPanelListener(){
            @Override
            public void buttonCmdActionPerformed(ActionEvent evt) {
                switch (evt.getID())
                {
                    case 2: //apply
                        buttonApplyActionPerformed();
                        break;
                    case 8: //ok
                        buttonOkActionPerformed();
                        break;                     
                    case 4: // cancel
                        buttonCancelActionPerformed();
                        break;                     
                }
            }

            
        });   
        
    }

    /**
     * Extra listeners receive the same button events as the internal handler, so outside code can
     * react to apply, OK or cancel.
     */
    public void addButtonCmdPanelListener(ButtonCmdPanelListener l){
        cmdPanel.addCmdPanelListener(l);
    }
    
    /**
     * Order matters: the panels save into mDataRecord first, so the record is complete before it
     * is passed to the layer selection and observers are notified. With no record loaded, only the
     * panels' saves and the "apply" property event take place.
     */
    private void buttonApplyActionPerformed() {
        for (int i = 0; mPanelList != null && i < mPanelList.size(); i++) {
            AiShapePropertiesPanel panel = mPanelList.get(i);
            panel.saveData();
        }
        if (mDataRecord != null) {
            if (mLayerSelection != null) {
                mLayerSelection.setDataRecord(mDataRecord);
            }
            mDataRecord.setModified(true);
            mDataRecord.notifyObservers(mLayerSelection);
        }
        this.firePropertyChange("apply", false, true);
        setModified(false);
    }

    /**
     * Closing through OK always saves first, unlike Cancel.
     */
    private void buttonOkActionPerformed() {
        buttonApplyActionPerformed();
        setModified(false);
        setVisible(false);
    }

    /**
     * Nothing is written back, but the panel controls keep their edits until the next setData
     * reloads them.
     */
    private void buttonCancelActionPerformed() {
        setVisible(false);
    }

    /**
     * The base implementation returns a new empty list, so the base dialog shows no tabs;
     * subclasses add to this list, and the order of their adds is the tab order.
     */
    public List<AiShapePropertiesPanel> createPropertiesPanels() {
        List<AiShapePropertiesPanel> panelList = new ArrayList<AiShapePropertiesPanel>();
        return panelList;
    }

    /**
     * initialize dialog from data record and map object
     *
     * @param dataRecord
     * @param gtfObj
     */
    public void setData(GtFeatureGlyphDataRecord dataRecord, GtFeatureMapObject gtfObj) {
        // A null map object leaves the previous name in the field, but the record is still
        // replaced and passed to every panel, even when it is null.
        if (gtfObj != null) {
            mNameFld.setText(gtfObj.getName());
        }
        mDataRecord = dataRecord;
        for (int i = 0; i < mPanelList.size(); i++) {
            AiShapePropertiesPanel panel = mPanelList.get(i);
            panel.setData(dataRecord, gtfObj);
        }
        setModified(false);
    }

    public void setLayerSelection(JLayerSelection layerSelection)
    {
        mLayerSelection = layerSelection;
    }

    /**
     * Tab container filled once from mPanelList in buildControls.
     */
    JTabbedPane mTabbedPane;
    /**
     * Panels in tab order; each one is loaded by setData and saved by apply.
     */
    List<AiShapePropertiesPanel> mPanelList = null;
    /**
     * Record shared by all panels; apply skips the hand-off and notification steps while it is
     * null.
     */
    GtFeatureGlyphDataRecord mDataRecord = null;
    /**
     * Optional; when set, apply passes the edited record to it and uses it as the notification
     * argument.
     */
    JLayerSelection mLayerSelection = null;
    JTextField mNameFld;
    ButtonCmdPanel cmdPanel;
    
}
