// Stand-in for the maker's watershed configuration (Condition): its projects, base date and notes.
package hec.watershed.model;

import hec.lang.NamedType;

import java.util.Vector;

public class Condition extends NamedType
{
    protected long _id;
    protected boolean _studyCondition;
    protected boolean _modified;
    protected Vector _projects = new Vector();
    protected String _conditionDate;
    protected String _notes = "";

    public Condition(String name, String description)
    {
        setName(name);
        setDescription(description);
    }

    public long getId()
    {
        return _id;
    }

    /** The study's own condition holds every project of the study. */
    public boolean isStudyCondition()
    {
        return _studyCondition;
    }

    public void setStudyCondition(boolean study)
    {
        _studyCondition = study;
    }

    public Vector getProjects()
    {
        return _projects;
    }

    public void setProjects(Vector projects)
    {
        _projects = projects;
    }

    public String getConditionDate()
    {
        return _conditionDate;
    }

    public void setConditionDate(String date)
    {
        _conditionDate = date;
    }

    public String getNotes()
    {
        return _notes;
    }

    public void setNotes(String notes)
    {
        _notes = notes;
    }

    public boolean isModified()
    {
        return _modified;
    }

    public void setModified(boolean modified)
    {
        _modified = modified;
    }

    public void save()
    {
        _modified = false;
    }

    /** Takes the other condition's name, description, projects, base date and notes. */
    public void copyInto(Condition from)
    {
        setName(from.getName());
        setDescription(from.getDescription());
        _projects = new Vector(from._projects);
        _conditionDate = from._conditionDate;
        _notes = from._notes;
        _modified = true;
    }

    public void rename(String name)
    {
        setName(name);
        _modified = true;
    }
}
