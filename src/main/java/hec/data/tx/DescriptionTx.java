/*
 * Holds the six parts of a time series name, along with its office, UTC interval offset and user
 * privilege. The parts come either from splitting a dotted full name or from part objects built
 * elsewhere. Office, offset and privilege can be filled in later through setters. toString joins
 * the six parts back together with dots.
 */
package hec.data.tx;

import hec.data.DataSetIllegalArgumentException;
import hec.data.Duration;
import hec.data.Interval;
import hec.data.IntervalOffset;
import hec.data.LocationID;
import hec.data.Parameter;
import hec.data.ParameterType;
import hec.data.Version;

/**
 * The description of a database time series: its name
 * Location.Parameter.Type.Interval.Duration.Version, the office that owns it, the UTC offset of
 * its values into the interval (seconds) and the user's privilege on it.
 */
public class DescriptionTx
{
    private String _officeId;
    private LocationID _locationId;
    private Parameter _parameter;
    private ParameterType _parameterType;
    private Interval _interval;
    private Duration _duration;
    private Version _version;
    /**
     * Stays UNDEFINED until setUtcIntervalOffset is called; neither constructor sets it.
     */
    private int _utcIntervalOffset = IntervalOffset.UNDEFINED;
    private String _userPrivilege;

    /**
     * Parses a full name such as "ABC-X.Flow.Inst.1Hour.0.raw"; the version is everything after
     * the fifth dot.
     */
    public DescriptionTx(String officeId, String fullName) throws DataSetIllegalArgumentException
    {
        // A limit of 6 leaves any dots after the fifth inside the version, so "A.B.C.D.E.raw.x"
        // gives the version "raw.x". Trailing empty parts are kept, so "A.B.C.D.E." yields six
        // parts with an empty version. A null name gives no parts and is rejected by the check
        // below.
        String[] parts = fullName == null ? new String[0] : fullName.split("\\.", 6);
        if (parts.length < 6)
        {
            throw new DataSetIllegalArgumentException("Not a time series name of six parts: " + fullName);
        }
        // The office id is stored as given and is not checked.
        _officeId = officeId;
        _locationId = new LocationID(parts[0]);
        _parameter = new Parameter(parts[1]);
        _parameterType = new ParameterType(parts[2]);
        _interval = new Interval(parts[3]);
        _duration = new Duration(parts[4]);
        _version = new Version(parts[5]);
    }

    /**
     * Leaves the office id and user privilege null and the offset UNDEFINED; callers set these
     * afterwards if needed.
     */
    public DescriptionTx(LocationID locationId, Parameter parameter, ParameterType parameterType,
        Interval interval, Duration duration, Version version)
    {
        _locationId = locationId;
        _parameter = parameter;
        _parameterType = parameterType;
        _interval = interval;
        _duration = duration;
        _version = version;
    }

    public String getOfficeId()
    {
        return _officeId;
    }

    public void setOfficeId(String officeId)
    {
        _officeId = officeId;
    }

    public LocationID getLocationID()
    {
        return _locationId;
    }

    public Parameter getParameter()
    {
        return _parameter;
    }

    public ParameterType getParameterType()
    {
        return _parameterType;
    }

    public Interval getInterval()
    {
        return _interval;
    }

    public Duration getDuration()
    {
        return _duration;
    }

    public Version getVersion()
    {
        return _version;
    }

    public int getUtcIntervalOffset()
    {
        return _utcIntervalOffset;
    }

    public void setUtcIntervalOffset(int utcIntervalOffset)
    {
        _utcIntervalOffset = utcIntervalOffset;
    }

    public String getUserPrivilege()
    {
        return _userPrivilege;
    }

    public void setUserPrivilege(String userPrivilege)
    {
        _userPrivilege = userPrivilege;
    }

    /** The full name, Location.Parameter.Type.Interval.Duration.Version. */
    @Override
    public String toString()
    {
        // Each part contributes its own toString, and a null part is printed as "null".
        return _locationId + "." + _parameter + "." + _parameterType + "." + _interval + "."
            + _duration + "." + _version;
    }
}
