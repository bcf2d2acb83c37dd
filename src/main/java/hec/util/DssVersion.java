package hec.util;

/**
 * A enumeration class for easy of keeping track of the possible Dss File
 * Versions.
 *
 */
public enum DssVersion {
  SIX(6),
  SEVEN(7),
  /**
   * -1 never equals 6 or 7, so UNKNOWN's integer cannot be mistaken for a real file version.
   */
  UNKNOWN(-1);

  private final int _version;

  /**
   * Constructor for DssVersion.
   *
   * @param version An integer value that represents the version of dss
   *                supported within our libraries. See Heclib.
   */
  private DssVersion(final int version) {
        _version = version;
    }

    /**
     * @return -  the raw integer value of the dss version.
     */
    public int getVersionAsInt() {
        return _version;
    }
}
