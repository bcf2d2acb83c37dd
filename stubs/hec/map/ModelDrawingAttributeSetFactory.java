// Stand-in for the map host's ModelDrawingAttributeSetFactory: attribute set classes by set name.
package hec.map;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ModelDrawingAttributeSetFactory
{
	private static final Map<String, String> MAPPINGS = new ConcurrentHashMap<>();

	private ModelDrawingAttributeSetFactory()
	{
	}

	public static void addMapping(String name, String className)
	{
		MAPPINGS.put(name, className);
	}

	/** A new attribute set of the class registered under the name, or null. */
	public static ModelDrawingAttributeSet createAttributeSet(String name)
	{
		String className = MAPPINGS.get(name);
		try
		{
			return className == null ? null : (ModelDrawingAttributeSet) Class.forName(className).getConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			return null;
		}
	}
}
