/*
 * Dialog for editing a container of Condition objects, shown to users as Configurations, built on
 * a selector panel that adds a base date field. The constructor builds a projects tab, an optional
 * GIS tab and an optional models tab loaded by reflection, plus menus whose actions create, copy,
 * rename and delete conditions in the container set by setConditionList. Each change to the
 * container is mirrored in the selector combo box's list model so the two stay in step.
 * setConditionList must be called before the dialog is shown, and saveForm writes the edited date
 * back into the selected condition and pushes the selection to the watershed configuration module
 * when that module is current.
 */
package hec.watershed.client;

import hec.appInterface.AppDaddy;
import hec.appInterface.ApplicationModule;
import hec.gui.AbstractEditorPanel;
import hec.gui.MoverDialog;
import hec.gui.NameDialog;
import hec.gui.SelectorPanelEditor;
import hec.lang.NamedType;
import hec.watershed.model.Condition;
import hec.watershed.model.ConditionContainer;
import hec.watershed.model.Project;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import rma.swing.RmaInsets;
import rma.swing.RmaJTextArea;
import rma.swing.RmaJTextField;
import rma.swing.event.ReflectMultiListener;
import rma.swing.list.RmaListModel;

public class ConditionEditor extends SelectorPanelEditor {
    private ConditionProjectsPanel projectsPanel;
    private ConditionGISPanel gisPanel;
    protected AbstractEditorPanel modelsPanel;

    private JMenuItem newMenuItem;
    private JMenuItem saveAsMenuItem;
    private JMenuItem deleteMenuItem;
    private JMenuItem editProjMenuItem;
    private JMenuItem projectNotesMenuItem;
    private JMenuItem renameMenuItem;

    private JMenu projectsMenu;

    private ConditionContainer _conditionList;
    private JPanel _topPanel;
    private RmaJTextField conditionNameTxt;
    private RmaJTextArea conditionDescTxt;
    private ConditionSelectorPanel _selectorPanel;

    public ConditionEditor(Frame parent, boolean modal) {
        this(parent, modal, false, false);
    }

    public ConditionEditor(Frame parent, boolean modal, boolean hasModelsPanel, boolean hasGisPanel) {
        super(parent, modal, new ConditionSelectorPanel());
        // The cast relies on getSelectorPanel returning the ConditionSelectorPanel handed to the
        // super constructor; keeping it typed gives direct access to the date accessors used in
        // saveForm and fillForm.
        _selectorPanel = (ConditionSelectorPanel) getSelectorPanel();
        buildControls(hasModelsPanel, hasGisPanel);
    }

