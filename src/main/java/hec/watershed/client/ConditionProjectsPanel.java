/*
 * Editor tab showing a Condition's projects and an editable notes area. fillPanel keeps the
 * Condition and loads both views, and savePanel writes changed notes back and marks the Condition
 * modified. projectNotes edits the same notes in a larger dialog; on OK it copies them into the
 * area, saves, and marks the editor modified.
 */
package hec.watershed.client;

import hec.gui.AbstractEditorPanel;
import hec.watershed.model.Condition;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import rma.swing.RmaJTextArea;

/**
 * The Projects tab of the configuration editor: the configuration's projects and its notes.
 */
public class ConditionProjectsPanel extends AbstractEditorPanel
{
    private ConditionEditor _editor;
    /**
     * Null when the panel was filled with anything other than a Condition; saving and the notes
     * dialog then do nothing.
     */
    private Condition _condition;
    private JList _projectList = new JList();
    private RmaJTextArea _notesArea = new RmaJTextArea(4, 30);

    public ConditionProjectsPanel(ConditionEditor editor)
    {
        super();
        _editor = editor;
        setName("Projects");
        setLayout(new BorderLayout(5, 5));
        _notesArea.setLineWrap(true);
        _notesArea.setWrapStyleWord(true);
        JPanel notes = new JPanel(new BorderLayout());
        notes.add(new JLabel("Project Notes:"), BorderLayout.NORTH);
        notes.add(new JScrollPane(_notesArea), BorderLayout.CENTER);
        add(new JScrollPane(_projectList), BorderLayout.CENTER);
        add(notes, BorderLayout.SOUTH);
    }

    public void fillPanel(Object obj)
    {
        _condition = obj instanceof Condition ? (Condition)obj : null;
        _projectList.setListData(_condition == null || _condition.getProjects() == null ? new Object[0]
            : _condition.getProjects().toArray());
        _notesArea.setText(_condition == null ? "" : _condition.getNotes());
    }

    /** Keeps edited notes in the configuration (marked modified). */
    public boolean savePanel()
    {
        // Compared with the stored notes, so an unchanged area does not mark the Condition
        // modified.
        if (_condition != null && !_notesArea.getText().equals(_condition.getNotes()))
        {
            _condition.setNotes(_notesArea.getText());
            _condition.setModified(true);
        }
        return true;
    }

    /** Edits the configuration's notes in a dialog. */
    public void projectNotes()
    {
        if (_condition == null)
        {
            return;
        }
        RmaJTextArea area = new RmaJTextArea(10, 40);
        area.setLineWrap(true);
        area.setWrapStyleWord(true);
        // Starts from the area's text, which may hold unsaved edits, not from the stored notes.
        area.setText(_notesArea.getText());
        JScrollPane sp = new JScrollPane(area);
        sp.setPreferredSize(new Dimension(400, 200));
        if (JOptionPane.showConfirmDialog(_editor, sp, "Project Notes - " + _condition.getName(),
            JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE) == JOptionPane.OK_OPTION)
        {
            _notesArea.setText(area.getText());
            // Writes the dialog text back through savePanel, so the Condition is marked modified
            // only when the notes changed, while the editor is marked modified on every OK.
            savePanel();
            _editor.setModified(true);
        }
    }
}
