package hec.db;

/**
 * A DAO bound to a connection; DataAccessFactory.getDao(Class, Connection) hands it out.
 */
public interface DataAccessObject
{
}
