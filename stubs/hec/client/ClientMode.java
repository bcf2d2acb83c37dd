// Stand-in for the client application shell's mode (host): one screen of the main frame.
package hec.client;

import hec.appInterface.ApplicationModule;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class ClientMode extends JPanel implements ApplicationModule
{
    public ClientMode()
    {
        super(new BorderLayout());
    }
}
