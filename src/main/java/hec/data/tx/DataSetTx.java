/*
 * Wraps one TimeSeries and keeps the TimeSeriesTemplate inherited from DataSetTxTemplate
 * describing it. Constructors build the series through TimeSeriesFactory from a start time or
 * explicit times, values and optional quality, or convert a TimeSeriesContainer's HecTime values
 * to epoch milliseconds. setTimeSeries and updateTemplate rebuild the template from the series'
 * identifier, first and last times, units, preserve flag and max gap, and most operations that
 * replace or reshape the series call one of them afterwards. Queries delegate to the series, its
 * optional Quality or its statistics object. Exceptions from the metadata and time series packages
 * are rethrown as the matching hec.data or hec.data.tx types.
 */
package hec.data.tx;

import hec.data.DataSetIllegalArgumentException;
import hec.data.Units;
import hec.data.UnitsConversionException;
import hec.heclib.util.HecTime;
import hec.heclib.util.HecTimeArray;
import hec.io.TimeSeriesContainer;

import java.io.Serializable;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.Date;
import java.util.NavigableMap;
import java.util.Objects;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.function.BiFunction;
import java.util.logging.Level;
import java.util.logging.Logger;

import mil.army.usace.hec.data.timeseries.DataSetTimeSeriesDeriveException;
import mil.army.usace.hec.data.timeseries.Quality;
import mil.army.usace.hec.data.timeseries.TimeSeries;
import mil.army.usace.hec.data.timeseries.TimeSeriesFactory;
import mil.army.usace.hec.data.timeseries.TimeSeriesPrinter;
import mil.army.usace.hec.data.timeseries.comparator.TimeSeriesQualityComparator;
import mil.army.usace.hec.data.timeseries.comparator.TimeSeriesTimesComparator;
import mil.army.usace.hec.data.timeseries.comparator.TimeSeriesValuesComparator;
import mil.army.usace.hec.data.timeseries.math.TimeComparisonMethod;
import mil.army.usace.hec.data.timeseries.math.TimeSeriesCombine;
import mil.army.usace.hec.data.timeseries.math.TimeSeriesDerive;
import mil.army.usace.hec.data.timeseries.math.TimeSeriesTemplate;
import mil.army.usace.hec.metadata.DataSetException;
import mil.army.usace.hec.metadata.Interval;
import mil.army.usace.hec.metadata.constants.TimeSeriesStoreRule;
import mil.army.usace.hec.metadata.timeseries.DataSetTimeSeriesException;
import mil.army.usace.hec.metadata.timeseries.DataSetTimeSeriesIllegalArgumentException;
import mil.army.usace.hec.metadata.timeseries.IntervalOffsetMismatchException;

import rma.util.RMAConst;

/**
 * The template describes whatever series the instance holds, so code that swaps or reshapes the
 * series should end with setTimeSeries or updateTemplate, or the start, end and units seen through
 * the template go stale.
 */
@Deprecated
public class DataSetTx extends DataSetTxTemplate implements Serializable
{
    private static final long serialVersionUID = -2433409267445035932L;

    /**
     * Used only by setTimeSeries, which logs a rebuilt template that fails validation instead of
     * throwing.
     */
    private static final Logger LOGGER = Logger.getLogger(DataSetTx.class.getName());

    // combine types
    public static final int COMPARE_NORMAL_TIMES = TimeComparisonMethod.COMPARE_NORMAL_TIMES.getValue();
    /**
     * These ints are the getValue() codes of TimeComparisonMethod; the combine overloads take them
     * as timeComparisonTypeId and toTimeComparisonMethod maps them back to the enum.
     */
    public static final int COMPARE_TRUNCATED_TIMES = TimeComparisonMethod.COMPARE_TRUNCATED_TIMES.getValue();
    public static final int COMPARE_ROUNDED_TIMES = TimeComparisonMethod.COMPARE_ROUNDED_TIMES.getValue();
    public static final int COMPARE_NEAR_TIMES = TimeComparisonMethod.COMPARE_NEAR_TIMES.getValue();

    public static final double ORACLE_PRECISION = 1.0e-14;


    /**
     * Stays null after the no-argument constructor, and nearly every method dereferences it, so an
     * instance made that way cannot be used until setTimeSeries assigns a series.
     */
    private TimeSeries _timeSeries;


    /**
     * Long.MIN_VALUE for the end time marks it unset, as getTimeSeriesContainer and buildTemplate
     * also treat it. The factory produces the times from startValuesTime, and setTimeSeries then
     * swaps the template made by super for one read back from the built series.
     */
    public DataSetTx(DescriptionTx descriptionTx, long startValuesTime, double[] values, Units units, QualityTx quality) throws DataSetTxException, UtcIntervalOffsetMismatchException, DataSetIllegalArgumentException, DataSetTxIllegalArgumentException
    {
        // second to last parameter of DataSetTxTemplate constructor is of no use at this point
        super(descriptionTx, startValuesTime, Long.MIN_VALUE, units);

       try
       {
           Quality qualityMetaData = null;

            // A null QualityTx passes a null Quality to the factory, so the series is built
            // without quality.
            if (quality != null)
            {
                qualityMetaData = quality.getQualityMetaData();
            }

            // setTimeSeries rebuilds the template from the series, so after this line the
            // template's end time comes from the data rather than the Long.MIN_VALUE given to
            // super.
            setTimeSeries(TimeSeriesFactory.buildTimeSeries(getTimeSeriesTemplate(), startValuesTime, values, qualityMetaData));
        }
        catch (DataSetException ex)
        {
            throw new DataSetTxException(ex);
        }
    }


    /**
     * The start time also goes to super as Long.MIN_VALUE here, since the first element of times
     * supplies it once setTimeSeries rebuilds the template.
     */
    public DataSetTx(DescriptionTx descriptionTx, long[] times, double[] values, Units units, QualityTx quality) throws DataSetTxException, UtcIntervalOffsetMismatchException, DataSetIllegalArgumentException, DataSetTxIllegalArgumentException
    {
        // second to last parameter of DataSetTxTemplate constructor is of no use at this point
        super(descriptionTx, Long.MIN_VALUE, Long.MIN_VALUE, units);

        try
        {
            Quality qualityMetaData = null;

            if ( quality != null )
            {
                qualityMetaData = quality.getQualityMetaData();
            }

            setTimeSeries(TimeSeriesFactory.buildTimeSeries(getTimeSeriesTemplate(), times, values, qualityMetaData));
        }
        catch (DataSetException ex)
        {
            throw new DataSetTxException(ex);
        }
    }


