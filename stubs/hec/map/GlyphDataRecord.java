// Stand-in for the map host's glyph style record: modified state, listeners, observers, ASCII form.
package hec.map;

import hec.event.ModifiableListener;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import rma.lang.Modifiable;

public class GlyphDataRecord extends Observable implements Serializable, Modifiable
{
    /** The line that ends a record in the ASCII form. */
    public static final String END_RECORD = "EndGlyphDataRecord";

    private transient List<ModifiableListener> _listeners;
    private transient boolean _modified;

    public GlyphDataRecord()
    {
    }

    public void addModifiableListener(ModifiableListener l)
    {
        if (_listeners == null)
        {
            _listeners = new ArrayList<>();
        }
        _listeners.add(l);
    }

    public void removeModifiableListener(ModifiableListener l)
    {
        if (_listeners != null)
        {
            _listeners.remove(l);
        }
    }

    public void setModified(boolean modified)
    {
        _modified = modified;
        if (_listeners != null)
        {
            for (ModifiableListener l : new ArrayList<>(_listeners))
            {
                l.modifiedStateChanged(this, modified);
            }
        }
    }

    public boolean isModified()
    {
        return _modified;
    }

    /** Tells every observer, whether or not setChanged was called. */
    public void notifyObservers(Object arg)
    {
        setChanged();
        super.notifyObservers(arg);
    }

    /** Writes the record as name=value lines (through write0), then the end line. */
    public void write(BufferedWriter output) throws IOException
    {
        output.write("GlyphDataRecord=" + getClass().getName());
        output.newLine();
        write0(output);
        output.write(END_RECORD);
        output.newLine();
    }

    /** Reads name=value lines up to the end line, handing each to read0. */
    public void read(BufferedReader input) throws IOException
    {
        String line;
        while ((line = input.readLine()) != null && !line.trim().equals(END_RECORD))
        {
            int eq = line.indexOf('=');
            if (eq > 0)
            {
                read0(line.substring(0, eq).trim(), line.substring(eq + 1), input);
            }
        }
    }

    protected void write0(BufferedWriter output) throws IOException
    {
    }

    protected void read0(String name, String value, BufferedReader input) throws IOException
    {
    }

    public boolean useAsciiSerialization()
    {
        return false;
    }

    public Object getFieldObject(Field fld)
    {
        try
        {
            return fld.get(this);
        }
        catch (IllegalAccessException e)
        {
            return null;
        }
    }

    public boolean setFieldObject(Field fld, Object obj)
    {
        try
        {
            fld.set(this, obj);
            return true;
        }
        catch (IllegalAccessException | IllegalArgumentException e)
        {
            return false;
        }
    }
}
