// Stand-in for the file application's main window (host of the splash, progress dialog and plots).
package hec.dssgui;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Label;

public class ListSelection extends Frame
{
    public static String _versionNumber = "1.0.0";
    public static String _versionUpdate = "";
    public static String _beta = "";

    /** The open file and the record counts of the operation under way. */
    public static class DataManager
    {
        protected String _fileName;
        protected int _numberRecords;
        protected int _currentRecord;

        public DataManager( String fileName )
        {
            _fileName = fileName;
        }

        public String DSSFileName()
        {
            return _fileName;
        }

        public int numberRecords()
        {
            return _numberRecords;
        }

        /** Reports the progress of the operation: current of total records. */
        public synchronized void setStatus( int numberRecords, int currentRecord )
        {
            _numberRecords = numberRecords;
            _currentRecord = currentRecord;
        }

        public synchronized void clearStatus()
        {
            _currentRecord = 0;
        }

        synchronized void getStatus( int[] numberRecords, int[] currentRecord )
        {
            numberRecords[ 0 ] = _numberRecords;
            currentRecord[ 0 ] = _currentRecord;
        }
    }

    public DataManager _dataManager;
    protected Label _status = new Label( " " );
    /** The last operation canceled (or skipped), else 0. */
    public int _canceledOperation;
    public boolean _skipped;

    public ListSelection( String fileName )
    {
        super( fileName );
        _dataManager = new DataManager( fileName );
        add( _status, BorderLayout.SOUTH );
    }

    public String getStatusText()
    {
        return _status.getText();
    }

    /** Clears the status line and the counts of the operation under way. */
    public void clearStatus()
    {
        _status.setText( " " );
        _dataManager.clearStatus();
    }

    public void setCursorWait( String message )
    {
        _status.setText( message );
        setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
    }

    public void setCursorDefault()
    {
        setCursor( Cursor.getDefaultCursor() );
    }

    public void getDataManagerStatus( int[] numberRecords, int[] currentRecord )
    {
        _dataManager.getStatus( numberRecords, currentRecord );
    }

    public void getWriteStatus( int[] numberRecords, int[] currentRecord )
    {
        _dataManager.getStatus( numberRecords, currentRecord );
    }

    /** Compares report no differences in this stand-in. */
    public void getCompareStatus( int[] numberRecords, int[] currentRecord, int[] numberDifferences )
    {
        _dataManager.getStatus( numberRecords, currentRecord );
        numberDifferences[ 0 ] = 0;
    }

    public void operationCanceled( int operation, boolean skip, int status )
    {
        _canceledOperation = operation;
        _skipped = skip;
    }
}