    /**
     * Units are settled in three steps: the template may adopt the data units before the build,
     * the built series is labelled with the data units, and the values are then converted to the
     * template's units if the series reports a difference.
     */
    public DataSetTx(DataSetTxTemplate dataSetTxTemplate, long[] times, double[] values, QualityTx quality, Units units) throws DataSetTxException, UtcIntervalOffsetMismatchException, DataSetIllegalArgumentException
    {
        super(dataSetTxTemplate);

        // Give the template the data units when it has none of its own.
        if (units != null && !units.isSetToUndefined() && (getTimeSeriesTemplate().getUnits() == null || getTimeSeriesTemplate().getUnits().isSetToUndefined()))
        {
            // Done before the build because the factory reads its units from
            // getTimeSeriesTemplate(); when both unit sets are defined the template's units are
            // kept here.
            getTimeSeriesTemplate().setUnits(units.getUnitsMetaData());
        }

        try
        {
            Quality qualityMetaData = null;
            if (quality != null)
            {
                qualityMetaData = quality.getQualityMetaData();
            }

            setTimeSeries(TimeSeriesFactory.buildTimeSeries(getTimeSeriesTemplate(), times, values, qualityMetaData));
        }
        catch (DataSetException ex)
        {
            throw new DataSetTxException(ex);
        }

        if (units != null)
        {
            // Relabels the series with the units the values are actually in, so that the check
            // below compares data units with template units; with null units the series keeps the
            // template's units and no conversion is needed.
            _timeSeries.setUnits(units.getUnitsMetaData());
        }

        // convert to the template's units
        if (needToChangeUnits(dataSetTxTemplate))
        {
            // For instance a template in ft with data given in m leaves values converted to ft,
            // with changeUnits refreshing the template afterwards.
            changeUnits(dataSetTxTemplate);
        }
    }

    /**
     * Same unit handling as the times-based constructor above, except that the factory lays out
     * the times from startValuesTime.
     */
    public DataSetTx(DataSetTxTemplate dataSetTxTemplate, long startValuesTime, double[] values, QualityTx quality, Units units) throws DataSetTxException, UtcIntervalOffsetMismatchException, DataSetIllegalArgumentException
    {
        super(dataSetTxTemplate);

        // Give the template the data units when it has none of its own.
        if (units != null && !units.isSetToUndefined() && (getTimeSeriesTemplate().getUnits() == null || getTimeSeriesTemplate().getUnits().isSetToUndefined()))
        {
            getTimeSeriesTemplate().setUnits(units.getUnitsMetaData());
        }

        try
        {
            Quality qualityMetaData = null;
            if (quality != null)
            {
                qualityMetaData = quality.getQualityMetaData();
            }

            setTimeSeries(TimeSeriesFactory.buildTimeSeries(getTimeSeriesTemplate(), startValuesTime, values, qualityMetaData));
        }
        catch (DataSetException ex)
        {
            throw new DataSetTxException(ex);
        }

        if (units != null)
        {
            _timeSeries.setUnits(units.getUnitsMetaData());
        }

        // convert to the template's units
        if (needToChangeUnits(dataSetTxTemplate))
        {
            changeUnits(dataSetTxTemplate);
        }
    }


    /**
     * The description gets a null office symbol and the container's full name.
     */
    @Deprecated
    public DataSetTx(TimeSeriesContainer timeSeriesContainer) throws hec.data.DataSetException, DataSetTxIllegalArgumentException, DataSetIllegalArgumentException
    {
        this(timeSeriesContainer, new DescriptionTx(null, timeSeriesContainer.getFullName()));
    }

    @Deprecated
    public DataSetTx(String officeSymbol, TimeSeriesContainer timeSeriesContainer) throws hec.data.DataSetException, DataSetIllegalArgumentException, DataSetTxIllegalArgumentException
    {
        this(timeSeriesContainer, new DescriptionTx(officeSymbol, timeSeriesContainer.getFullName()));
    }

