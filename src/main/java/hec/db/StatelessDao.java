package hec.db;

/**
 * A DAO that keeps no connection; DataAccessFactory.getDao(Class) hands it out.
 */
public interface StatelessDao
{
}
