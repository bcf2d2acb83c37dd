// Stand-in for the maker's rma.util.RMAIO: message dialogs of its applications.
package rma.util;

import java.awt.Component;

import javax.swing.JOptionPane;

public final class RMAIO
{
    private RMAIO()
    {
    }

    /** Asks a yes/no question; 0 is yes, 1 is no (-1 when the dialog is closed). */
    public static int postYesNoWarning(Component parent, String message)
    {
        return JOptionPane.showConfirmDialog(parent, message, "Warning",
            JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
    }

    public static void postError(Component parent, String message)
    {
        JOptionPane.showMessageDialog(parent, message, "Error", JOptionPane.ERROR_MESSAGE);
    }
}
