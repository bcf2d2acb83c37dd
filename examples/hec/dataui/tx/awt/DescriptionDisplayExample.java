/*
 * Seeds a catalog database with base and sub parameters and locations. It then opens a description
 * panel in edit mode on one time-series id, and prints the description each time Save succeeds.
 * The connection settings go into a DbConnection handed to the connection factory. The seed rows
 * are written through one access key and committed before the panel is built on the event thread
 * with the same factory.
 */
package hec.dataui.tx.awt;

import hec.data.tx.DescriptionTx;
import hec.db.ConnectionFactory;
import hec.db.DataAccessFactory;
import hec.db.DbConnection;
import hec.db.cwms.DataAccessKey;

import java.awt.BorderLayout;
import java.sql.PreparedStatement;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * The host's part for DescriptionDisplay: an H2 catalog database with a few locations and
 * parameters, reached through the JDBC database plugin, and the panel in a frame in edit mode.
 * Save prints the saved description. Arguments: [database URL] [office id].
 */
public class DescriptionDisplayExample
{
    public static void main(String[] args) throws Exception
    {
        // Defaults to an in-memory H2 database; DB_CLOSE_DELAY=-1 keeps it alive after the seeding
        // key closes, so the panel still finds the rows.
        String url = args.length > 0 ? args[0] : "jdbc:h2:mem:catalog;DB_CLOSE_DELAY=-1";
        String office = args.length > 1 ? args[1] : "SWT";
        DbConnection dbConnection = new DbConnection(DbConnection.DB_ORACLE);
        dbConnection.setDatabaseUrl(url);
        dbConnection.setSessionOfficeId(office);
        DataAccessFactory factory = ConnectionFactory.newInstance(dbConnection);
        factory.connect();
        try (DataAccessKey key = factory.getDataAccessKey("example"))
        {
            // Each call passes its rows flat, one statement's worth of placeholders per row; MERGE
            // lets a rerun against an existing database update rows rather than add duplicates.
            insert(key, "MERGE INTO base_parameter VALUES (?)", "Flow", "Stage", "Elev");
            // Four placeholders per row, so these twelve values make three rows.
            insert(key, "MERGE INTO sub_parameter VALUES (?, ?, ?, ?)", office, "Flow", "In", "Inflow",
                office, "Flow", "Out", "Outflow", office, "Elev", "Pool", "Pool elevation");
            // Two values per row: two base locations.
            insert(key, "MERGE INTO base_location VALUES (?, ?)", office, "ABC", office, "KEYS");
            // Three values per row: sub locations X and Y of ABC.
            insert(key, "MERGE INTO sub_location VALUES (?, ?, ?)", office, "ABC", "X", office, "ABC", "Y");
            // Commits the seed before the key is closed at the end of the try block.
            key.getConnection().commit();
        }
        SwingUtilities.invokeLater(() -> show(factory, office));
    }

    static void insert(DataAccessKey key, String sql, String... values) throws Exception
    {
        try (PreparedStatement statement = key.getConnection().prepareStatement(sql))
        {
            // The row width comes from the statement's own placeholders and values are consumed n
            // at a time, e.g. 12 values with n = 4 run three updates; values.length must be a
            // multiple of n.
            int n = statement.getParameterMetaData().getParameterCount();
            for (int i = 0; i < values.length; i += n)
            {
                for (int j = 0; j < n; j++)
                {
                    statement.setString(j + 1, values[i + j]);
                }
                statement.executeUpdate();
            }
        }
    }

    private static void show(DataAccessFactory factory, String office)
    {
        try
        {
            DescriptionDisplay panel = new DescriptionDisplay(factory, DescriptionDisplay.EDIT_MODE);
            panel.setDescription(new DescriptionTx(office, "ABC.Flow.Inst.1Hour.0.raw"));
            // fillPanel comes after setDescription so the panel loads the chosen id.
            panel.fillPanel();
            JButton save = new JButton("Save");
            save.addActionListener(e -> {
                // Only a successful save prints; a false return prints nothing.
                if (panel.savePanel())
                {
                    DescriptionTx d = panel.getCurrentDescription();
                    System.out.println(d + " office=" + d.getOfficeId() + " offset="
                        + d.getUtcIntervalOffset() + " privilege=" + d.getUserPrivilege());
                }
            });
            JFrame frame = new JFrame("Time Series Description");
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.add(panel, BorderLayout.CENTER);
            frame.add(save, BorderLayout.SOUTH);
            frame.pack();
            frame.setVisible(true);
        }
        catch (Exception e)
        {
            // Any failure while building the panel prints the trace and exits with status 1.
            e.printStackTrace();
            System.exit(1);
        }
    }
}
