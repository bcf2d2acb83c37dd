// Stand-in for the maker's DSS file access: the status of a file process (squeeze, copy, check).
package hec.heclib.dss;

public class HecDSSFileAccess
{
    /**
     * Records to process, records done and errors of the running file process. No DSS library
     * runs here, so no file process is ever under way: all three are 0.
     */
    public static void processStatus( int[] numberRecords, int[] currentRecord, int[] numberErrors )
    {
        numberRecords[ 0 ] = 0;
        currentRecord[ 0 ] = 0;
        numberErrors[ 0 ] = 0;
    }
}
