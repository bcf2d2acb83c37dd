package hec.client;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Answers the next modal dialog from a helper thread (bounded wait), as a user would. */
public class Dialogs
{
    public static void onNext(Consumer<JDialog> action)
    {
        Thread t = new Thread(() -> {
            for (int i = 0; i < 200; i++)
            {
                for (Window w : Window.getWindows())
                {
                    if (w instanceof JDialog && w.isShowing())
                    {
                        try
                        {
                            SwingUtilities.invokeAndWait(() -> action.accept((JDialog)w));
                        }
                        catch (Exception e)
                        {
                            throw new IllegalStateException(e);
                        }
                        return;
                    }
                }
                try
                {
                    Thread.sleep(25);
                }
                catch (InterruptedException e)
                {
                    return;
                }
            }
        });
        t.setDaemon(true);
        t.start();
    }

    /** Answers an option pane with the input value (or the option for a confirm dialog). */
    public static void answer(Object input, Object option)
    {
        onNext(d -> {
            JOptionPane pane = find(d, JOptionPane.class);
            if (input != null)
            {
                pane.setInputValue(input);
            }
            pane.setValue(option);
        });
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

    public static void click(Component c, String text)
    {
        if (c instanceof AbstractButton && text.equals(((AbstractButton)c).getText()))
        {
            ((AbstractButton)c).doClick();
            return;
        }
        if (c instanceof Container)
        {
            for (Component k : ((Container)c).getComponents())
            {
                click(k, text);
            }
        }
    }
}
