package hec.util;

import com.google.common.flogger.FluentLogger;

import java.util.Properties;

import rma.util.RMAIO;

/**
 * Class for logging program version information and date information
 * using a flogger Logger class.
 *
 */
public class VersionUtilities {
    /** Instantiate the FluentLogger for logging information to consoles and logs. */
    private static final FluentLogger LOGGER = FluentLogger.forEnclosingClass();


  /**
   * Utility classes should not have a public or default constructor.
   *
   */
    private VersionUtilities() {

    }

    /**
     * Function builds version information from a properties package and will print app
     * version to the logger.
     *
     * @param appName The name of the application.
     * @param clazz The class that identifies the properties
     */
    public static void printVersionInformationFor(final String appName, final Class<?> clazz) {
        // grab the version properties from class
        final Properties version = RMAIO.getAppVersionProperties(clazz);
        // If no version properties are found for the class, nothing is logged and no error is
        // raised.
        if (version == null)
            return;

        // assign the version information to a string.
        final String versionString = version.getProperty("fullVersion");
        // The keys "fullVersion" and "versionDate" must match the names in the application's
        // version properties.
        final String versionDate = version.getProperty("versionDate");

        // Each property is logged on its own, so a missing one skips only its own line.
        if (versionString != null) {
            LOGGER.atInfo().log("%s Version: %s", appName, versionString);
        }
        if (versionDate != null) {
            LOGGER.atInfo().log("%s Date: %s", appName, versionDate);
        }
    }
}
