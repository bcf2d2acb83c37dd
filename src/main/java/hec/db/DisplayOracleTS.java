/*
 * Runs as a thread that turns "name;start;end" entries into time series retrieved from the
 * database. run first connects and reads the time-series catalog on a pooled connection so that
 * each name can be given its office id. It then submits asynchronous retrievals through
 * CwmsTimeSeriesDao and collects each result into the shared container vector. Retrievals that
 * fail or return nothing become placeholder containers holding only the name and time window.
 * Finally it splits the containers into found and not found, orders them as in the input, reports
 * the missing ones through showErrors and hands everything to displayData.
 */
package hec.db;

import hec.data.DataSetException;
import hec.data.DataSetIllegalArgumentException;
import hec.data.Units;
import hec.data.meta.Catalog;
import hec.data.meta.DescriptionTxCatalogQuery;
import hec.data.tx.DataSetTx;
import hec.data.tx.DataSetTxIllegalArgumentException;
import hec.data.tx.DataSetTxTemplate;
import hec.data.tx.DescriptionTx;
import hec.db.cwms.CwmsTimeSeriesDao;
import hec.heclib.util.HecTime;
import hec.io.TimeSeriesContainer;
import hec.io.TimeSeriesContainerTimeZoneCheck;

import java.sql.Connection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

import rma.util.RMAIO;

@Deprecated
public class DisplayOracleTS extends Thread
{
    private static final Logger LOGGER = Logger.getLogger(DisplayOracleTS.class.getName());
    /**
     * Zero leaves retrieved data in its own units; any other value is passed to
     * DataSetTx.changeUnitSystem.
     */
    private final int _unitSystem;
    /**
     * Used by run to parse each entry's start and end text; starts as the JVM default.
     */
    protected TimeZone _timeZone;
    /**
     * Each element's trimmed toString must be "name;start;end"; blank lines and lines beginning
     * with "//" are skipped.
     */
    protected final Vector _oracleNames;
    /**
     * The caller's vector, not a copy; run appends both retrieved containers and not-found
     * placeholders to it.
     */
    protected final Vector<TimeSeriesContainer> _containers;
    /**
     * waitForReturns blocks until this becomes true.
     */
    protected boolean _dbiProcessFlag = false;
    protected String _process = System.getProperty("cwms.process.ID");
    /**
     * Volatile so that cancel on another thread is seen by the submit loop in run; run resets it
     * to false at start, so a cancel before start has no effect.
     */
    protected volatile boolean _canceled;

    private final DataAccessFactory _dataAccessFactory;

    public DisplayOracleTS(DataAccessFactory dataAccessFactory, Vector oracleNames, Vector containers, int unitSystem)
    {
        _dataAccessFactory = dataAccessFactory;
        _oracleNames = oracleNames;
        _containers = containers;
        _unitSystem = unitSystem;
        _timeZone = TimeZone.getDefault();
        _canceled = false;
    }

    /**
     * Returns null when no factory was given, and run then submits nothing.
     */
    protected CwmsTimeSeriesDao getCwmsTimeSeriesDao()
    {
        if (_dataAccessFactory != null)
        {
            return _dataAccessFactory.getDao(CwmsTimeSeriesDao.class);
        }

        return null;
    }

    /**
     * On a connection failure it logs, reports the message through showErrors and returns null, so
     * run goes on without a catalog.
     */
    private CatalogDao getCatalogDao(Connection connection)
    {
        if (_dataAccessFactory != null)
        {
            try
            {
                return _dataAccessFactory.getDao(CatalogDao.class, connection);
            } catch (DbConnectionException e)
            {
                LOGGER.log(Level.FINE,"Error getting catalog dao",e);
                showErrors(e.getMessage());
            }
        }

        return null;
    }

    public void setTimeZone(TimeZone timeZone)
    {
        _timeZone = timeZone;
    }

    public void cancel()
    {
        _canceled = true;
    }

    protected void addContainerToVector(final TimeSeriesContainer timeSeriesContainer)
    {
        _containers.add(timeSeriesContainer);
    }

