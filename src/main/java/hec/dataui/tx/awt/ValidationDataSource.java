package hec.dataui.tx.awt;

import hec.data.DataSetIllegalArgumentException;
import hec.data.UnitsConversionException;
import hec.data.meta.Catalog;
import hec.data.tx.ComparisonDataSource;
import hec.data.tx.DataSetTx;
import hec.data.tx.DataSetTxException;
import hec.data.tx.DataSetTxIllegalArgumentException;
import hec.data.tx.DataSetTxTemplate;
import hec.data.tx.DescriptionTx;
import hec.dataui.tx.DataSetTxDataSource;
import hec.dataui.tx.IValidationStoreThreadFactory;
import hec.db.DataAccessFactory;
import hec.db.DbConnection;
import hec.db.DbConnectionException;
import hec.db.DbIoException;
import hec.db.TimeSeriesDao;
import hec.heclib.util.HecTime;
import hec.io.TimeSeriesContainer;

import java.io.Serializable;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import rma.services.ServiceLookup;

/**
 * Data source for validation.
 * A DataSource references a single primary/value
 * DataSetTxTemplate and optionally a raw DataSetTxTemplate.  It also
 * may contain zero or more comparison DataSetxTxTemplates.
 */
public class ValidationDataSource extends DataSetTxDataSource implements ComparisonDataSource
{
	public static final boolean DEBUG = false;

	public static final String REV = "-rev"; // NOI18N

	public static final String RAW = "-raw"; // NOI18N

	public boolean _storeSuccess;

	/**
	 * Raw template list; only the first template is used for retrieval.
	 */
	List<DataSetTxTemplate> _rawTemplateList = new ArrayList<DataSetTxTemplate>();

	ArrayList<DataSetTxTemplate> _comparisonTemplateList = null;

	List<TimeSeriesContainer> _comparisonTsList = null;

	IValidationStoreThreadFactory _valThreadFactory = null;

	/**
	 * Cached value container; cleared when it needs to be reloaded.
	 */
	TimeSeriesContainer _tsContainer = null;

    /**
     * Whether or not to trim missing data from the tail of retrieved data.
     */
	private boolean _bTrim = true;

	/**
	 * Constructs and initializes a ValidationDataSource using the specified
	 * DataSetTxTemplate.
	 * 
	 * @param valueTemplate DataSetTxTemplate
	 * @param dataAccessFactory DataAccessFactory for retrieving data and storing the revision.
	 * @param validationThreadFactory validationThreadFactory for creating threads
	 *        to store the revision in a database.
	 */
	public ValidationDataSource(DataSetTxTemplate valueTemplate, DataAccessFactory dataAccessFactory, IValidationStoreThreadFactory validationThreadFactory)
	{
		super(valueTemplate, dataAccessFactory);

		_valThreadFactory = validationThreadFactory;
		// The raw template comes from the raw version mapped to the value template's version. With
		// no mapping, or a template that fails to build, a null is passed and the raw list stays
		// empty, so hasRaw() is false.
		DataSetTxTemplate rawTemplate = generateRawTx(_valueTemplate);
		setRawTemplate(rawTemplate);

	}

	/**
	 * Set the template with the raw template,
	 * clearing out all raw templates
	 */
	public void setRawTemplate(DataSetTxTemplate rawTemplate)
	{
		_rawTemplateList.clear();
		if (rawTemplate != null)
		{
			_rawTemplateList.add(rawTemplate);
		}
	}

	public void addRawTemplate(DataSetTxTemplate rawTemplate)
	{
		// Unlike setRawTemplate, this keeps the existing templates and does not skip null. Only
		// the first template is ever retrieved.
		_rawTemplateList.add(rawTemplate);
	}

	public void setTrim(boolean trim)
	{
		_bTrim = trim;
	}

