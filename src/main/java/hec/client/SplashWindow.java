package hec.client;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JWindow;
import javax.swing.SwingConstants;
import javax.swing.Timer;

/**
 * The window shown while an application starts: its image (or name) and version. It shows at
 * once, centred, and closes itself after the wait time.
 */
public class SplashWindow extends JWindow
{
    protected JLabel _versionLabel;

    /**
     * @param image resource path of the image, found beside clientAppClass; without one the
     *            application name is shown
     * @param clientAppClass the class whose "version.properties" resource holds the version
     */
    public SplashWindow( String appName, Frame f, int waitTime, String image, Class clientAppClass, int width, int height )
    {
        super( f );
        JPanel panel = new JPanel( new BorderLayout() );
        panel.setBackground( Color.white );
        panel.setBorder( BorderFactory.createLineBorder( Color.darkGray ) );
        URL url = image == null ? null : clientAppClass.getResource( image );
        JLabel top = url != null ? new JLabel( new ImageIcon( url ) ) : new JLabel( appName, SwingConstants.CENTER );
        top.setFont( new Font( Font.SANS_SERIF, Font.BOLD, 28 ) );
        panel.add( top, BorderLayout.CENTER );
        _versionLabel = new JLabel( "Version " + getVersion( readProperties( clientAppClass ) ), SwingConstants.CENTER );
        _versionLabel.setBorder( BorderFactory.createEmptyBorder( 0, 0, 15, 0 ) );
        panel.add( _versionLabel, BorderLayout.SOUTH );
        setContentPane( panel );
        setSize( width, height );
        setLocationRelativeTo( null );
        setVisible( true );
        Timer timer = new Timer( waitTime, e -> dispose() );
        timer.setRepeats( false );
        timer.start();
    }

    static Properties readProperties( Class c )
    {
        Properties p = new Properties();
        try( InputStream in = c.getResourceAsStream( "version.properties" ) )
        {
            if( in != null ) p.load( in );
        }
        catch( IOException e )
        {
            System.out.println( "SplashWindow: " + e );
        }
        return p;
    }

    /**
     * @return the version number to report on the splash
     */
    protected String getVersion( Properties p )
    {
        return p.getProperty( "version", "" );
    }
}
