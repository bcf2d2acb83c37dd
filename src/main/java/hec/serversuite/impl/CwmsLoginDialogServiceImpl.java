/*
 * Shows a modal Swing login dialog on the event dispatch thread and drives a LoginHandler from it.
 * The server list starts with the given source and is followed by the servers saved in
 * preferences. The user and password fields are enabled only for sources that accept a user name
 * and password. OK passes the chosen source and credentials to the handler, records the last user
 * and server on success, and keeps the dialog open showing the error on failure; Cancel and the
 * close box both dispose the dialog and call handler.cancel.
 */
package hec.serversuite.impl;

import hec.lang.LoginException;
import hec.serversuite.CwmsLoginDialogService;
import hec.serversuite.LoginHandler;
import hec.serversuite.data.CwmsAuthenticationSource;
import hec.serversuite.data.CwmsLoginUtil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * The login dialog: server, user and password; OK logs in through the handler and stays open on
 * failure, Cancel or closing the window cancels.
 */
public class CwmsLoginDialogServiceImpl implements CwmsLoginDialogService {

    private static final Logger LOGGER = Logger.getLogger(CwmsLoginDialogServiceImpl.class.getName());

    @Override
    public void authenticateWithDialog(String description, CwmsAuthenticationSource cwmsAuthSource, LoginHandler listener) {
        // On the dispatch thread the dialog is shown directly; on any other thread invokeAndWait
        // runs it there and blocks the caller until the modal dialog closes.
        if (SwingUtilities.isEventDispatchThread()) {
            showDialog(description, cwmsAuthSource, listener);
        } else {
            try {
                SwingUtilities.invokeAndWait(() -> showDialog(description, cwmsAuthSource, listener));
            } catch (InterruptedException e) {
                // Restores the interrupt flag that the thrown exception cleared.
                Thread.currentThread().interrupt();
            } catch (InvocationTargetException e) {
                LOGGER.log(Level.SEVERE, "Login dialog failed", e);
            }
        }
    }

    private void showDialog(String description, CwmsAuthenticationSource source, LoginHandler handler) {
        JDialog dialog = new JDialog((java.awt.Frame) null, "Login", true);
        // Insertion order keeps the passed source first and drops any saved server equal to it, so
        // that source appears once and is selected by default.
        Set<CwmsAuthenticationSource> sources = new LinkedHashSet<>();
        sources.add(source);
        sources.addAll(CwmsLoginUtil.buildPreferenceServers());
        JComboBox<CwmsAuthenticationSource> serverCombo = new JComboBox<>(sources.toArray(new CwmsAuthenticationSource[0]));
        JTextField userField = new JTextField(CwmsLoginUtil.getLastUser(), 16);
        JPasswordField passwordField = new JPasswordField(16);
        JLabel status = new JLabel(" ");
        status.setForeground(Color.RED);
        // Reads the combo's current item on each run, so switching servers re-enables or disables
        // the credential fields; it is run once below for the initial choice.
        Runnable enable = () -> {
            CwmsAuthenticationSource selected = (CwmsAuthenticationSource) serverCombo.getSelectedItem();
            userField.setEnabled(selected.isUsernamePasswordSupported());
            passwordField.setEnabled(selected.isUsernamePasswordSupported());
        };
        serverCombo.addActionListener(e -> enable.run());
        enable.run();

        JPanel fields = new JPanel(new GridLayout(3, 2, 4, 4));
        fields.add(new JLabel("Server:"));
        fields.add(serverCombo);
        fields.add(new JLabel("User:"));
        fields.add(userField);
        fields.add(new JLabel("Password:"));
        fields.add(passwordField);

        JButton ok = new JButton("OK");
        ok.addActionListener(e -> {
            CwmsAuthenticationSource selected = (CwmsAuthenticationSource) serverCombo.getSelectedItem();
            try {
                // A LoginException skips saving the user and server and leaves the dialog open;
                // only a completed login stores them and closes the dialog.
                handler.login(selected, userField.getText(), passwordField.getPassword());
                CwmsLoginUtil.setLastUser(userField.getText());
                CwmsLoginUtil.setLastLoginServer(selected);
                dialog.dispose();
            } catch (LoginException ex) {
                LOGGER.log(Level.FINE, "Login failed", ex);
                // The message is shown in red under the fields, and the user can try again.
                status.setText(ex.getMessage());
            }
        });
        // Shared by the Cancel button and the window close box, so both dispose the dialog before
        // notifying the handler.
        Runnable cancelAction = () -> {
            dialog.dispose();
            handler.cancel();
        };
        JButton cancel = new JButton("Cancel");
        cancel.addActionListener(e -> cancelAction.run());
        dialog.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                cancelAction.run();
            }
        });
        // The close box does nothing on its own; the window listener above performs the dispose
        // and the cancel.
        dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);

        JPanel buttons = new JPanel();
        buttons.add(ok);
        buttons.add(cancel);
        JPanel south = new JPanel(new BorderLayout());
        south.add(status, BorderLayout.NORTH);
        south.add(buttons, BorderLayout.SOUTH);
        JPanel content = new JPanel(new BorderLayout(8, 8));
        content.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        content.add(new JLabel(description), BorderLayout.NORTH);
        content.add(fields, BorderLayout.CENTER);
        content.add(south, BorderLayout.SOUTH);
        dialog.setContentPane(content);
        // Pressing Enter in any field triggers OK.
        dialog.getRootPane().setDefaultButton(ok);
        dialog.pack();
        dialog.setLocationRelativeTo(null);
        // Because the dialog is modal, this call blocks until OK succeeds or the dialog is
        // cancelled.
        dialog.setVisible(true);
    }
}
