/*
 * Builds a chart data set from a collection of DSS time series: the constructor stores the
 * container and runs load() at once. load() appends five derived series (from getMax, getMin,
 * getMedian, getP25 and getP75) to the container and copies every series into ydata, sharing one
 * time axis, tdata, taken from the first series. For period data whose first series has a value at
 * index 0, it adds a leading slot one interval earlier. It then finds the plotted index range and
 * sets units, time zone, parameter and unit system. getYAxisName builds the axis label from the
 * parameter and units that load() sets.
 */
package hec.dssgui;

import hec.data.DataSetIllegalArgumentException;
import hec.data.Parameter;
import hec.data.Units;
import hec.gfx2d.SimpleDSSTimeSeriesCollection;
import hec.heclib.util.HecTime;
import hec.heclib.util.Unit;
import hec.io.DSSIdentifier;
import hec.io.TimeSeriesCollectionContainer;
import hec.io.TimeSeriesContainer;

import java.util.ArrayList;

import rma.util.RMAConst;

/**
 * A dssvue implementation of the hec.gfx2d.SimpleDSSTimeSeriesCollection
 *
 */
public class DssVueSimpleDSSTimeSeriesCollection
	extends SimpleDSSTimeSeriesCollection {
  /**
   * The super call gets an empty series list; load() fills the inherited arrays instead.
   */
  DssVueSimpleDSSTimeSeriesCollection(TimeSeriesCollectionContainer colCont) {
    super(null, new DSSIdentifier(colCont.fileName, colCont.fullName),
          new ArrayList<>());
    _dssCollectionArray = colCont;
    load();
  }

  /**
   * load
   */
  public void load() {
    if (_dssCollectionArray == null) {
      return;
    }
    new TimeSeriesCollectionContainer();
    _dssCollectionArray.getSequences();

    _max = getMax();
    _min = getMin();
    _median = getMedian();
    _p25 = getP25();
    _p75 = getP75();

    // The derived series go after the member series, so they become the last five rows of ydata.
    _dssCollectionArray.add(_max);
    _dssCollectionArray.add(_min);
    _dssCollectionArray.add(_median);
    _dssCollectionArray.add(_p25);
    _dssCollectionArray.add(_p75);

    TimeSeriesContainer[] tsContainers = _dssCollectionArray.get();
    // Needs at least one series, or tsContainers[0] fails. Each row allocated here is replaced by
    // that series' own values array in the loop.
    ydata = new double[tsContainers.length][tsContainers[0].values.length];
    TimeSeriesContainer tsc;
    for (int i = 0; i < tsContainers.length; i++) {
      tsc = tsContainers[i];
      if (i == 0) {
        _timeArray.array = tsc.times;
        tdata = tsc.times;
      }
      ydata[i] = tsc.values;
    }

    // try to fix the interval data
    ytype = _dssCollectionArray.get()[0].type;
    numberValues = _dssCollectionArray.get()[0].numberValues;
    // Only non-instantaneous types get the extra slot.
    if (ytype != null && ytype.length() > 0 &&
        !ytype.toUpperCase().startsWith("INST") && tdata.length > 0) {
      // The first series decides, as the time axis is shared: every series gets the leading
      // slot, or none does.
      int istart = -1;
      // istart stays -1 when the first series has no valid value, so no series is shifted.
      for (int i = 0; i < ydata[0].length; i++) {
        if (RMAConst.isValidValue(ydata[0][i])) {
          istart = i;
          break;
        }
      }
      for (int j = 0; j < ydata.length; j++) {
        // adjust the data for interval data to start at idx = 0 if
        // it's at idx = istart now
        if (istart == 0) {
          // tdata is rebuilt from the unchanged _timeArray.array on each pass, so every series
          // gets the same shifted time axis.
          int[] tempTime = _timeArray.array;
          double[] tempYData = ydata[j];
          // increment by one for both to allow room for index 0 data
          tdata = new int[tempTime.length + 1];
          ydata[j] = new double[ydata[j].length + 1];
          System.arraycopy(tempTime, 0, tdata, 1, tempTime.length);
          System.arraycopy(tempYData, 0, ydata[j], 1, tempYData.length);
          // The new leading value repeats the first real value.
          ydata[j][0] = ydata[j][1];
          // The interval comes from the first two original times, and it stays 0 when there is
          // only one.
          int interval = 0;
          // Example: original times 1440, 2880 give tdata 0, 1440, 2880 after the copy, so the
          // interval is 1440.
          if (tdata.length > 2) {
            interval = tdata[2] - tdata[1];
          }
          tdata[0] = tdata[1] - interval;
          HecTime time0 = new HecTime(1);
          time0.setMinutes(tdata[1]);
          time0.increment( -1, interval);
          // The HecTime result replaces the plain subtraction made just above.
          tdata[0] = time0.value();
        }
        else {
          // remake the inital arrays
          tdata = new int[_timeArray.array.length];
          // Without a shift, each row becomes a fresh copy of its series values.
          ydata[j] = new double[_dssCollectionArray.get(j).values.length];

          System.arraycopy(_timeArray.array, 0, tdata, 0, _timeArray.array.length);
          System.arraycopy(_dssCollectionArray.get(j).values, 0, ydata[j], 0,
                           _dssCollectionArray.get(j).values.length);
        }
      }
    }
    //----------------------------------------------------------------------

   startIdx = 0;
        // find the first and last non-missing values
        endIdx = tdata.length - 1;
        // A value counts as present unless it is -Float.MAX_VALUE, -Double.MIN_VALUE or negative
        // infinity. startIdx stays 0 and endIdx stays at the last index if the first series has
        // none.
        for (int ii = 0; ii < tdata.length; ii++) {
            double dy = ydata[0][ii];
            if (dy !=    -Float.MAX_VALUE && dy != -Double.MIN_VALUE &&
                dy != Double.NEGATIVE_INFINITY) {
                startIdx = ii;
                 break;
            }
        }

        for(int r=tdata.length-1; r>=0; r--){
						double dy = ydata[0][r];
              if (dy !=    -Float.MAX_VALUE && dy != -Double.MIN_VALUE &&
                dy != Double.NEGATIVE_INFINITY) {
                  endIdx  = r;
                  break;
              }
        }

    //----------------------------------------------------------------------

    yunits = _dssCollectionArray.get(0).units;
    ytype = _dssCollectionArray.get(0).type;

    // "FEET" is changed to "ft" before the alias lookup.
    if (yunits.equalsIgnoreCase("FEET")) {
      yunits = "ft";
    }
    if (Units.getUnitsForAlias(yunits) != null) {
      yunits = Units.getUnitsForAlias(yunits);
    }

    // time zone
    if (_dssCollectionArray.get(0).timeZoneID != null &&
        !_dssCollectionArray.get(0).timeZoneID.equals("")) {
      // The raw offset is in milliseconds, and integer division keeps whole hours: -18000000 gives
      // -5.
      super.setGmtOffset(_dssCollectionArray.get(0).timeZoneRawOffset /
                         3600000);
    }

    //Figure out the parameterID and make sure it's valid.
    try {
      Parameter param = new Parameter( (_dssCollectionArray.get(0).parameter));
      int paramId = param.getParameterId();
      // An id of -1 leaves the current parameter id unchanged.
      if (paramId != -1) {
        setYParameterId(paramId);
      }
    }
    catch (DataSetIllegalArgumentException e) {
      // A bad parameter is only printed, and loading goes on.
      System.out.println(
          "--------------------------------------------------------------------------");
      System.out.println("Invalid Parameter in SimpleDSSTimeSeries.load() " +
                         e.getMessage());
      System.out.println("Will continue using UNDEFINED parameter");
      System.out.println(
          "--------------------------------------------------------------------------");
    }

    // unit system
    String units = Units.getUnitsForAlias(_dssCollectionArray.get(0).units);
    if (units != null) {
      String[] unitsList = Unit.getUnitsForSystem("English");
      boolean foundInEnglish = false;
      for (int i = 0; unitsList != null && i < unitsList.length; i++) {
        if (unitsList[i].equalsIgnoreCase(units)) {
          // English units give unit system 1 and SI units give 2. If the units match neither list,
          // the unit system is not changed.
          setUnitSystem(1);
          foundInEnglish = true;
          break;
        }
      }
      if (! (foundInEnglish)) { // check SI
        unitsList = Unit.getUnitsForSystem("SI");
        for (int i = 0; unitsList != null && i < unitsList.length; i++) {
          if (unitsList[i].equalsIgnoreCase(units)) {
            setUnitSystem(2);
            break;
          }
        }
      }
    }
    setLoaded(true);
  }

  /**
   * getYAxisName
   *  Gets the y-axis name
   * @return String
   */
  public String getYAxisName() {
    // With no unit system or no parameter, the label is just the units, or the first series'
    // parameter when the units are empty or "undef".
    if (getUnitSystem() == 0 ||
        getYParameterId() == -1) {
      if (yunits == null || yunits.length() < 1 ||
          yunits.equalsIgnoreCase("undef")) {
        if (_dssCollectionArray.get(0) != null) {
          return _dssCollectionArray.get(0).parameter;
        }
      }
      else {
        return yunits;
      }
    }
    else {
      String parameterdString = Parameter.getParamString(getYParameterId());
      parameterdString = parameterdString + " (";
      if (useDisplayUnits()) {
        // When display units are used, "%S" stands in for the units.
        return parameterdString + "%S" + ") ";
      }
      else {
        String units = null;
        units = Units.getUnitsForAlias(_dssCollectionArray.get(0).units);
        if (units == null) {
          units = _dssCollectionArray.get(0).units;
        }
        parameterdString = parameterdString + units + ")";
        return parameterdString;
      }
    }
    // Reached only when the first series is null and the units are empty or "undef".
    return yunits;
  }

}