    /**
     * Builds an empty series first so that _timeSeries exists, then works out epoch-millisecond
     * times from the container and fills the series with a single set call.
     */
    public DataSetTx(TimeSeriesContainer timeSeriesContainer, DescriptionTx descriptionTx) throws hec.data.DataSetException, DataSetIllegalArgumentException, DataSetTxIllegalArgumentException
    {
        super(descriptionTx, Long.MIN_VALUE, Long.MIN_VALUE, new Units(timeSeriesContainer.units));

        try
        {
            setTimeSeries(TimeSeriesFactory.buildTimeSeries(getTimeSeriesTemplate()));
        }
        catch (DataSetException ex)
        {
            throw new DataSetTxException(ex);
        }

        // Stays null when the container holds no values, which makes the check after the loop
        // throw, so an empty container is rejected.
        long times[] = null;
        QualityTx quality = null;

        if (timeSeriesContainer.numberValues > 0)
        {
            times = new long[timeSeriesContainer.numberValues];

            // Quality is taken only when its length equals the container's times array; otherwise
            // it is dropped and the values are stored without quality.
            if (timeSeriesContainer.quality != null && timeSeriesContainer.quality.length == timeSeriesContainer.times.length)
            {
                quality = new QualityTx(timeSeriesContainer.quality);
            }

            // The first HecTime anchors every regular-interval time, so with a regular interval
            // the container's later times are never read.
            HecTimeArray hecTimes = timeSeriesContainer.getTimes();
            HecTime ht0 = hecTimes.element(0);

            // The raw offset is kept to the second, so a raw offset of 19,800,000 ms (5.5 h)
            // becomes GMT+05:30. A non-empty time zone ID below replaces this fallback entirely.
            long offsetSeconds = TimeUnit.MILLISECONDS.toSeconds(timeSeriesContainer.timeZoneRawOffset);
            ZoneId zoneId = ZoneId.ofOffset("GMT", ZoneOffset.ofTotalSeconds((int) offsetSeconds));

            // A named zone such as America/Chicago wins over the raw offset; ZoneId.of throws
            // DateTimeException for an ID it cannot resolve.
            if (timeSeriesContainer.getTimeZoneID() != null && !timeSeriesContainer.getTimeZoneID().isEmpty())
            {
                zoneId = ZoneId.of(timeSeriesContainer.getTimeZoneID());
            }

            Instant startInstant = ht0.getInstant(zoneId);

            // The identifier's interval, not the container, decides whether times are copied one
            // by one or laid out from the start.
            Interval interval = getDescriptionTx().getTimeSeriesIdentifierMetaData().getInterval();

            for (int i = 0; i < timeSeriesContainer.numberValues; i++)
            {
                if (interval.isIrregular())
                {
                    HecTime hecTime = hecTimes.element(i);
                    times[i] = hecTime.getInstant(zoneId).toEpochMilli();
                }
                else
                {
                    try
                    {
                        // Each time is computed from startInstant and the index i in zoneId,
                        // rather than from the previous element, so one bad entry cannot shift
                        // those after it.
                        times[i] = interval.getNextIntervalTime(startInstant, i, zoneId).toEpochMilli();
                    }
                    catch (mil.army.usace.hec.metadata.DataSetIllegalArgumentException ex)
                    {
                        throw new DataSetIllegalArgumentException(ex);
                    }
                }
            }
        }

        // Also catches a numberValues that disagrees with the values array or with a quality array
        // whose length matched the times array but not numberValues.
        if (times == null || timeSeriesContainer.values == null || timeSeriesContainer.values.length != times.length || (quality != null && quality.getSize() != times.length))
        {
            throw new DataSetTxException("Illegal TimeSeriesContainer data on instantiation of dataset: \n" + getDescriptionTx().toString());
        }

        // Fill TimeSeries
        try
        {
            Quality qualityMetaData = null;
            if (quality != null)
            {
                qualityMetaData = quality.getQualityMetaData();
            }

            _timeSeries.set(times, timeSeriesContainer.values, qualityMetaData);
            // The template was built while the series was empty, so it is rebuilt here to pick up
            // the real start and end times.
            setTimeSeries(_timeSeries);
        }
        catch (DataSetTimeSeriesIllegalArgumentException ex)
        {
            throw new DataSetTxIllegalArgumentException(ex);
        }
        catch (IntervalOffsetMismatchException ex)
        {
            throw new UtcIntervalOffsetMismatchException(ex);
        }
        catch (mil.army.usace.hec.metadata.DataSetIllegalArgumentException ex)
        {
            throw new DataSetIllegalArgumentException(ex);
        }
    }


    /**
     * Creates a series with no values; times and values are added later through set or combine.
     */
    public DataSetTx(DescriptionTx descriptionTx, Units units) throws DataSetTxException, DataSetTxIllegalArgumentException
    {
        super(descriptionTx, Long.MIN_VALUE, Long.MIN_VALUE, units);

        try
        {
            setTimeSeries(TimeSeriesFactory.buildTimeSeries(getTimeSeriesTemplate()));
        }
        catch (DataSetException ex)
        {
            throw new DataSetTxException(ex);
        }
    }


    public DataSetTx()
    {
    }


    /**
     * Goes through the TimeSeries constructor, so the new object gets a template built from the
     * source series and a series produced by TimeSeriesFactory.copy.
     */
    public DataSetTx(DataSetTx dataSetTx)
    {
        this(dataSetTx._timeSeries);
    }


    /**
     * The template must exist before super runs, so it is built from the given series in a static
     * helper.
     */
    public DataSetTx(TimeSeries timeSeries) throws DataSetTxIllegalArgumentException
    {
        super(buildTemplate(timeSeries));

        try
        {
            setTimeSeries(TimeSeriesFactory.copy(timeSeries));
        }
        catch (DataSetException ex)
        {
            throw new DataSetTxIllegalArgumentException(ex);
        }
    }


    /**
     * An empty series keeps both times at Long.MIN_VALUE, so its start and end are never asked
     * for.
     */
    private static TimeSeriesTemplate buildTemplate(TimeSeries timeSeries) throws DataSetTxIllegalArgumentException
    {
        long startValuesTime = Long.MIN_VALUE;
        long endValuesTime = Long.MIN_VALUE;

        if (timeSeries.getNumberValues() > 0)
        {
            startValuesTime = timeSeries.getStartTime().toInstant().toEpochMilli();
            endValuesTime = timeSeries.getEndTime().toInstant().toEpochMilli();
        }

        TimeSeriesTemplate timeSeriesTemplate;

        try
        {
            timeSeriesTemplate = new TimeSeriesTemplate(timeSeries.getTimeSeriesIdentifier(), startValuesTime, endValuesTime, timeSeries.getUnits(), timeSeries.getPreserveRejectedAndMissingValues(), timeSeries.getMaxTimeGap());
            return timeSeriesTemplate;
        }
        catch (DataSetTimeSeriesException ex)
        {
            throw new DataSetTxIllegalArgumentException(ex);
        }
    }


    /**
     * Returns the live series; changes made through it skip the template refresh done by this
     * class's own methods.
     */
    final public TimeSeries getTimeSeries()
    {
        return _timeSeries;
    }


    /**
     * The template is built and stored before the field is assigned, so when validation fails both
     * the template and _timeSeries keep their previous state and the caller gets no exception.
     */
    void setTimeSeries(TimeSeries timeSeries)
    {
        try
        {
            TimeSeriesTemplate timeSeriesTemplate = new TimeSeriesTemplate(timeSeries.getTimeSeriesIdentifier(), timeSeries.getStartTime().toInstant().toEpochMilli(), timeSeries.getEndTime().toInstant().toEpochMilli(), timeSeries.getUnits(), timeSeries.getPreserveRejectedAndMissingValues(), timeSeries.getMaxTimeGap());
            setTimeSeriesTemplate(timeSeriesTemplate);
            _timeSeries = timeSeries;
        }
        catch (DataSetTimeSeriesIllegalArgumentException ex)
        {
            LOGGER.log(Level.SEVERE, "Template should already be valid", ex);
        }
    }


    @Override
    public void setStartTime(long msec) throws DataSetTxIllegalArgumentException
    {
        // A regular-interval dataset that holds values cannot have its start moved; irregular or
        // empty datasets can.
        if (getDescriptionTx().isRegular() && _timeSeries.getValues() != null && _timeSeries.getValues().length > 0)
        {
            throw new DataSetTxIllegalArgumentException("Cannot set start time for a regular interval DataSetTx that has values");
        }

        super.setStartTimeInternal(msec);
    }


