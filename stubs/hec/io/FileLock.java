// Stand-in for the maker's hec.io.FileLock: a lock taken on an opened file.
package hec.io;

public class FileLock implements java.io.Serializable
{
}
