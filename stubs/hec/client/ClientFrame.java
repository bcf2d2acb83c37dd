// Stand-in for the client application shell's main frame (host): shows the current mode.
package hec.client;

import hec.appInterface.ApplicationModule;

import javax.swing.JFrame;

public class ClientFrame extends JFrame
{
    protected ClientMode _mode;

    public ClientFrame(String title)
    {
        super(title);
    }

    public ClientMode getCurrentMode()
    {
        return _mode;
    }

    public ApplicationModule getCurrentModule()
    {
        return _mode;
    }

    public void setCurrentMode(ClientMode mode)
    {
        if (_mode != null)
        {
            getContentPane().remove(_mode);
        }
        _mode = mode;
        getContentPane().add(mode);
        validate();
        repaint();
    }
}