    @Override
    public void setEndTime(long msec) throws DataSetTxIllegalArgumentException
    {
        // Unlike setStartTime, the end time can be set whatever the interval or the number of
        // values.
        super.setEndTimeInternal(msec);
    }


    @Override
    public void clearTimeWindow() throws DataSetTxIllegalArgumentException
    {
        // Same rule as setStartTime: clearing the window is refused for a regular-interval dataset
        // that holds values.
        if (getDescriptionTx().isRegular() && _timeSeries.getValues() != null && _timeSeries.getValues().length > 0)
        {
            throw new DataSetTxIllegalArgumentException("Cannot clear start time for a regular interval DataSetTx that has values");
        }

        super.clearTimeWindowInternal();
    }

    /**
     * This is the untrimmed first time.
     *
     *
     * @return long untrimmed first time.
     */
    public long getFirstTime()
    {
        // Reads the series' first time, so it ignores any start time later put on the template
        // through setStartTime.
        return _timeSeries.getStartTime().toInstant().toEpochMilli();
    }


    public void setCountMissing(boolean startDate, boolean endDate)
    {
        // The flags go straight to the series' statistics object, which decides what they mean.
        _timeSeries.getTimeSeriesStatistics().setCountMissing(startDate, endDate);
    }


    /**
     * Replaces times, values and quality together and then rebuilds the template; each of the
     * three library exceptions is rethrown as its hec.data or hec.data.tx counterpart.
     */
    public void set(long[] times, double[] values, QualityTx quality) throws DataSetTxIllegalArgumentException, UtcIntervalOffsetMismatchException, DataSetIllegalArgumentException
    {
        try
        {
            Quality qualityMetaData = null;

            if (quality != null)
            {
                qualityMetaData = quality.getQualityMetaData();
            }

            _timeSeries.set(times, values, qualityMetaData);
            updateTemplate();
        }
        catch (DataSetTimeSeriesIllegalArgumentException ex)
        {
            throw new DataSetTxIllegalArgumentException(ex);
        }
        catch (IntervalOffsetMismatchException ex)
        {
            throw new UtcIntervalOffsetMismatchException(ex);
        }
        catch (mil.army.usace.hec.metadata.DataSetIllegalArgumentException ex)
        {
            throw new DataSetIllegalArgumentException(ex);
        }
    }


    /**
     * Converts to a TimeSeriesContainer, writing times as HecTime in the interval's zone, copying
     * quality as ints when present, and setting the window edges only where they are not
     * Long.MIN_VALUE.
     */
    public TimeSeriesContainer getTimeSeriesContainer()
    {
        TimeSeriesContainer tsc = new TimeSeriesContainer();
        getDescriptionTx().fillTimeSeriesContainer(tsc);

        // UTC when the interval has no time zone
        ZoneId zoneId = getDescriptionTx().getTimeSeriesIdentifierMetaData().getIntervalZoneId().orElse(ZoneId.of("UTC"));

        double[] values = _timeSeries.getValues();

        // With no values the container's values and times are left alone, though numberValues is
        // still set to 0 below.
        if (values.length > 0)
        {
            HecTimeArray hecTimes = new HecTimeArray(values.length);
            long[] times = getTimes();
            double[] tscValues = new double[values.length];

            // Bounded by both arrays, so if times were shorter the trailing container values would
            // stay 0.0.
            for (int i = 0; i < values.length && i < times.length; i++)
            {
                tscValues[i] = values[i];

                HecTime hecTime = HecTime.fromZonedDateTime(ZonedDateTime.ofInstant(Instant.ofEpochMilli(times[i]), zoneId));
                hecTimes.set(i, hecTime);
            }

            tsc.set(tscValues, hecTimes);

            _timeSeries.getQuality()
                    .map(Quality::getIntQuality)
                    .ifPresent(tsc::setQuality);
        }

        // Long.MIN_VALUE means the template has no start edge, so none is written.
        if (getStartTime() != Long.MIN_VALUE)
        {
            tsc.setStartTime(HecTime.fromZonedDateTime(ZonedDateTime.ofInstant(Instant.ofEpochMilli(getStartTime()), zoneId)));
        }

        if (getEndTime() != Long.MIN_VALUE)
        {
            tsc.setEndTime(HecTime.fromZonedDateTime(ZonedDateTime.ofInstant(Instant.ofEpochMilli(getEndTime()), zoneId)));
        }

        tsc.numberValues = _timeSeries.getNumberValues();

        tsc.setUnits(getUnits().toString());
        tsc.precision = -1;

        return tsc;
    }


    @Override
    public String toString()
    {
        return _timeSeries.toString();
    }


    /**
     * Each tabulate overload wraps the live series in a new TimeSeriesPrinter; the overloads
     * differ only in the zone and number format passed to it.
     */
    public void tabulateValues(TimeZone timeZone)
    {
        TimeSeriesPrinter timeSeriesPrinter = new TimeSeriesPrinter(_timeSeries);
        timeSeriesPrinter.tabulateValues(timeZone);
    }


    public void tabulateValues(TimeZone timeZone, String numberFormatPattern)
    {
        TimeSeriesPrinter timeSeriesPrinter = new TimeSeriesPrinter(_timeSeries);
        timeSeriesPrinter.tabulateValues(timeZone, numberFormatPattern);
    }


    public void tabulateValues()
    {
        TimeSeriesPrinter timeSeriesPrinter = new TimeSeriesPrinter(_timeSeries);
        timeSeriesPrinter.tabulateValues();
    }


    /**
     * Statistics tabulation uses the same printer pattern, with an optional zone and number
     * format.
     */
    public void tabulateStatistics(TimeZone timeZone)
    {
        TimeSeriesPrinter timeSeriesPrinter = new TimeSeriesPrinter(_timeSeries);
        timeSeriesPrinter.tabulateStatistics(timeZone);
    }


    public void tabulateStatistics(TimeZone timeZone, String numberFormatPattern)
    {
        TimeSeriesPrinter timeSeriesPrinter = new TimeSeriesPrinter(_timeSeries);
        timeSeriesPrinter.tabulateStatistics(timeZone, numberFormatPattern);
    }


