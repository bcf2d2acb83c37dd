package hec.map.osm;

import hec.map.crs.CoordinateReferenceSystem;
import hec.map.crs.Transform;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Transforms already found, by source and target coordinate system; safe to share between threads.
 */
public class TransformCache
{
	private final ConcurrentMap<List<CoordinateReferenceSystem>, Transform> mTransforms = new ConcurrentHashMap<>();

	public Transform get(CoordinateReferenceSystem src, CoordinateReferenceSystem target)
	{
		return mTransforms.get(Arrays.asList(src, target));
	}

	/** Keeps a transform already cached for the pair; a null transform is not cached. */
	public Transform putIfAbsent(CoordinateReferenceSystem src, CoordinateReferenceSystem target, Transform transform)
	{
		if (transform == null)
		{
			return get(src, target);
		}
		return mTransforms.putIfAbsent(Arrays.asList(src, target), transform);
	}
}
