package hec.util;

import com.google.common.flogger.FluentLogger;

import hec.heclib.util.Heclib;
import hec.heclib.util.stringContainer;

/**
 * Utility class for querying and setting up the DSS version used by
 * our applications.
 */
public class DssUtilities {
  /** used to log dss settings and information */
  private static final FluentLogger LOGGER = FluentLogger.forEnclosingClass();

    /** used to store the dss property to switch between versions */
    private static final String USE_DSS_7_PROPERTY = ".UseDss7";

    /** utility classes should not have a public or default constructor. */
    private DssUtilities() {}

    /**
     * @param applicationName - the application name.
     * Builds a inferred dssDefaults property name. Will use Dss 7 when
     * applicationName.UseDss7 system property is set to true.
     * Finally, will print dss settings to logger on what version of dss for
     * the running jvm.
     *
     */
    public static void setupDSSDefaultsForApp(String applicationName) {
        // The property name is the application name followed by ".UseDss7", so "MyApp" reads the
        // system property "MyApp.UseDss7".
        String dssVerProp = applicationName + USE_DSS_7_PROPERTY;
        // Boolean.getBoolean is true only when the system property equals "true", ignoring case. A
        // missing property or any other value selects DSS 6.
        boolean use7 = Boolean.getBoolean(dssVerProp);
        if (use7) {
            LOGGER.atInfo().log("%s using DSS 7. ALLV not set.", applicationName);
        } else {
            // Only this branch sets ALLV. With DSS 7 the library's own default version is left in
            // place.
            LOGGER.atInfo().log("%s using DSS 6 (Default). ALLV set to 6. To override, set -D%s=true", applicationName,
                    dssVerProp);
            // set the default all version to 6.
            Heclib.zset("ALLV", "", 6);
        }
    }

    /**
     * @return the jar dss library version number.
     */
    public static String getDssLibraryVersion() {
        stringContainer cont = new stringContainer();
        int[] fail = new int[1];
        // zquery writes its answer into the container. The one-element array is an out-parameter,
        // and its value is not read here.
        Heclib.zquery("VERS", cont, fail);

        return cont.string;
    }

    /**
     * @return the jar dss library date.
     */
    public static String getDssLibraryDate() {
        stringContainer cont = new stringContainer();
        int[] fail = new int[1];
        Heclib.zquery("DATE", cont, fail);

        return cont.string;

    }

    /**
     * Function to query the dss default value for the file version for the raw
     * running jvm dss libraries. Will return integer value based the versions
     * supported by the jar library.
     *
     * @return the default dss version as integer.
     */
    public static DssDefaultFileVersionInfo getDefaultDssFileVersion() {
        // build a place holder container for the string.
        stringContainer version = new stringContainer();

        // build the integer value for version.
        int[] allDssFileVer = new int[1];
        // For "ALLV" the version comes back as the integer in the array. The string container only
        // satisfies the call signature.
        Heclib.zquery("ALLV", version, allDssFileVer);
        boolean isDss6 = (allDssFileVer[0] == DssVersion.SIX.getVersionAsInt());

        if (isDss6) {
            return new DssDefaultFileVersionInfo(DssVersion.SIX, allDssFileVer[0]);
        }

      // 6 maps to SIX and anything above 7 maps to UNKNOWN. Everything else falls through to
      // SEVEN, including 7, 0 and negative values.
      if (allDssFileVer[0] > 7) {
        return new DssDefaultFileVersionInfo(DssVersion.UNKNOWN, allDssFileVer[0]);
      }

      return new DssDefaultFileVersionInfo(DssVersion.SEVEN, allDssFileVer[0]);
    }
}