    /**
     * Moves the first container whose fullName matches line, ignoring case, to index 0 and returns
     * whether one matched.
     */
    private boolean moveToFront(String line, List<TimeSeriesContainer> containers)
    {
        for (int ii = 0; ii < containers.size(); ii++)
        {
            TimeSeriesContainer tsc = containers.get(ii);
            if (line.equalsIgnoreCase(tsc.fullName))
            {
                containers.remove(tsc);
                containers.add(0, tsc);
                return true;
            }
        }
        return false;
    }

    /**
     * Only logs here; run calls it last with every container and with the found subset.
     */
    public void displayData(final Vector ignoredAllTsContainers,
                            final Vector ignoredTsContainersFound)
    {
        LOGGER.log(Level.FINER,"DisplayOracleTS::displayData not implemented");
    }

    /**
     * The header and the time window come from the first container only, and the window is shown
     * only when both its times are positive. Each container then adds its name on a new line; an
     * empty vector gives an empty string.
     */
    public String getErrors(final Vector tsContainers)
    {
        StringBuilder message = new StringBuilder();
        if (!tsContainers.isEmpty())
        {
            TimeSeriesContainer tsc = (TimeSeriesContainer) tsContainers.elementAt(0);
            message.append("Data not found for the following:");
            if (tsc.startTime > 0 && tsc.endTime > 0)
            {
                HecTime start = new HecTime(tsc.startTime, 1);
                HecTime end = new HecTime(tsc.endTime, 1);
                message.append("\nTime window:  ").append(start.toString(7)).append(
                    ";   ").append(end.toString(7));
            }
        }
        for (int i = 0; i < tsContainers.size(); i++)
        {
            TimeSeriesContainer tsc = (TimeSeriesContainer) tsContainers.elementAt(i);
            message.append("\n").append(tsc.fullName);
        }

        return message.toString();
    }

    public void showErrors(final String message)
    {
        LOGGER.info(message);
    }

    /**
     * Wakes every second to recheck the flag; an interrupt is logged and the wait continues.
     * notifyAll then wakes other threads waiting on this object.
     */
    public synchronized void waitForReturns()
    {
        while (!_dbiProcessFlag)
        {
            try
            {
                wait(1000);
            } catch (RuntimeException | InterruptedException e)
            {
               LOGGER.info("Error waiting for DBI Extract to finish  " + e);               
            }
        }
        notifyAll();
    }