    /**
     * Clears the cached value container.  If bAll is true, the containers of
     * comparison data sources are cleared too.
     *
     * @param startTime
     * @param endTime
     * @param bAll
     */
	@Override
	public void reloadTsContainer(HecTime startTime, HecTime endTime, boolean bAll)
	{
		// Only drops the cache. The database is read again on the next getTimeSeriesContainer()
		// call, not here.
		_tsContainer = null;

		if (bAll)
		{
			List compList = retrieveComparisonList();
			for (int i = 0; i < compList.size(); i++)
			{
				Object o = compList.get(i);
				// The comparison list is untyped, so entries that are not ValidationDataSource are
				// skipped.
				if (o instanceof ValidationDataSource)
				{
					ValidationDataSource valDataSource = (ValidationDataSource) o;

					// This container is not reloaded until it needs to be!
					valDataSource.setTimeSeriesContainer(null);
				}
			}
		}
	}

	public void setValidateThreadFactory(IValidationStoreThreadFactory factory)
	{
		_valThreadFactory = factory;
	}

	/**
	 * generate the raw tx for the given version, using the raw version
	 * mapped to the version of the given tx.
	 * @param tx tx from which to generate raw tx
	 * @return raw tx or null if there is no mapped raw tx.
	 */
	private DataSetTxTemplate generateRawTx(DataSetTxTemplate tx)
	{
		DataSetTxTemplate rawTx = null;

		String verString = tx.getDescriptionTx().getVersion().toString();

		// get the raw version name - null if none mapped.
		String rawVersion = getRawVersion(verString);
		if (rawVersion != null) // then we have some raw version mapped
		{
			DescriptionTx rawDesc = new DescriptionTx(tx.getDescriptionTx());
			rawDesc.getVersion().setVersion(rawVersion);

			try
			{
				rawTx = new DataSetTxTemplate(rawDesc);
			}
			catch (DataSetTxIllegalArgumentException e)
			{
				// A template that cannot be built is treated the same as an unmapped raw version.
				rawTx = null;
			}
		}
		return rawTx;
	}

	public void addComparison(DataSetTxTemplate comparison)
	{
		if (_comparisonTemplateList == null)
		{
			_comparisonTemplateList = new ArrayList<DataSetTxTemplate>();
		}

		_comparisonTemplateList.add(comparison);
	}

	public boolean hasRaw()
	{
		return !(_rawTemplateList.isEmpty());
	}

	public boolean hasComparisonList()
	{
		if (_comparisonTemplateList == null)
		{
			return false;
		}
		else if (_comparisonTemplateList.size() < 1)
		{
			return false;
		}
		else
		{
			return true;
		}
	}

	public int getNumberOfComparisons()
	{
		if (_comparisonTemplateList == null)
		{
			// -1 means no comparison was ever added, which is different from 0.
			// hasComparisonList() treats both as false.
			return -1;
		}
		else
		{
			return _comparisonTemplateList.size();
		}

	}

	public List<DataSetTxTemplate> getComparisonList()
	{
		if (_comparisonTemplateList == null)
		{
			// Returns null rather than an empty list when nothing was added. Otherwise it returns
			// a read-only view.
			return null;
		}
		else
		{
			return Collections.unmodifiableList(_comparisonTemplateList);
		}
	}

	/**
	 * Sets the list of comparison time series.
	 */
	@Override
	public void setComparisonList(List list)
	{
		_comparisonTsList = list;
	}

	public DbConnection getDbConnection()
	{
		return _dataAccessFactory.getDbConnection();
	}

	public String getTransactionName()
	{
		return _transactionName;
	}

	@Override
	public long getStartTime()
	{
		return _startTime;
	}

	@Override
	public long getEndTime()
	{
		return _endTime;
	}