    public void tabulateStatistics()
    {
        TimeSeriesPrinter timeSeriesPrinter = new TimeSeriesPrinter(_timeSeries);
        timeSeriesPrinter.tabulateStatistics();
    }


    public NavigableMap<Date, Double> getDateValueNavigableMap()
    {
        return _timeSeries.getDateValueNavigableMap();
    }

    /**
     * Keys are the series times; without quality an empty TreeMap is returned instead of null.
     */
    public NavigableMap<Date, String> getQualitySymbols() {
        return _timeSeries.getQuality()
                .map(q -> q.getQualitySymbols(getTimes()))
                .orElse(new TreeMap<>());
    }

    /**
     * Same as getQualitySymbols but with integer quality codes, and an empty map when there is no
     * quality.
     */
    public NavigableMap<Date, Integer> getQualityIntegers() {
        return _timeSeries.getQuality()
                .map(q -> q.getQualityIntegers(getTimes()))
                .orElse(new TreeMap<>());
    }

    @Deprecated
    public NavigableMap<Date, byte[]> getQualityBytes()
    {
        // Each entry holds the bytes getElementAt returns for that index.
        return getQualityMap(QualityTx::getElementAt);
    }

    /**
     * Pairs getTimes()[i] with the extractor's result for index i in a sorted map; with no quality
     * the map is empty, and if two times were equal the later index would replace the earlier
     * entry.
     */
    private <V> NavigableMap<Date, V> getQualityMap(BiFunction<QualityTx, Integer, V> qualityExtractor)
    {
        NavigableMap<Date, V> retval = new TreeMap<>();

        long[] timesArray = getTimes();
        // A new QualityTx is wrapped around the series quality on each call, so the extractor
        // always sees the current quality.
        QualityTx qualityTx = getQualityTx();
        if(qualityTx != null)
        {
            for (int i = 0; i < timesArray.length; i++)
            {
                Date date = new Date(timesArray[i]);
                retval.put(date, qualityExtractor.apply(qualityTx, i));
            }
        }

        return retval;
    }

    public double[] getValues()
    {
        return _timeSeries.getValues();
    }

    public double[] getValuesWithQualityFlagsApplied()
    {
        return _timeSeries.getValuesWithQualityFlagsApplied();
    }



    /**
     * Returns the highest index of the last okay() value in this DataSetTx object. If there
     * are no okay() values, then returns -1;
     *
     * @return Highest index of the last okay() value in this DataSetTx object.
     */
    public int getIndexOfLatestValidValue()
    {
        return _timeSeries.getIndexOfLatestValidValue();
    }


    /**
     * Returns null rather than an empty object when the series has no quality, and wraps a new
     * QualityTx on every call.
     */
    public QualityTx getQualityTx()
    {
        return _timeSeries.getQuality()
                .map(QualityTx::new)
                .orElse(null);
    }


    public boolean hasQuality()
    {
        return _timeSeries.hasQuality();
    }


    public void addEmptyQualityTx()
    {
        _timeSeries.addEmptyQualityTx();
    }


    /**
     * Returns HecTime integer values: a regular interval steps from the template's start time in
     * utcTz, an irregular one converts each series time, and an empty dataset gives an empty
     * array.
     */
    public int[] getIntTimes()
    {
        double[] values = getValues();
        int[] itimes = new int[values.length];
        if (values.length == 0)
        {
            return itimes;
        }
        // calculate times starting at start time and using interval
        HecTime hecTime = new HecTime();
        hec.data.Interval interval = getDescriptionTx().getInterval();
        if(interval.isRegular())
        {
            // Uses the template start (getStartTime), not getFirstTime, so a start set on the
            // template moves every generated time.
            long ltime = getStartTime();
            hecTime.setTimeInMillis(ltime, 0);
            itimes[0] = hecTime.value();
            TimeZone tz = utcTz;
            try
            {
                for(int i=1; i<values.length; ++i)
                {
                    long newltime = hec.data.Interval.getNextIntervalTime(ltime, interval, tz);
                    hecTime.setTimeInMillis(newltime, 0);
                    itimes[i] = hecTime.value();
                    ltime = newltime;
                }
            }
            catch(Exception e)
            {
                // Any failure while stepping makes the whole result null rather than a partly
                // filled array.
                itimes = null;
            }
        }
        else
        {
            long[] times = getTimes();
            for( int i = 0; i < values.length; ++i )
            {
                long newltime = times[i];
                hecTime.setTimeInMillis(newltime, 0);
                itimes[i] = hecTime.value();
            }
        }
        return itimes;
    }


    public long[] getTimes()
    {
        return _timeSeries.getTimes();
    }

    /**
     * Uses utcTz as the zone for the four-argument overload.
     */
    @Deprecated
    public static long[] getTimes(long startValuesTime, double[] values, hec.data.Interval interval)
    {
        return getTimes(startValuesTime, values, interval, utcTz);
    }

    /**
     * Each time is stepped from the one before it: for three values, times[0] is startValuesTime,
     * times[1] is the next interval time after times[0], and times[2] the next after times[1]; an
     * empty values array gives an empty result and a DataSetIllegalArgumentException gives null.
     */
    @Deprecated
    public static long[] getTimes(long startValuesTime, double[] values, hec.data.Interval interval, TimeZone tz)
    {
        long[] times = new long[values.length];
        if (values.length == 0)
        {
            return times;
        }
        times[0] = startValuesTime;
        try
        {
            // Only a zone equal to utcTz steps straight through Interval; any other zone goes
            // through LocalRegularTime for that zone and interval.
            if(tz.equals(utcTz))
            {   // UTC: step directly by interval
                for( int i = 1; i < values.length; ++i )
                {
                    times[i] = hec.data.Interval.getNextIntervalTime(times[i-1], interval, tz);
                }
            }
            else
            {   // other zones: step in local regular time
                LocalRegularTime lrTime = new LocalRegularTime(tz, interval);
                for( int i = 1; i < values.length; ++i )
                {
                    times[i] = lrTime.getTimeAtNextInterval(times[i-1]);
                }
            }
        }
        catch (DataSetIllegalArgumentException ex)
        {
            times = null;
        }
        return times;
    }


    @Override
    public boolean equals(Object obj)
    {
        // Two DataSetTx objects are equal when their series are equal; any other argument falls
        // back to the superclass comparison.
        if (obj instanceof DataSetTx)
        {
            return equals((DataSetTx) obj);
        }
        return super.equals(obj);
    }


