/*
 * Splash window whose reported version is built from static fields of ListSelection: the first
 * three characters of the version number, followed by either the beta label or an update suffix.
 */
package hec.dssgui;

import hec.client.SplashWindow;

import java.awt.Frame;
import java.util.Properties;

class SplashWindowVue extends SplashWindow
{
    public SplashWindowVue(String appName, Frame f, int waitTime, String image, 
                           Class clientAppClass, int width, int height)
    {
        super(appName, f, waitTime, image, clientAppClass, width, height);
    }
    
    /**
     * @return the version number to report on the splash.
     */
    protected String getVersion(Properties p) 
    {
    	String version;
    	// A non-empty update takes precedence, so the beta label is ignored whenever update text
    	// is set.
    	if (ListSelection._versionUpdate.length() == 0)
        {
        	String beta = ListSelection._beta;
        	if (beta.isEmpty())
        	{
    	        // substring(0,3) requires _versionNumber to have at least three characters.
    	        version = ListSelection._versionNumber.substring(0,3);
        	}
        	else
        	{
        		version = ListSelection._versionNumber.substring(0,3) + " " + beta;
        	}
        }
    	else
        {
            version = ListSelection._versionNumber.substring(0,3) + ", Update " + ListSelection._versionUpdate;    
        }
    	return version;
    }
}
