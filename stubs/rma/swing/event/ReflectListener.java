// Stand-in for the maker's rma.swing.event.ReflectListener (an ActionListener that calls a named no-arg method).
package rma.swing.event;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectListener implements ActionListener
{
	private final Object _target;
	private final String _methodName;

	public ReflectListener(Object target, String methodName)
	{
		_target = target;
		_methodName = methodName;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		try
		{
			Method m = _target.getClass().getMethod(_methodName);
			m.invoke(_target);
		}
		catch (NoSuchMethodException | IllegalAccessException e1)
		{
			throw new IllegalStateException("no public method " + _methodName + "() in " + _target.getClass().getName(), e1);
		}
		catch (InvocationTargetException e2)
		{
			Throwable t = e2.getCause();
			throw t instanceof RuntimeException ? (RuntimeException) t : new IllegalStateException(t);
		}
	}
}