    public boolean equals(DataSetTx dataSetTx)
    {
        // Compares only the series, not the template or description, and the argument must not be
        // null.
        return Objects.equals(_timeSeries, dataSetTx._timeSeries);
    }


    public boolean identicalTimesValuesQuality(DataSetTx dataSetTx, double precision)
    {
        // True only when all three comparators return 0: values within precision, then quality,
        // then times, stopping at the first that differs.
        return (new TimeSeriesValuesComparator(precision).compare(_timeSeries, dataSetTx._timeSeries) == 0)
                && (new TimeSeriesQualityComparator().compare(_timeSeries, dataSetTx._timeSeries) == 0)
                && (new TimeSeriesTimesComparator().compare(_timeSeries, dataSetTx._timeSeries) == 0);
    }

    public boolean isOkay(int index)
    {
        return _timeSeries.isOkay(index);
    }


    public boolean isNotOkay(int index)
    {
        return !isOkay(index);
    }


    public boolean isMissing(int index)
    {
        return _timeSeries.isMissing(index);
    }


    public boolean isNotMissing(int index)
    {
        return !isMissing(index);
    }


    /**
     * With no quality on the series, each positive flag test here and below returns false and each
     * negated one returns true.
     */
    public boolean isProtected(int index)
    {
        return _timeSeries.getQuality()
                .map(q -> q.isProtected(index))
                .orElse(false);
    }


    public boolean isNotProtected(int index)
    {
        return _timeSeries.getQuality()
                .map(q -> !q.isProtected(index))
                .orElse(true);
    }


    public boolean isReject(int index)
    {
        return _timeSeries.getQuality()
                .map(q -> q.isReject(index))
                .orElse(false);
    }


    public boolean isNotReject(int index)
    {
        // Defers to Quality's own isNotReject rather than negating isReject; the question and
        // screened pairs below work the same way.
        return _timeSeries.getQuality()
                .map(q -> q.isNotReject(index))
                .orElse(true);
    }


    public boolean isQuestion(int index)
    {
        return _timeSeries.getQuality()
                .map(q -> q.isQuestion(index))
                .orElse(false);
    }


    public boolean isNotQuestion(int index)
    {
        return _timeSeries.getQuality()
                .map(q -> q.isNotQuestion(index))
                .orElse(true);
    }


    public boolean isScreened(int index)
    {
        return _timeSeries.getQuality()
                .map(q -> q.isScreened(index))
                .orElse(false);
    }


    public boolean isNotScreened(int index)
    {
        return _timeSeries.getQuality()
                .map(q -> q.isNotScreened(index))
                .orElse(true);
    }




    public void updateStatistics()
    {
        // Marking the statistics out of date first makes the getMaxValue call below recompute them
        // instead of returning earlier results.
        _timeSeries.getTimeSeriesStatistics().setOutOfDate();
        _timeSeries.getTimeSeriesStatistics().getMaxValue(); // this recalculates the statistics
    }


    public int getNumberValuesOkay()
    {
        // Each count and extreme below is read from the series' statistics object;
        // updateStatistics forces that object to recompute.
        return _timeSeries.getTimeSeriesStatistics().getNumberValuesOkay();
    }


    public int getNumberValuesMissing()
    {
        return _timeSeries.getTimeSeriesStatistics().getNumberValuesMissing();
    }


    /**
     * Counts missing flags when the container has a quality array; otherwise counts values
     * RMAConst does not take as valid, and returns 0 when both arrays are null.
     */
    public static int getNumberValuesMissing(TimeSeriesContainer tsc)
    {
        int numberValuesMissing = 0;

        if (tsc.quality != null)
        {
            for (int qual : tsc.quality)
            {
                if (QualityTx.isMissing_int(qual))
                {
                    numberValuesMissing++;
                }
            }
        }
        else
        {
            if (tsc.values != null)
            {
                for (double value : tsc.values)
                {
                    if (!RMAConst.isValidValue(value))
                    {
                        numberValuesMissing++;
                    }
                }
            }
        }

        return numberValuesMissing;
    }


    public int getNumberValuesReject()
    {
        return _timeSeries.getTimeSeriesStatistics().getNumberValuesReject();
    }


    public static int getNumberValuesReject(TimeSeriesContainer tsc)
    {
        // Rejects are counted only from quality flags, so a container without a quality array
        // always gives 0.
        int numberValuesReject = 0;

        if (tsc.quality != null)
        {
            for (int qual : tsc.quality)
            {
                if (QualityTx.isReject_int(qual))
                {
                    numberValuesReject++;
                }
            }
        }

        return numberValuesReject;
    }




    public int getNumberValuesQuestion()
    {
        return _timeSeries.getTimeSeriesStatistics().getNumberValuesQuestion();
    }


    public static int getNumberValuesQuestion(TimeSeriesContainer tsc)
    {
        // Like the reject count, this comes only from quality flags and is 0 when quality is
        // absent.
        int numberValuesQuestion = 0;

        if (tsc.quality != null)
        {
            for (int qual : tsc.quality)
            {
                if (QualityTx.isQuestion_int(qual))
                {
                    numberValuesQuestion++;
                }
            }
        }

        return numberValuesQuestion;
    }


    public int getNumberValuesProtected()
    {
        return _timeSeries.getTimeSeriesStatistics().getNumberValuesProtected();
    }


    public int getNumberValues()
    {
        return _timeSeries.getNumberValues();
    }


    public int getIntervalOffsetFromUTCBaseSec()
    {
        // Reads the offset from the series identifier's interval offset, in seconds.
        return _timeSeries.getTimeSeriesIdentifier().getIntervalOffset().getOffsetSeconds();
    }


    public double getMaxValue()
    {
        return _timeSeries.getTimeSeriesStatistics().getMaxValue();
    }


    public long getMaxValueTime()
    {
        return _timeSeries.getTimeSeriesStatistics().getMaxValueTime();
    }

    public long getMinValueTime()
    {
        return _timeSeries.getTimeSeriesStatistics().getMinValueTime();
    }


    public double getMinValue()
    {
        return _timeSeries.getTimeSeriesStatistics().getMinValue();
    }


    public double getAbsMinNonZeroValue()
    {
        return _timeSeries.getTimeSeriesStatistics().getAbsMinNonZeroValue();
    }


