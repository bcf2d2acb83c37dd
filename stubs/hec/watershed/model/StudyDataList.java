// Stand-in for the maker's watershed data list of studies: the open study.
package hec.watershed.model;

public class StudyDataList
{
    protected Object _openStudy;

    public StudyDataList(Object openStudy)
    {
        _openStudy = openStudy;
    }

    public Object getOpenStudy()
    {
        return _openStudy;
    }
}
