// Stand-in for the remote workspace server's supplemental workspace: keeps its programs and models; runs no computes.
package hec.supplemental.server;

import hec.model.ComputeInfo;
import hec.server.RmiAppImpl;
import hec.server.RmiWorkspaceImpl;
import hec.supplemental.SupplementalRmiWorkspace;
import hec.supplemental.model.ProgramOrderItem;

import java.io.File;
import java.util.Hashtable;
import java.util.Vector;

import rma.lang.NestingException;

public class SupplementalRmiWorkspaceImpl extends RmiWorkspaceImpl implements SupplementalRmiWorkspace
{
    protected Hashtable _programs = new Hashtable();
    protected Hashtable _models = new Hashtable();
    protected Hashtable _modelIndex = new Hashtable();

    public SupplementalRmiWorkspaceImpl(RmiAppImpl app, File dir, String type, String user)
    {
        super(app, dir, type, user);
    }

    protected Vector programs(String user)
    {
        Vector v = (Vector)_programs.get(user);
        if (v == null)
        {
            _programs.put(user, v = new Vector());
        }
        return v;
    }

    public boolean addProgram(String user, ProgramOrderItem item) { return programs(user).add(item); }
    public boolean deleteProgram(String user, ProgramOrderItem item) { return programs(user).remove(item); }
    public Vector getAllPrograms(String user) { return programs(user); }

    public ProgramOrderItem findProgram(String text)
    {
        for (Object v : _programs.values())
        {
            for (Object item : (Vector)v)
            {
                if (String.valueOf(item).equals(text))
                {
                    return (ProgramOrderItem)item;
                }
            }
        }
        return null;
    }

    public ProgramOrderItem findProgram(String user, String text)
    {
        for (Object item : programs(user))
        {
            if (String.valueOf(item).equals(text))
            {
                return (ProgramOrderItem)item;
            }
        }
        return null;
    }

    public boolean updateProgram(ProgramOrderItem item)
    {
        for (Object v : _programs.values())
        {
            int i = ((Vector)v).indexOf(item);
            if (i >= 0)
            {
                ((Vector)v).set(i, item);
                return true;
            }
        }
        return false;
    }

    public Vector getModels() { return getModels(""); }
    public Vector getModels(String type) { Vector v = (Vector)_models.get(type); return v == null ? new Vector() : v; }
    public Vector getOrderedModels() { return getModels(); }
    public Vector getOrderedModels(String type) { return getModels(type); }
    public boolean setModels(Vector models, String user) { return setModels(models, user, ""); }
    public boolean setModels(Vector models, String user, String type) { _models.put(type, models); return true; }

    public int getNextModelIndex(String type)
    {
        Integer i = (Integer)_modelIndex.get(type);
        int next = i == null ? 1 : i + 1;
        _modelIndex.put(type, next);
        return next;
    }

    /** This stand-in has no compute engine: nothing is computed. */
    public int computeAlternative(ComputeInfo info) throws NestingException
    {
        return -1;
    }
}
