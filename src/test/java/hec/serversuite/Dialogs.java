/*
 * Helpers that let tests operate Swing dialogs: find the first dialog on screen, locate components
 * by type and position, type into text fields and click buttons by label. Changes to components go
 * through the event dispatch thread and are finished before the helpers return.
 */
package hec.serversuite;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Drives the login dialog the way a user does.
 */
public final class Dialogs
{
    private Dialogs()
    {
    }

    /**
     * Polls up to 200 times, 50 ms apart (about 10 s), and returns the first showing JDialog
     * found.
     */
    public static JDialog waitForDialog() throws InterruptedException
    {
        for (int i = 0; i < 200; i++)
        {
            for (Window w : Window.getWindows())
            {
                if (w instanceof JDialog && w.isShowing())
                {
                    return (JDialog) w;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog appeared");
    }

    /**
     * index counts only components of the given type, in the depth-first order that all()
     * produces; an index past the last match throws.
     */
    public static <T extends Component> T find(Container c, Class<T> type, int index)
    {
        return type.cast(Arrays.stream(all(c)).filter(type::isInstance).skip(index).findFirst().orElseThrow());
    }

    /**
     * Lists every descendant of c, each parent before its children.
     */
    private static Component[] all(Container c)
    {
        return Arrays.stream(c.getComponents()).flatMap(x -> x instanceof Container
                ? java.util.stream.Stream.concat(java.util.stream.Stream.of(x), Arrays.stream(all((Container) x)))
                : java.util.stream.Stream.of(x)).toArray(Component[]::new);
    }

    public static void type(JDialog d, int field, String text) throws Exception
    {
        // invokeAndWait sets the text on the event thread and returns only after it is set.
        SwingUtilities.invokeAndWait(() -> find(d, JTextComponent.class, field).setText(text));
    }

    public static void press(JDialog d, String button) throws Exception
    {
        // Searches only the content pane and matches the label exactly; throws if no button has
        // that label.
        AbstractButton b = Arrays.stream(all(d.getContentPane())).filter(x -> x instanceof AbstractButton)
                .map(x -> (AbstractButton) x).filter(x -> button.equals(x.getText())).findFirst().orElseThrow();
        SwingUtilities.invokeAndWait(b::doClick);
    }
}
