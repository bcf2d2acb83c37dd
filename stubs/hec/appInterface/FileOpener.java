// Stand-in for the maker's file opener interface (a type only here).
package hec.appInterface;

public interface FileOpener
{
}
