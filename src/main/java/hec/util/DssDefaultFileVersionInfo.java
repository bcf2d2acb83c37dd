package hec.util;

/**
 * A class that will store information about the current DSS default
 * file version for the running jvm.
 *
 */
public class DssDefaultFileVersionInfo {
    /**
     * The DssVersion enum containing the version used for creating dss files
     */
    private final DssVersion _dssVersion;
    /**
     * The raw dss version as an integer
     */
    private final int _rawDssVersion;

    /**
     * Constructor for a DssDefaultFileVersionInfo object.
     *
     * @param dssVersion
     * @param rawDssVersion
     */
    public DssDefaultFileVersionInfo(DssVersion dssVersion, int rawDssVersion) {
        // Both values are stored as given, with no check. The raw integer is kept so callers still
        // see the library's number when the enum is UNKNOWN.
        _dssVersion = dssVersion;
        _rawDssVersion = rawDssVersion;
    }

    /**
     * @return The dss version as a enumerated quantity.
     * See: {@link hec.util.DssVersion#SIX} for 6 or {@link hec.util.DssVersion#SEVEN}.
     */
    public DssVersion getDssVersion() {
        // SIX, SEVEN or UNKNOWN, as chosen by DssUtilities.getDefaultDssFileVersion.
        return _dssVersion;
    }

    /**
     *
     * @return the raw integer value for Dss Version represented in the integral form [6,7].
     */
    public int getRawDssVersion() {
        return _rawDssVersion;
    }
}
