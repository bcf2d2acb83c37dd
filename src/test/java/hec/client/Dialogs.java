package hec.client;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.function.Consumer;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Answers the coming modal dialogs, in order, from a helper thread (bounded waits), as a user would. */
public class Dialogs
{
    /** Steps: pairs of Predicate&lt;JDialog&gt; (which dialog) and Consumer&lt;JDialog&gt; (what the user does). */
    public static void script(Object... steps)
    {
        Thread t = new Thread(() -> {
            for (int s = 0; s < steps.length; s += 2)
            {
                JDialog d = waitFor((Predicate<JDialog>)steps[s]);
                if (d == null)
                {
                    return;
                }
                Consumer<JDialog> action = (Consumer<JDialog>)steps[s + 1];
                sleep(200);  // an option pane resets its value once it is shown: act after that
                SwingUtilities.invokeLater(() -> action.accept(d));
                sleep(300);
            }
        });
        t.setDaemon(true);
        t.start();
    }

    private static JDialog waitFor(Predicate<JDialog> which)
    {
        for (int i = 0; i < 200; i++)
        {
            for (Window w : Window.getWindows())
            {
                if (w instanceof JDialog && w.isShowing() && which.test((JDialog)w))
                {
                    return (JDialog)w;
                }
            }
            sleep(25);
        }
        return null;
    }

    private static void sleep(long ms)
    {
        try
        {
            Thread.sleep(ms);
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
        }
    }

    /** An option pane's dialog. */
    public static Predicate<JDialog> option()
    {
        return d -> find(d, JOptionPane.class) != null;
    }

    /** A dialog of the type, with no option pane over it. */
    public static Predicate<JDialog> of(Class type)
    {
        return d -> type.isInstance(d) && waitForNone();
    }

    private static boolean waitForNone()
    {
        for (Window w : Window.getWindows())
        {
            if (w instanceof JDialog && w.isShowing() && find(w, JOptionPane.class) != null)
            {
                return false;
            }
        }
        return true;
    }

    /** Closes an option pane with the input value (if any) and the option. */
    public static Consumer<JDialog> choose(Object input, Object option)
    {
        return d -> {
            JOptionPane pane = find(d, JOptionPane.class);
            if (input != null)
            {
                pane.setInputValue(input);
            }
            pane.setValue(option);
        };
    }

    /** Types a user action written as a lambda. */
    public static Consumer<JDialog> act(Consumer<JDialog> action)
    {
        return action;
    }

    public static void answer(Object input, Object option)
    {
        script(option(), choose(input, option));
    }

    public static <T> T find(Component c, Class<T> type)
    {
        if (type.isInstance(c))
        {
            return type.cast(c);
        }
        if (c instanceof Container)
        {
            for (Component k : ((Container)c).getComponents())
            {
                T found = find(k, type);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the first button with the text. */
    public static boolean click(Component c, String text)
    {
        if (c instanceof AbstractButton && text.equals(((AbstractButton)c).getText()))
        {
            ((AbstractButton)c).doClick();
            return true;
        }
        if (c instanceof Container)
        {
            for (Component k : ((Container)c).getComponents())
            {
                if (click(k, text))
                {
                    return true;
                }
            }
        }
        return false;
    }
}