    public double getAveValue()
    {
        return _timeSeries.getTimeSeriesStatistics().getAveValue();
    }


    public boolean isSameTimeWindow(DataSetTx aDataSet)
    {
        return _timeSeries.isSameTimeWindow(aDataSet._timeSeries);
    }



    /**
     * The int store rule is mapped to a TimeSeriesStoreRule first, so an unknown rule throws an
     * unchecked IllegalArgumentException before any merge; the merged series replaces this one and
     * the template is rebuilt.
     */
    public void combine(DataSetTx dataSetTx, int storeRule, boolean overwriteFlag) throws hec.data.DataSetException
    {
        try
        {
            setTimeSeries(TimeSeriesCombine.combine(_timeSeries, dataSetTx._timeSeries, toTimeSeriesStoreRule(storeRule), overwriteFlag));
        }
        catch (DataSetException ex)
        {
            throw new hec.data.DataSetException(ex);
        }
    }


    /**
     * Same as the three-argument combine, with timeComparisonInterval and the comparison method,
     * taken from COMPARE_* codes, controlling how times from the two series are matched.
     */
    public void combine(DataSetTx dataSetTx, int storeRule, boolean overwriteFlag, long timeComparisonInterval, int timeComparisonTypeId) throws DataSetIllegalArgumentException, hec.data.DataSetException
    {
        try
        {
            setTimeSeries(TimeSeriesCombine.combine(_timeSeries, dataSetTx._timeSeries, toTimeSeriesStoreRule(storeRule), overwriteFlag, timeComparisonInterval, toTimeComparisonMethod(timeComparisonTypeId)));
        }
        catch (DataSetException ex)
        {
            throw new hec.data.DataSetException(ex);
        }

    }

    /**
     * Callers pass a timeComparisonTypeId here; for example COMPARE_ROUNDED_TIMES's int maps back
     * to TimeComparisonMethod.COMPARE_ROUNDED_TIMES, and a code matching no constant throws
     * IllegalArgumentException.
     */
    private static TimeComparisonMethod toTimeComparisonMethod(long timeComparisonInterval)
    {
        return Arrays.stream(TimeComparisonMethod.values())
                .filter(v -> v.getValue() == timeComparisonInterval)
                .findAny()
                .orElseThrow(() -> new IllegalArgumentException("Invalid comparison strategy: " + timeComparisonInterval));
    }

    private static TimeSeriesStoreRule toTimeSeriesStoreRule(int storeRule)
    {
        // Finds the constant whose getRuleConstant() equals storeRule, searching the enum values
        // each call.
        return Arrays.stream(TimeSeriesStoreRule.values())
                .filter(v -> v.getRuleConstant() == storeRule)
                .findAny()
                .orElseThrow(() -> new IllegalArgumentException("Invalid store rule: " + storeRule));
    }


    public void combine(long startTime, double value, byte[] code, int storeRule, boolean overwriteFlag) throws hec.data.DataSetException
    {
        // Merges one value with normal time matching and a zero comparison interval.
        combine(startTime, value, code, storeRule, overwriteFlag, 0, COMPARE_NORMAL_TIMES);
    }


    public void combine(long startTime, double value, byte[] code, int storeRule, boolean overwriteFlag, long timeComparisonInterval, int timeComparisonTypeId) throws hec.data.DataSetException
    {
        try
        {
            // Merges a single time, value and quality code into the series under the given store
            // rule and time matching.
            setTimeSeries(TimeSeriesCombine.combine(_timeSeries, startTime, value, code, toTimeSeriesStoreRule(storeRule), overwriteFlag, timeComparisonInterval, toTimeComparisonMethod(timeComparisonTypeId)));
        }
        catch (DataSetException ex)
        {
            throw new hec.data.DataSetException(ex);
        }
    }


    public void derive(DataSetTxTemplate dataSetTxTemplate) throws DataSetIllegalArgumentException, hec.data.DataSetException
    {
        try
        {
            TimeSeriesDerive timeSeriesDerive = new TimeSeriesDerive();
            TimeSeriesTemplate timeSeriesTemplate = dataSetTxTemplate.getTimeSeriesTemplate();

            // A template without defined units borrows the series' units, so deriving does not
            // treat the values as needing a unit change; this sets units on the template object
            // dataSetTxTemplate returns.
            if (timeSeriesTemplate.getUnits() == null || timeSeriesTemplate.getUnits().isSetToUndefined())
            {
                if (_timeSeries.getUnits() != null && !_timeSeries.getUnits().isSetToUndefined())
                {
                    timeSeriesTemplate.setUnits(_timeSeries.getUnits());
                }
            }

            // The derived series replaces the current one, and the template is then rebuilt from
            // it.
            TimeSeries newTimeSeries = timeSeriesDerive.derive(_timeSeries, timeSeriesTemplate);
            setTimeSeries(newTimeSeries);
            updateTemplate();
        }
        catch (DataSetException ex)
        {
            throw new hec.data.DataSetException(ex);
        }
    }


    public boolean needToChangeUnits(DataSetTxTemplate dataSetTxTemplate) throws DataSetTxDeriveException
    {
        // Both sides must have units; a null on either throws with that dataset's description in
        // the message.
        if (getUnits() == null)
        {
            throw new DataSetTxDeriveException("Units are null for Dataset: \n" + getDescriptionTx().toString());
        }

        if (dataSetTxTemplate.getUnits() == null)
        {
            throw new DataSetTxDeriveException("Units are null for Dataset: \n" + dataSetTxTemplate.getDescriptionTx().toString());
        }

        try
        {
            return _timeSeries.needToChangeUnits(dataSetTxTemplate.getUnits().getUnitsMetaData());
        }
        catch (DataSetTimeSeriesDeriveException ex)
        {
            throw new DataSetTxDeriveException(ex);
        }
    }


    public boolean needToChangeUnits(Units units) throws DataSetTxDeriveException
    {
        try
        {
            // Unlike the template overload, there is no null check here, so units must not be
            // null.
            return _timeSeries.needToChangeUnits(units.getUnitsMetaData());
        }
        catch (DataSetTimeSeriesDeriveException ex)
        {
            throw new DataSetTxDeriveException(ex);
        }
    }