	@Override
    protected boolean init()
	{
		try
		{
			// Must run first, because the loops below copy the _startTime and _endTime that it
			// leaves set.
			boolean tf = super.init();
			if (!tf)
			{
				return false;
			}

			// make sure raw has same starting and ending time windows
			if (!_rawTemplateList.isEmpty())
			{
				for(DataSetTxTemplate rawTemplate : _rawTemplateList)
				{
					DescriptionTx descriptionTx = rawTemplate.getDescriptionTx();
					Catalog timeSeriesCatalog = super.getTimeSeriesCatalog(descriptionTx);
					rawTemplate.setStartTime(_startTime);
					rawTemplate.setEndTime(_endTime);
					String officeId = getOfficeId(timeSeriesCatalog, descriptionTx);
					rawTemplate.setOfficeId(officeId);
				}
			}

			if (_comparisonTemplateList != null)
			{
				DataSetTxTemplate template = null;
				for (int ii = 0; ii < _comparisonTemplateList.size(); ii++)
				{
					template = _comparisonTemplateList.get(ii);
					template.setStartTime(_startTime);
					template.setEndTime(_endTime);
					DescriptionTx descriptionTx = template.getDescriptionTx();
					Catalog timeSeriesCatalog = super.getTimeSeriesCatalog(descriptionTx);
					String officeId = getOfficeId(timeSeriesCatalog, descriptionTx);
					template.setOfficeId(officeId);
				}
			}

			// Only cleared after full success. If any exception occurs, it stays set, so the next
			// retrieveRawTx() tries init again.
			_needToInit = false;

			return true;
		}
		catch (Exception e)
		{
	        Logger logger = Logger.getLogger(ValidationDataSource.class.getName()); 
			logger.log(Level.FINE, "Error during init of ValidationDataSource.", e); // NOI18N
			return false;
		}
		finally
		{
			//clear all time series catalogs.
			clearTimeSeriesCatalog();
		}
	}

	/**
	 * Store TimeSeries to database
	 * 
	 * @param data - the revised data to store.
	 */
	@Override
    public boolean storeRevisedDataSetTx(DataSetTx data)
	{
		// A null thread from the factory means nothing is stored, and false is returned.
		Thread storeThread = _valThreadFactory.newValidationStoreThread(this, data);

		if (storeThread != null)
		{
			if (_blocking)
			{
				// In blocking mode, run() executes the store on the calling thread and the result
				// is read from _storeSuccess afterwards. The flag is reset first so that a store
				// which never sets it reports failure.
				_storeSuccess = false;

				storeThread.run();

				return _storeSuccess;
			}
			else
			{
				// Returns true as soon as the thread starts, before the store has finished, so
				// this is not a success result.
				storeThread.start();

				return true;
			}
		}
		else
		{
			return false;
		}
	}

	/**
	 * This is used to store items in the thread.
	 */
	public boolean storeRevisedDataSetTxToSuper(DataSetTx data)
	{
		// Calls the superclass directly, so a store run by the thread does not go back through the
		// thread factory in the overridden method.
		return super.storeRevisedDataSetTx(data);
	}

	@Override
	public DataSetTx retrieveValueTx()
	{
	    // Without trimming, missing values are kept but not counted as part of the record.
	    DataSetTx dstx = super.retrieveValueTx(_bTrim);
	    if(dstx != null)
	    {
	        if(!_bTrim)
	        {
	            // don't allow missing data to be counted as part of the record when not trimming
	            dstx.setCountMissing(true, false);
	        }
	    }
	    return dstx;
	}

    /**
     * @see #retrieveRawTx()
     */
    @Override
    public Serializable retrieveRawData()
    {
        return retrieveRawTx();
    }

    /**
     * This method gets the dstx for the raw data.
     * @return dstx for the raw data, or null if there is none
     */
    public DataSetTx retrieveRawTx()
    {
		if (!hasRaw())
		{
			return null;
		}
		if (_needToInit)
		{
			init();
		}

		Connection pooledConnection = null;
		try
		{
			pooledConnection = _dataAccessFactory.getPooledConnection();
			TimeSeriesDao timeSeriesDao = (TimeSeriesDao) _dataAccessFactory.getDao(TimeSeriesDao.class, pooledConnection);
			DataSetTx rawTx = null;
			if(!_rawTemplateList.isEmpty())
			{
			    // Only the first raw template is retrieved, although init() sets times and office
			    // on all of them.
			    rawTx = timeSeriesDao.retrieveDataSetTx(_rawTemplateList.get(0));
			}
			
            if(rawTx == null) 
            {
                return null;
            }
			if(_bTrim)
			{
			    // only trim off missing data if we are trimming from validation
			    rawTx.trimTail();
			}
			else
			{
			    // don't allow missing data to be part of the record when not trimming
			    rawTx.setCountMissing(true, false);
			}
			// Added after the trim, so it matches the trimmed length.
			rawTx.addEmptyQualityTx();

			return rawTx;
		}
		catch (DbConnectionException e)
		{
			// A database failure gives the same null as having no raw data.
			return null;
		}
		catch (DbIoException e)
		{
			return null;
		}
		finally
		{
			if (pooledConnection != null)
			{
				// The pooled connection is returned on every path, including the early null
				// return.
				_dataAccessFactory.closeConnection(pooledConnection, false);
			}
		}
    }