    @Override
    public void run()
    {
        LOGGER.log(Level.FINE,"Running under thread: " + Thread.currentThread().getName());
        // Catalog loading comes first so that office ids can be filled in before any retrieval is
        // submitted; without a catalog the descriptions keep no office id.
        _canceled = false;
        Catalog timeSeriesCatalog = null;
        Connection c1 = null;
        try
        {
            _dataAccessFactory.connect();
            c1 = _dataAccessFactory.getPooledConnection();
            CatalogDao catalogDao = getCatalogDao(c1);
            if (catalogDao != null)
            {
                timeSeriesCatalog = catalogDao.getTimeSeriesCatalog();
            }

        } catch (DbIoException e)
        {
            LOGGER.log(Level.SEVERE,"Error retrieving time series catalog", e);
        } catch (DbConnectionException e)
        {
            LOGGER.log(Level.SEVERE,"Error opening database connection", e);
        } finally
        {
            // Runs on every path, returning the pooled connection without commit whether or not
            // the catalog was read.
            _dataAccessFactory.closeConnection(c1, false);
        }
        int submitCount = 0;
        
        LOGGER.log(Level.FINER,"Processing {0} Records", _oracleNames.size());
        
        HashMap<Future<DataSetTx>, Integer> futureIndexMap = new HashMap<>();
        LinkedList<Future<DataSetTx>> futuresList = new LinkedList<>();
        // A cancel stops further submissions, but futures already submitted are still drained
        // below.
        for (int jj = 0; jj < _oracleNames.size(); jj++)
        {
            if (_canceled)
            {
                break;
            }
            String[] parseRet = parseString(jj);

            if (parseRet == null)
            {
                continue;
            }

            String strDesc = parseRet[0];
            String strBegin = parseRet[1];
            long begin = RMAIO.parseDate(strBegin, _timeZone);
            String strEnd = parseRet[2];
            long end = RMAIO.parseDate(strEnd, _timeZone);

            // Entries whose start or end text parses to Long.MIN_VALUE are skipped and get no
            // placeholder container.
            if (begin == Long.MIN_VALUE || end == Long.MIN_VALUE)
            {
                continue;
            }

            DescriptionTx tsdesc = null;
            try
            {
                tsdesc = new DescriptionTx(strDesc);
                if (timeSeriesCatalog != null)
                {
                    String officeId = DescriptionTxCatalogQuery.getOfficeId(timeSeriesCatalog, tsdesc);
                    tsdesc.setOfficeId(officeId);
                }
                Units units = new Units();
                DataSetTxTemplate template = new DataSetTxTemplate(tsdesc, begin, end, units);
                CwmsTimeSeriesDao timeSeriesDao = getCwmsTimeSeriesDao();
                if (timeSeriesDao != null)
                {
                    LOGGER.log(Level.FINER,"Submitting time series retrieve for: {0}", tsdesc);
                    Future<DataSetTx> future = timeSeriesDao.submitRetrieveDataSetTx(_dataAccessFactory, template, false);
                    futureIndexMap.put(future, jj);
                    futuresList.add(future);
                    submitCount++;
                    // Bounds the backlog by blocking on the oldest future once more than twice the
                    // DAO thread count is pending. With 4 threads, the ninth submit makes
                    // submitCount 9, one result is drained and the count drops back to 8.
                    if (submitCount > 2 * timeSeriesDao.getNumberOfThreads())
                    {
                        updateContainer(futuresList, futureIndexMap);
                        submitCount--;
                    }
                }
            } catch (DataSetIllegalArgumentException | DataSetTxIllegalArgumentException e)
            {
                if(tsdesc != null)
                {
                    LOGGER.log(Level.FINE,"Error creating DataSetTxTemplate: "+ tsdesc, e);
                }
                else
                {
                    LOGGER.log(Level.FINE,"Error creating DescriptionTx: "+ strDesc, e);
                }
            }
        }
        // Drains the remaining futures in submission order, one per counted submit.
        for (;submitCount > 0; submitCount--)
        {
            updateContainer(futuresList, futureIndexMap);
        }

        // Split containers into found and not found, then order them as requested
        Vector<TimeSeriesContainer> tsContainers = new Vector<>();
        Vector<TimeSeriesContainer> tsNotFound = new Vector<>();
        // Containers with null values, such as the placeholders built for failed retrievals, go to
        // the not-found list.
        for (int i = 0; i < _containers.size(); i++)
        {
            TimeSeriesContainer tsc = _containers.elementAt(i);
            if (tsc.values == null)
            {
                tsNotFound.add(tsc);
            }
            else
            {
                tsContainers.add(tsc);
            }
        }
        
        // Walks the entries from last to first and moves each match to the front, so the lists end
        // up in input order. For entries A, B, C, C is moved first, then B, then A, giving A, B,
        // C.
        for (int ii = _oracleNames.size() - 1; ii >= 0; ii--)
        {
            String line = _oracleNames.get(ii).toString().trim();

            // get just the fully qualified name from "line" since it
            // also contains start time and end time
            // fields separated by semicolons.
            line = RMAIO.getType(line, ";");

            if (!moveToFront(line, tsContainers))
            {
                moveToFront(line, tsNotFound);
            }
        }
        LOGGER.log(Level.INFO,"{0} data sets processed; {1} data sets retrieved.",new Object[]
        {
            _containers.size(), tsContainers.size()
        });
        if (!tsNotFound.isEmpty())
        {
            String message = getErrors(tsNotFound);
            showErrors(message);
        }

        TimeSeriesContainerTimeZoneCheck.checkTimezone(tsContainers);

        displayData(_containers, tsContainers);
    }

