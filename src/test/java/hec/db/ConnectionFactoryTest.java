/*
 * Tests ConnectionFactory's registry of DataAccessFactory instances, looked up by DbConnection.
 * One test follows a factory through creation, reuse for a second connection, use against an
 * in-memory H2 database, re-keying to a new connection, shutdown and removal. The others check the
 * factory that ServerSuiteUtil returns and the error raised for an unknown plugin key.
 */
package hec.db;

import static org.junit.jupiter.api.Assertions.*;

import hec.db.cwms.DataAccessKey;
import hec.serversuite.ServerSuiteUtil;

import java.sql.PreparedStatement;

import org.junit.jupiter.api.Test;

class ConnectionFactoryTest
{
    private static DbConnection connection(String key, String url)
    {
        DbConnection c = new DbConnection(key);
        c.setDatabaseUrl(url);
        c.setSessionOfficeId("SWT");
        return c;
    }

    @Test
    void pluginFactoryIsLoadedReusedRekeyedAndRemoved() throws Exception
    {
        DbConnection c = connection(DbConnection.DB_ORACLE, "jdbc:h2:mem:d1;DB_CLOSE_DELAY=-1");
        DataAccessFactory f = ConnectionFactory.newInstance(c);
        // A second connection with an upper-case plugin key and URL still maps to the same factory
        // f.
        assertSame(f, ConnectionFactory.newInstance(connection("DB-ORACLE", "JDBC:H2:MEM:D1;DB_CLOSE_DELAY=-1")));
        f.connect();
        try (DataAccessKey key = f.getDataAccessKey("test");
             PreparedStatement st = key.getConnection().prepareStatement("INSERT INTO office VALUES (?, ?)"))
        {
            st.setString(1, "SWT");
            st.setString(2, "Tulsa District");
            st.executeUpdate();
            key.getConnection().commit();
        }
        // Both values come from the office row just committed for the session office SWT.
        assertEquals("SWT", f.getOfficeId());
        assertEquals("Tulsa District", f.getOfficeName());

        DbConnection moved = connection(DbConnection.DB_ORACLE, "jdbc:h2:mem:d1b");
        // Re-keys f: the old connection now finds nothing and the new one finds f.
        ConnectionFactory.updateInstance(moved, f);
        assertNull(ConnectionFactory.getInstance(c));
        assertSame(f, ConnectionFactory.getInstance(moved));
        // Shutdown disconnects f but leaves it registered; only removeInstance takes it out, and
        // after that a pooled connection is refused.
        ConnectionFactory.shutdown();
        assertFalse(f.isConnected());
        assertSame(f, ConnectionFactory.removeInstance(moved));
        assertFalse(ConnectionFactory.getInstances().contains(f));
        assertThrows(DbConnectionException.class, f::getPooledConnection);
    }

    @Test
    void unconnectedFactoryComesFromTheDbiPlugin()
    {
        DataAccessFactory f = ServerSuiteUtil.getUnconnectedDataAccessFactory();
        assertEquals("db-dbi", f.getDbConnection().getPluginKey());
        assertFalse(f.isConnected());
    }

    @Test
    void unknownPluginKeyIsRefused()
    {
        DbPluginNotFoundException e = assertThrows(DbPluginNotFoundException.class,
            () -> ConnectionFactory.newInstance(connection("no-such-plugin", "jdbc:h2:mem:x")));
        assertEquals("Unable to load database plugin, no-such-plugin.", e.getMessage());
    }
}