	@Override
	public List retrieveComparisonList()
	{
	    if(_comparisonTsList == null)
	    {
	        // Created on demand, so callers never get null. After setComparisonList(null), the
	        // next call starts a fresh empty list.
	        _comparisonTsList = new ArrayList<TimeSeriesContainer>();
	    }
		return _comparisonTsList;
	}

	/**
	 * Lists the value, raw and comparison descriptions; useful for debugging.
	 */
	@Override
	public String tabulate()
	{
		StringBuilder sb = new StringBuilder();

		sb.append("Value:  "); // NOI18N
		sb.append(_valueTemplate.getDescriptionTx().toString());
		sb.append("\n"); // NOI18N

		if (!_rawTemplateList.isEmpty() && _rawTemplateList.get(0) != null)
		{
			sb.append("Raw:    "); // NOI18N
			sb.append(_rawTemplateList.get(0).getDescriptionTx().toString());
			sb.append("\n"); // NOI18N
		}

		if (_comparisonTemplateList != null)
		{
			sb.append("Comparisons: \n"); // NOI18N
			for (int ii = 0; ii < _comparisonTemplateList.size(); ii++)
			{
				DataSetTxTemplate tx = _comparisonTemplateList.get(ii);
				sb.append("        "); // NOI18N
				sb.append(tx.getDescriptionTx().toString());
				sb.append("\n"); // NOI18N
			}
		}

		return sb.toString();
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();

		sb.append("PRIMARY"); // NOI18N
		sb.append("="); // NOI18N
		sb.append(_valueTemplate.getDescriptionTx().toString());
		sb.append("\n"); // NOI18N

		if (_comparisonTemplateList != null)
		{
			for (int ii = 0; ii < _comparisonTemplateList.size(); ii++)
			{
				DataSetTxTemplate tx = _comparisonTemplateList.get(ii);
				sb.append("        "); // NOI18N
				sb.append(tx.getDescriptionTx().toString());
				sb.append("\n"); // NOI18N
			}
		}

		return sb.toString();
	}

	/**
	 * Sets the time series container for this data source.
	 * 
	 * @param tsContainer TimeSeriesContainer
	 */
	public void setTimeSeriesContainer(TimeSeriesContainer tsContainer)
	{
		_tsContainer = tsContainer;
	}

	/**
	 * Gets the time series container for this data source.  If this container is
	 * null, it will attempt to retrieve from the database using the 
	 * primary value template.
	 * 
	 * @return TimeSeriesContainer
	 */
	public TimeSeriesContainer getTimeSeriesContainer()
	{
		if (_tsContainer == null)
		{
			DataSetTx dataSetTx = retrieveValueTx();
			if (dataSetTx != null)
			{
				// ensure we are using the current user units
				int unitSystem = ServiceLookup.getUnitsDisplayService().getDisplayUnitsSystem();
				try
				{
					dataSetTx.changeUnitSystem(unitSystem);
				}
				catch (DataSetTxException | UnitsConversionException | DataSetIllegalArgumentException e) 
				{
                    Logger logger = Logger.getLogger(ValidationDataSource.class.getName()); 
                    logger.log(Level.FINE, "Error changing unit system.", e); // NOI18N
				}
				// Cached until reloadTsContainer() or setTimeSeriesContainer(null). A null
				// retrieval caches nothing, so the next call tries again.
				_tsContainer = dataSetTx.getTimeSeriesContainer();
			}
		}

		return _tsContainer;
	}


	/**
	 * Returns the value time series container.
	 * 
	 * @return TimeSeriesContainer
	 */
	@Override
    public TimeSeriesContainer retrieveValueTsContainer()
	{
		return getTimeSeriesContainer();
	}

}