    /**
     * Returns null for blank or "//" lines and when the line does not split into exactly three
     * tokens. StringTokenizer drops empty tokens, so "a;;b" counts as two tokens and is rejected.
     */
    private String[] parseString(int index)
    {
        String line = _oracleNames.elementAt(index).toString().trim();
        if (line.length() < 1 || line.indexOf("//") == 0)
        {
            return null;
        }
        //  parse line into desc, begin, end
        String[] ret = null;

        StringTokenizer st = new StringTokenizer(line, ";");
        if (st.countTokens() != 3)
        {
            LOGGER.log(Level.INFO,"DisplayOracleTS.run: invalid Oracle Name specifed: {0} not enough tokens. Name, start time and end time required.", line); 
        }
        else
        {
            ret = new String[3];
            ret[0] = st.nextToken();
            ret[1] = st.nextToken();
            ret[2] = st.nextToken();
        }
        return ret;
    }

    /**
     * Takes the oldest pending future, blocks for its result and maps it back to its entry index
     * through the map.
     */
    private void updateContainer(LinkedList<Future<DataSetTx>> futuresList, HashMap<Future<DataSetTx>, Integer> futures)
    {
        int index = -1;
        try
        {
            Future<DataSetTx> ret = futuresList.poll();
            if(ret != null)
            {
                // The index is set before the blocking get so that a failed retrieval can still
                // produce a placeholder for its entry.
                index = futures.get(ret);
                DataSetTx data = ret.get();
                updateContainerWithData(ret, index, data);
            }
        } catch (InterruptedException e)
        {
            LOGGER.info("Exception while retrieving time series " + e.getMessage());
            // Restores the thread's interrupt status after logging.
            Thread.currentThread().interrupt();
        } catch (ExecutionException e)
        {
            // A TS_ID_NOT_FOUND failure with a multi-line message logs only its first line at
            // INFO; other failures log the full exception as SEVERE.
            if (e.getMessage().contains("TS_ID_NOT_FOUND") && e.getMessage().indexOf('\n') >= 0)
            {
               LOGGER.info(e.getMessage().substring(0, e.getMessage().indexOf('\n')));
            }
            else
            {
               LOGGER.log(Level.SEVERE,"Exception while retrieving time series", e);          
            }
            if (index >= 0)
            {
                try
                {
                    updateContainerWithData(null, index, null);
                } catch (InterruptedException | ExecutionException ex)
                {
                    LOGGER.log(Level.FINE, "Error adding not found container", ex);
                }
            }
        }
    }

    /**
     * A null result builds a placeholder from the entry's own text, with start and end parsed by
     * HecTime. A non-null result has its units converted when a unit system was requested and is
     * then added.
     */
    private void updateContainerWithData(Future<DataSetTx> ret, int index, DataSetTx data) throws InterruptedException, ExecutionException
    {
        if (data == null)
        {
            TimeSeriesContainer timeSeriesContainer = new TimeSeriesContainer();
            String[] parseRet = parseString(index);

            if (parseRet == null)
            {
                return;
            }
            timeSeriesContainer.fullName = parseRet[0];

            HecTime hectime = new HecTime();
            hectime.set(parseRet[1]);
            timeSeriesContainer.startTime = hectime.value();

            hectime.set(parseRet[2]);
            timeSeriesContainer.endTime = hectime.value();

            addContainerToVector(timeSeriesContainer);
        }
        else
        {
            if (_unitSystem != 0)
            {
                updateUnitSystem(data);
            }
            addContainerToVector(data.getTimeSeriesContainer());
            // ret has already completed here, so get returns at once.
            LOGGER.log(Level.INFO,"Data found for: {0}", ret.get().getTimeSeriesContainer().fullName);

        }
    }

    /**
     * A failed conversion is logged at FINE and the data is still added in its original units.
     */
    private void updateUnitSystem(DataSetTx data)
    {
        try{        
        data.changeUnitSystem(_unitSystem);
        }
        catch(DataSetException e)
        {
            LOGGER.log(Level.FINE,"Error converting units for retrieved data.", e);
        }
    }

}