    public void changeUnits(DataSetTxTemplate dataSetTxTemplate) throws DataSetTxDeriveException
    {
        try
        {
            // Converts the series values to the template's units in place, then rebuilds the
            // template so its units match.
            _timeSeries.changeUnits(dataSetTxTemplate.getUnits().getUnitsMetaData());
            updateTemplate();
        }
        catch (DataSetTimeSeriesDeriveException | DataSetTimeSeriesIllegalArgumentException ex)
        {
            throw new DataSetTxDeriveException(ex);
        }
    }


    public void changeUnits(Units units) throws DataSetTxDeriveException
    {
        try
        {
                // Same conversion, with the target units given directly.
                _timeSeries.changeUnits(units.getUnitsMetaData());
                updateTemplate();
        }
        catch (DataSetTimeSeriesDeriveException | DataSetTimeSeriesIllegalArgumentException ex)
        {
            throw new DataSetTxDeriveException(ex);
        }
    }


    private void updateTemplate() throws DataSetTimeSeriesIllegalArgumentException
    {
        // All series-changing methods that call this leave the template's start, end and units
        // equal to the series'.
        setTimeSeriesTemplate(buildTemplate(_timeSeries));
    }


    public void changeUnitSystem(String unitsystem) throws DataSetTxException, UnitsConversionException, DataSetIllegalArgumentException
    {
        try
        {
            // Converts to the named unit system; the three library exception types are each
            // rethrown as a matching type.
            _timeSeries.changeUnitSystem(unitsystem);
            updateTemplate();
        }
        catch (DataSetTimeSeriesException ex)
        {
            throw new DataSetTxException(ex);
        }
        catch (mil.army.usace.hec.metadata.UnitsConversionException ex)
        {
            throw new UnitsConversionException(ex);
        }
        catch (mil.army.usace.hec.metadata.DataSetIllegalArgumentException ex)
        {
            throw new DataSetIllegalArgumentException(ex);
        }
    }


    public void changeUnitSystem(int unitSystem) throws DataSetTxException, UnitsConversionException, DataSetIllegalArgumentException
    {
       try
        {
            // Same as the string overload, with the unit system given as an int.
            _timeSeries.changeUnitSystem(unitSystem);
            updateTemplate();
        }
        catch (DataSetTimeSeriesException ex)
        {
            throw new DataSetTxException(ex);
        }
        catch (mil.army.usace.hec.metadata.UnitsConversionException ex)
        {
            throw new UnitsConversionException(ex);
        }
        catch (mil.army.usace.hec.metadata.DataSetIllegalArgumentException ex)
        {
            throw new DataSetIllegalArgumentException(ex);
        }
    }


    public void window(DataSetTxTemplate dataSetTxTemplate) throws DataSetTxDeriveException
    {
        try
        {
            // Limits the series to the template's time window, then rebuilds this object's
            // template from what remains.
            _timeSeries.window(dataSetTxTemplate.getTimeSeriesTemplate());
            updateTemplate();
        }
        catch (DataSetTimeSeriesDeriveException | DataSetTimeSeriesIllegalArgumentException ex)
        {
            throw new DataSetTxDeriveException(ex);
        }
    }


    public void fillTails(DataSetTxTemplate dataSetTxTemplate) throws DataSetTxException, DataSetIllegalArgumentException
    {
        try
        {
            // Extends the series to the template's window, then rebuilds the template from the
            // longer series.
            _timeSeries.fillTails(dataSetTxTemplate.getTimeSeriesTemplate());
            updateTemplate();
        }
        catch (DataSetTimeSeriesException ex)
        {
            throw new DataSetTxException(ex);
        }
        catch (mil.army.usace.hec.metadata.DataSetIllegalArgumentException ex)
        {
            throw new DataSetIllegalArgumentException(ex);
        }
    }


    public void trimTail()
    {
        // Unlike trim, this does not rebuild the template afterwards, so its end time can differ
        // from the series.
        _timeSeries.trimTail();
    }


    public void trim() throws DataSetTxIllegalArgumentException
    {
        try
        {
            // The series is trimmed first and the template then rebuilt, so its start and end
            // follow the trimmed data.
            _timeSeries.trim();
            updateTemplate();
        }
        catch (DataSetTimeSeriesIllegalArgumentException ex)
        {
            throw new DataSetTxIllegalArgumentException(ex);
        }
    }


    public boolean cannotCombine(DataSetTx dataSetTx)
    {
        // Each can and cannot test here and below calls the library's own method for that case
        // rather than negating the other.
        return TimeSeriesCombine.cannotCombine(_timeSeries, dataSetTx._timeSeries);
    }


    public boolean canCombine(DataSetTx dataSetTx)
    {
        return TimeSeriesCombine.canCombine(_timeSeries, dataSetTx._timeSeries);
    }


    public boolean cannotCombine(DataSetTxTemplate dataSetTx)
    {
        return TimeSeriesCombine.cannotCombine(_timeSeries, dataSetTx.getTimeSeriesTemplate());
    }


    public boolean canCombine(DataSetTxTemplate dataSetTx)
    {
        return TimeSeriesCombine.canCombine(_timeSeries, dataSetTx.getTimeSeriesTemplate());
    }


    public boolean cannotDerive(DataSetTxTemplate dataSetTx)
    {
        return new TimeSeriesDerive().cannotDerive(_timeSeries, dataSetTx.getTimeSeriesTemplate());
    }


    public boolean canDerive(DataSetTxTemplate dataSetTx)
    {
        return new TimeSeriesDerive().canDerive(_timeSeries, dataSetTx.getTimeSeriesTemplate());
    }


    public DataSetTx generateDifferences(DataSetTx indexedFilterDataSetTsd) throws hec.data.DataSetException
    {
        try
        {
            // The given dataset's series is passed unchanged to the series' own
            // generateDifferences.
            TimeSeries differencesData = _timeSeries.generateDifferences(indexedFilterDataSetTsd._timeSeries);

            if (differencesData == null)
            {
                // A null result from the series is returned as null rather than as an empty
                // dataset.
                return null;
            }

            // Goes through the TimeSeries constructor, so the new dataset gets a template built
            // from the differences and a copy of them made by TimeSeriesFactory.copy.
            return new DataSetTx(differencesData);
        }
        catch (DataSetException ex)
        {
            throw new hec.data.DataSetException(ex);
        }
    }

}
