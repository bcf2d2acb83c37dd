// Stand-in for the GeoTools class of the same name: called members only, proj4j does the projection math.
package org.geotools.factory;

public class FactoryRegistryException extends RuntimeException {
}