    private void buildControls(boolean hasModelsPanel, boolean hasGisPanel) {
        setSize(400, 400);
        setDefaultSize(400, 400);
        setLocation();
        setTitle("Configuration Editor");

        // Menus are built before any panel or listener so that projectsMenu and the item fields
        // exist when the tab listener and setMenusState touch them.
        buildMenus();

        projectsPanel = new ConditionProjectsPanel(this);
        if (hasGisPanel) {
            gisPanel = new ConditionGISPanel();
        }

        if (hasModelsPanel) {
            createModelPanel();
        }

        // Tabs are added in a fixed order: projects is always index 0, the GIS panel is index 1
        // when present, and the models panel comes last.
        addPanel(projectsPanel);

        if (null != gisPanel) {
            addPanel(gisPanel);
        }

        if (null != modelsPanel) {
            addPanel(modelsPanel);
        }

        final JTabbedPane tabPane = getTabbedPane();
        if (tabPane != null) {
            // The Projects menu only acts on the projects panel, so it is shown only while tab 0
            // is selected and hidden for the GIS or models tabs.
            tabPane.addChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                    final boolean v = tabPane.getSelectedIndex() == 0;
                    projectsMenu.setVisible(v);
                }
            });
        }

        // Index 1 is the GIS tab here because it is added right after the projects tab; it stays
        // disabled unless the running application type is "fda".
        if (hasGisPanel) {
            // only use the gis panel if we are in fda...
            getTabbedPane().setEnabledAt(1, "fda".equals(AppDaddy.getApp().getAppType()));
        }
        setNavPanelVisible(false);
    }

    /**
     * Loads the models panel by class name so no compile-time dependency exists; if the class is
     * absent or cannot be instantiated, the exception is printed, modelsPanel stays null and
     * buildControls adds no models tab. Subclasses may override to supply their own panel.
     */
    protected void createModelPanel(){
        //want to have an "auto" load to avoid having subclasses "override" this method
        // just to build an instance. So, do this via reflection. If someone wants
        // one... just create a subclass inside their project
        try{
            Class c = Class.forName("hec.watershed.client.ConditionModelPanel");
            modelsPanel = (AbstractEditorPanel)c.newInstance();
        }
        catch(Exception e){
            System.out.println("Exception creating the ConditionModelPanel "+e);
        }
    }

    /**
     * Each action item is kept in a field so setMenusState and setEditable can enable or disable
     * it later; the Close item calls windowClosing before hiding the dialog.
     */
    private void buildMenus() {
        JMenuBar menuBar = new JMenuBar();

        // Configuration menu
        JMenu menu = new JMenu("Configuration");
        menu.setMnemonic('c');
        newMenuItem = new JMenuItem("New...", KeyEvent.VK_N);
        newMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_N, ActionEvent.CTRL_MASK, false));
        newMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                newCondition();
            }
        });
        menu.add(newMenuItem);

        saveAsMenuItem = new JMenuItem("Save As...", KeyEvent.VK_S);
        saveAsMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                saveConditionAs();
            }
        });
        menu.add(saveAsMenuItem);

        renameMenuItem = new JMenuItem("Rename As...", KeyEvent.VK_R);
        renameMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                renameCondition();
            }
        });
        menu.add(renameMenuItem);

        deleteMenuItem = new JMenuItem("Delete", 100);
        deleteMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, ActionEvent.CTRL_MASK, false));
        deleteMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                deleteCondition();
            }
        });
        menu.add(deleteMenuItem);

        menu.addSeparator();
        JMenuItem closeItem = new JMenuItem("Close", 99);
        closeItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_W, ActionEvent.CTRL_MASK, false));
        closeItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                windowClosing();
                setVisible(false);
            }
        });
        menu.add(closeItem);

        menuBar.add(menu);

        menu = new JMenu("Edit");
        menu.setMnemonic('e');
        menuBar.add(menu);

        projectNotesMenuItem = new JMenuItem("Project Notes", 112);
        ReflectMultiListener l = new ReflectMultiListener();
        // The string passed here matches the protected projectNotes method declared below, so the
        // two must keep the same name.
        projectNotesMenuItem.addActionListener(l.add(this, projectNotesMenuItem, "projectNotes"));

        menu.add(projectNotesMenuItem);

        // Project menu
        projectsMenu = new JMenu("Projects");
        projectsMenu.setMnemonic('p');

        editProjMenuItem = new JMenuItem("Edit Project List...", 101);
        editProjMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                selectProject();
            }
        });
        projectsMenu.add(editProjMenuItem);

        menuBar.add(projectsMenu);

        setJMenuBar(menuBar);
    }

    public void setConditionList(ConditionContainer container) {
        _conditionList = container;
    }

    /**
     * Asks for a name until it is unique, cancelled or empty; cancel or a blank trimmed name
     * returns with nothing created. The uniqueness check is case-insensitive against every object
     * in the container, the study condition included, so with "Base" present, entering "base"
     * shows a conflict and reopens the dialog.
     */
    public void newCondition() {
        NameDialog namedlg = new NameDialog(this, true);
        String workspaceName = "";
        if (AppDaddy.getWorkspace() != null) {
            workspaceName = AppDaddy.getWorkspace().getTitleName() + " - ";
        }
        namedlg.setTitle(workspaceName + "Create a New Configuration");
        namedlg.setNameLabel("Name:");
        namedlg.setLocation();
        String name = "";
        String descr = "";
        Condition c = null;
        boolean done = false;
        // The loop repeats only after a name conflict; a successful add, a failed add or a null
        // from newDataObject each leave it.
        while (!done) {
            namedlg.setVisible(true);
            if (namedlg.isCanceled()) {
                return;
            }

            name = namedlg.getName().trim();
            descr = namedlg.getDescription().trim();

            if (name.length() == 0) {
                return;
            } else {
                // assume we're done
                done = true;

                Object[] conditions = _conditionList.getObjects();
                for (int i = 0; i < conditions.length; i++) {
                    c = (Condition) conditions[i];
                    if (c != null) {
                        if (name.equalsIgnoreCase(c.getName())) {
                            JOptionPane.showMessageDialog(this, name
                                    + " is used by another Configuration, enter a unique name.", "Name Conflict",
                                    JOptionPane.ERROR_MESSAGE);
                            done = false;
                            break;
                        }
                    }
                }
                // ask again for a unique name
                if (!done) {
                    continue;
                }
                // A new condition starts with the study condition's projects that are flagged as
                // existing.
                c = (Condition) _conditionList.newDataObject(name, descr);
                if (c == null) {
                    break;
                }
                c.setProjects(getExistingProjects());
                // Only when the container accepts the object is it appended to the combo box model
                // and selected; otherwise c is cleared so it is not marked modified below.
                if (_conditionList.addNewObject(c)) {
                    ((RmaListModel) selectorPanel.getComboBox().getModel()).addElement(c);
                    selectorPanel.setSelectedItem(c);
                    selectorPanel.updateNavPanel();
                    setMenusState(c);
                } else {
                    c = null;
                }
            }
        }

        if (c != null) {
            c.setModified(true);
            setModified(true);
        }
        this.repaint();
        namedlg.dispose();
    }

    /**
     * Copies the selected condition under a new name; the dialog is given the existing names so it
     * can reject duplicates.
     */
    public void saveConditionAs() {
        Condition c = (Condition) selectorPanel.getSelectedItem();
        if (c == null) {
            return;
        }

        saveForm();  // the copy takes the form's edits not yet applied
        NameDialog dlg = new NameDialog(this, "Save As..", true);
        dlg.setExistingNames(_conditionList.getNamesVector());
        dlg.setName(c.getName());
        dlg.setDescription(c.getDescription());
        dlg.setVisible(true);
        if (dlg.isCanceled()) {
            return;
        } else {
            String newName = dlg.getName();
            String newDesc = dlg.getDescription();

            Condition newC = (Condition) _conditionList.newDataObject(newName, newDesc);
            if (newC == null) {
                return;
            }
            // After the copy the name and description are set again so the new object carries the
            // dialog's values rather than the source's.
            newC.copyInto(c);
            newC.setName(newName);
            newC.setDescription(newDesc);
            _conditionList.addNewObject(newC);

            // The no-argument fillForm rebuilds the selector list from the container so the new
            // copy appears in it.
            fillForm();
            // The Condition overload also updates the menu state.
            fillForm(newC);
            selectorPanel.setSelectedItem(newC);
        }
    }

    /**
     * Renames the selected condition in place; the dialog gets the existing names so a clash can
     * be caught before rename is called.
     */
    public void renameCondition() {
        Condition c = (Condition) selectorPanel.getSelectedItem();
        if (c == null) {
            return;
        }

        saveForm();  // refilling the form after the rename would drop its edits
        NameDialog dlg = new NameDialog(this, "Rename As..", true);
        dlg.setExistingNames(_conditionList.getNamesVector());
        dlg.setName(c.getName());
        dlg.setDescription(c.getDescription());
        dlg.setVisible(true);
        if (dlg.isCanceled()) {
            return;
        } else {
            String newName = dlg.getName();
            String newDesc = dlg.getDescription();
            c.rename(newName);
            c.setDescription(newDesc);
            // Rebuilding the list selects index 0, so the renamed condition is selected again
            // afterwards.
            fillForm();
            selectorPanel.setSelectedItem(c);
        }
    }

    /**
     * Removes the selected condition by id after a yes/no confirmation; on success the combo
     * selects its first remaining entry, or index -1 when the list is now empty, and on failure
     * only a message is shown.
     */
    public void deleteCondition() {
        Condition c = (Condition) selectorPanel.getSelectedItem();
        if (c == null) {
            return;
        }

        int opt = JOptionPane.showConfirmDialog(this, "Okay to delete Configuration " + c.getName(),
                "Confirm Delete", JOptionPane.YES_NO_OPTION);
        if (opt != JOptionPane.YES_OPTION) {
            return;
        }

        if (_conditionList.removeObject(c.getId())) {
            ((RmaListModel) selectorPanel.getComboBox().getModel()).removeElement(c);
            if (selectorPanel.getComboBox().getItemCount() > 0) {
                selectorPanel.getComboBox().setSelectedIndex(0);
            } else {
                selectorPanel.getComboBox().setSelectedIndex(-1);
            }
        } else {
            JOptionPane.showMessageDialog(this, "Failed to remove Configuration " + c.getName());
        }
    }

    /**
     * Returns false when the superclass save fails, and true without further work when nothing is
     * selected.
     */
    public boolean saveForm() {
        // Save the names and description
        if (!super.saveForm()) {
            return false;
        }

        if (_selectedItem == null) {
            return true;
        }
        // save dates from panel
        ((Condition) _selectedItem).setConditionDate(_selectorPanel.getConditionDate());
        
        
        // When the current application module is the watershed configuration mode, its condition
        // list is refreshed and its selection set to this condition so it reflects the saved
        // edits.
        ApplicationModule mode = AppDaddy.getFrame().getCurrentModule();

        // update module after creating new condition
        if (mode instanceof WatershedConfigMode) {
            WatershedConfigMode wscm = (WatershedConfigMode) mode;
            wscm.updateConditionList();
            wscm.setSelectedCondition((Condition) _selectedItem);
        }

        return true;
    }

    /**
     * The projects panel is saved into the condition first, so its edits count toward isModified
     * before save is decided.
     */
    private void saveCondition(Condition c) {
        if (c == null) {
            return;
        }
        projectsPanel.savePanel();
        if (c.isModified()) {
            c.save();
        }
    }

    /**
     * Opens a two-list mover where the available side holds all projects of the study condition
     * and the selected side holds the current condition's projects; cancel leaves the condition
     * unchanged.
     */
    public void selectProject() {
        Condition c = (Condition) selectorPanel.getSelectedItem();
        if (c == null) {
            return;
        }

        MoverDialog moverDialog = new MoverDialog(this, true, "Project Selector");
        moverDialog.setDescVisible(false);
        JPanel topPanel = getMoverDialogTopPanel();
        moverDialog.addTopPanel(topPanel);

        // Add available projects
        Vector available = _conditionList.getStudyCondition().getProjects();
        Vector selected = c.getProjects();
        moverDialog.setData(available, selected);
        moverDialog.setAvailableListLabel("Available Projects");
        moverDialog.setSelectedListLabel("Projects in Configuration");
        moverDialog.pack();
        moverDialog.setVisible(true);
        this.repaint();
        if (moverDialog.isCanceled()) {
            moverDialog.dispose();
            return;
        } else {
            Vector newSelections = moverDialog.getSelectedObjectsVector();
            c.setProjects(newSelections);
            // the listbox isn't going to reload our selections, must restore it
            moverDialog.dispose();
            // Both panels are refilled from the condition because they do not pick up the new
            // project list on their own.
            projectsPanel.fillPanel(c);
            if (gisPanel != null) {
                gisPanel.fillPanel(c);
            }
        }
    }

    /**
     * Builds a two-row, read-only header showing the selected condition's name and description;
     * the fields are created fresh on each call and left empty when nothing is selected.
     */
    private JPanel getMoverDialogTopPanel() {
        JPanel topPanel = new JPanel(new GridBagLayout());
        JLabel label = new JLabel("Name:", SwingConstants.RIGHT);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0;
        gbc.insets = RmaInsets.insets(5, 5, 0, 0);
        topPanel.add(label, gbc);

        RmaJTextField conditionNameTxt = new RmaJTextField();
        conditionNameTxt.setEditable(false);

        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = 0;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbc.insets = RmaInsets.insets(5, 5, 0, 0);

        topPanel.add(conditionNameTxt, gbc);

        label = new JLabel("Description:", SwingConstants.RIGHT);
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0;
        gbc.insets = RmaInsets.insets(5, 5, 0, 0);
        topPanel.add(label, gbc);

        RmaJTextArea conditionDescTxt = new RmaJTextArea(2, 50);
        conditionDescTxt.setEditable(false);
        conditionDescTxt.setWrapStyleWord(true);
        conditionDescTxt.setLineWrap(true);

        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = 1;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1;
        gbc.ipady = 10;
        gbc.insets = RmaInsets.insets(5, 5, 0, 0);
        topPanel.add(new JScrollPane(conditionDescTxt), gbc);

        Condition c = getSelectedCondition();
        if (c == null) {
            return topPanel;
        }
        conditionNameTxt.setText(c.getName());
        conditionDescTxt.setText(c.getDescription());
        return topPanel;
    }

    public void removeProject() {
    }

    /**
     * Showing the dialog without a container set only reports the problem and leaves the dialog
     * hidden; hiding always goes through.
     */
    public void setVisible(boolean b) {
        if (b && _conditionList == null) {
            System.out.println("setVisible: Unable to find Configuration List");
            JOptionPane.showMessageDialog(this, "Unable to find Configuration List");
            return;
        }
        super.setVisible(b);
    }

    /**
     * Fills the selector with every non-null, non-study condition in container order and selects
     * the first; for objects [study, A, null, B] the list becomes [A, B] with A selected. Does
     * nothing without a container.
     */
    public void fillForm() {
        if (_conditionList == null) {
            return;
        }
        Object[] conditions = _conditionList.getObjects();

        Vector list = new Vector(conditions.length);
        Condition c = null;
        for (int i = 0; i < conditions.length; i++) {
            if (conditions[i] != null) {
                c = (Condition) conditions[i];
                if (!c.isStudyCondition()) {
                    list.add(c);
                }
            }
        }
        setSelectionList(list);

        if (list.size() > 0) {
            selectorPanel.setSelectedIndex(0);
        }
    }

    /**
     * Public overload that also copies the condition's date into the selector panel when given a
     * Condition.
     */
    public void fillForm(NamedType nt) {
        super.fillForm(nt);
        if (nt != null && nt instanceof Condition) {
            _selectorPanel.setConditionDate(((Condition) nt).getConditionDate());
        }
    }

    /**
     * Calls from this class with a Condition-typed argument bind to this overload rather than the
     * NamedType one, so menu state follows the shown condition; a null condition disables the
     * selection-dependent items.
     */
    private void fillForm(Condition c) {
        setMenusState(c);
        super.fillForm(c);
        if (c == null) {
            return;
        }
        _selectorPanel.setConditionDate(c.getConditionDate());
    }

    /**
     * Returns an empty vector when there is no study condition or it has no project list; null
     * entries and projects not flagged as existing are skipped.
     */
    private Vector getExistingProjects() {
        Vector v = new Vector();
        Condition c = _conditionList.getStudyCondition();
        if (c == null) {
            return v;
        }
        Vector projects = c.getProjects();
        if (projects == null) {
            return v;
        }

        int size = projects.size();
        Project p;
        for (int i = 0; i < size; i++) {
            p = (Project) projects.elementAt(i);

            if (p == null) {
                continue;
            }
            if (p.isExisting()) {
                v.addElement(p);
            }
        }
        return v;
    }

    /**
     * New and Rename are not touched here, so they stay enabled whether or not a condition is
     * selected.
     */
    private void setMenusState(Condition c) {
        boolean enabled = !(c == null);

        saveAsMenuItem.setEnabled(enabled);
        deleteMenuItem.setEnabled(enabled);
        editProjMenuItem.setEnabled(enabled);
        projectNotesMenuItem.setEnabled(enabled);
    }

    protected void projectNotes() {
        projectsPanel.projectNotes();
    }

    public Condition getSelectedCondition() {
        return (Condition) selectorPanel.getSelectedItem();
    }

    /**
     * Menu items are not children of the editor panels, so the superclass call does not reach them
     * and each stored item is set here.
     */
    public void setEditable(boolean editable) {
        super.setEditable(editable);
        // have to enable/disable individual (non-childed) menu items

        newMenuItem.setEnabled(editable);
        renameMenuItem.setEnabled(editable);
        saveAsMenuItem.setEnabled(editable);
        deleteMenuItem.setEnabled(editable);
        editProjMenuItem.setEnabled(editable);
        projectNotesMenuItem.setEnabled(editable);
    }
}
