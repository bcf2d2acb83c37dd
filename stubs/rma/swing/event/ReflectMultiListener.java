// Stand-in for the maker's rma.swing.event.ReflectMultiListener: calls a named method of a target per event source.
package rma.swing.event;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.EventObject;
import java.util.IdentityHashMap;
import java.util.Map;

public class ReflectMultiListener implements ActionListener, ItemListener
{
    private final Map<Object, Object[]> _targets = new IdentityHashMap<>();

    /**
     * Events from source call target.method(), or target.method(event) when that form exists.
     * Returns this listener, to be added to the source.
     */
    public ReflectMultiListener add(Object target, Object source, String method)
    {
        _targets.put(source, new Object[] {target, method});
        return this;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        invoke(e);
    }

    @Override
    public void itemStateChanged(ItemEvent e)
    {
        if (e.getStateChange() == ItemEvent.SELECTED)
        {
            invoke(e);
        }
    }

    private void invoke(EventObject e)
    {
        Object[] entry = _targets.get(e.getSource());
        if (entry == null)
        {
            return;
        }
        for (Class c = entry[0].getClass(); c != null; c = c.getSuperclass())
        {
            for (Method m : c.getDeclaredMethods())
            {
                Class[] types = m.getParameterTypes();
                if (m.getName().equals(entry[1]) && (types.length == 0
                    || (types.length == 1 && types[0].isInstance(e))))
                {
                    try
                    {
                        m.setAccessible(true);
                        m.invoke(entry[0], types.length == 0 ? new Object[0] : new Object[] {e});
                    }
                    catch (IllegalAccessException ex)
                    {
                        throw new IllegalStateException(ex);
                    }
                    catch (InvocationTargetException ex)
                    {
                        throw new IllegalStateException(ex.getCause());
                    }
                    return;
                }
            }
        }
        throw new IllegalStateException("No method " + entry[1] + " in " + entry[0].getClass());
    }
}
