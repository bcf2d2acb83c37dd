/*
 * Maps model class names to the names of server-side data list classes and builds one by
 * reflection on request. The static block fills the table once when the class is initialized.
 * getDataList then looks up the implementation name, loads that class, and calls a declared
 * two-parameter constructor with the container and the model class name. Every failure prints a
 * message to standard output and yields null rather than throwing: an unknown model name, a
 * missing class, no two-parameter constructor, or a constructor that throws.
 */
package hec.clientapp.server;

import hec.rmi.csinterface.RmiDataList;
import hec.rmi.csinterface.RmiDataListContainer;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Hashtable;

public class RmiDataListFactory
{
    /**
     * Key is a fully qualified model class name and value is a fully qualified implementation
     * class name, both Strings; the raw Hashtable needs a cast on lookup. Hashtable.get throws
     * NullPointerException for a null key, which is one reason getDataList checks objectClassName
     * for null first.
     */
    static Hashtable _datalistTypes = new Hashtable();
    /**
     * Runs once at class initialization, before any getDataList call can read the table. Many keys
     * share one implementation class; that class also receives the model class name as its second
     * constructor argument, so one class can serve several entries.
     */
    static
    {
        _datalistTypes.put("hec.fdajni.model.FdaRatingCurve", "hec.fdajni.server.FdaRmiDataListImpl");
        _datalistTypes.put("hec.fdajni.model.FdaWsp", "hec.fdajni.server.FdaRmiDataListImpl");
        _datalistTypes.put("hec.fdajni.model.FdaLevee", "hec.fdajni.server.FdaRmiDataListImpl");
        _datalistTypes.put("hec.fdajni.model.FdaFreqFunction", "hec.fdajni.server.FdaRmiDataListImpl");
        _datalistTypes.put("hec.fdajni.model.FdaDamageFunction", "hec.fdajni.server.FdaRmiDataListImpl");
        _datalistTypes.put("hec.fdajni.model.FdaAggDmgFunction", "hec.fdajni.server.FdaRmiDataListImpl");
        _datalistTypes.put("hec.fdajni.FdaPlan", "hec.fdajni.server.FdaRmiDataListImpl");
        _datalistTypes.put("hec.fdajni.FdaStream", "hec.fdajni.server.FdaRmiDataListImpl");
        _datalistTypes.put("hec.fdajni.FdaReach", "hec.fdajni.server.FdaRmiDataListImpl");
        _datalistTypes.put("hec.fdajni.FdaDamageCategory", "hec.fdajni.server.FdaRmiDataListImpl");
        _datalistTypes.put("hec.fdajni.FdaModule", "hec.fdajni.server.FdaRmiDataListImpl");
        _datalistTypes.put("hec.fdajni.model.FdaStructure", "hec.fdajni.server.FdaRmiStructureDataListImpl");
        _datalistTypes.put("hec.sid.model.SidDamageAreaData", "hec.sid.server.SidRmiDataListImpl");
        _datalistTypes.put("hec.sid.model.SidLeveeData", "hec.sid.server.SidRmiDataListImpl");
        _datalistTypes.put("hec.sid.model.SidCostFunction", "hec.sid.server.SidRmiDataListImpl");
        _datalistTypes.put("hec.sid.model.CostOutputData", "hec.sid.server.SidRmiDataListImpl");
        _datalistTypes.put("hec.sid.model.SidPlanData", "hec.sid.server.SidRmiDataListImpl");
        // Values are plain strings, not class literals, so a misspelled or absent implementation
        // is only found when getDataList loads it and gets ClassNotFoundException.
        _datalistTypes.put("hec.fdajni.model.StreamAlignmentDataList", "ressim.hec.server.StreamAlignmentRmiDataList");
        _datalistTypes.put("hec.rss.model.ReservoirOp", "hec.rss.server.ResOpRmiDataList");
        _datalistTypes.put("hec.rss.model.ReservoirSysOp", "hec.rss.server.ResSysOpRmiDataList");
        _datalistTypes.put("hec.watershed.model.Study", "ressim.hec.watershed.server.StudyRmiDataList");
        _datalistTypes.put("hec.watershed.model.Reservoir", "hec.watershed.server.WatershedRmiDataListImpl");
        _datalistTypes.put("hec.watershed.model.Levee", "hec.watershed.server.WatershedRmiDataListImpl");
        _datalistTypes.put("hec.watershed.model.ChannelMod", "hec.watershed.server.WatershedRmiDataListImpl");
        _datalistTypes.put("hec.watershed.model.OtherProject", "hec.watershed.server.WatershedRmiDataListImpl");
        _datalistTypes.put("hec.watershed.model.StoragePool", "hec.watershed.server.WatershedRmiDataListImpl");
        _datalistTypes.put("hec.watershed.model.ImpactArea", "hec.watershed.server.WatershedRmiDataListImpl");
        _datalistTypes.put("hec.watershed.model.ComputationPoint", "hec.watershed.server.WatershedRmiDataListImpl");
        _datalistTypes.put("hec.watershed.model.ComputationPointLayer", "hec.watershed.server.WatershedRmiDataListImpl");
        _datalistTypes.put("hec.watershed.model.Condition", "hec.watershed.server.WatershedRmiDataListImpl");
        _datalistTypes.put("hec.watershed.model.Diversion", "hec.watershed.server.WatershedRmiDataListImpl");
        _datalistTypes.put("hec.watershed.model.StationSet", "ressim.hec.watershed.server.StationSetRmiDataListImpl");
        _datalistTypes.put("hec.fda.model.StructureGroup", "hec.fda.server.StructureGroupRmiDataListImpl");
        _datalistTypes.put("hec.fda.model.OccupancyType", "hec.fda.server.OccupancyTypeRmiDataListImpl");
        _datalistTypes.put("hec.fda.model.LandUseMapping", "hec.fda.server.FdaRmiDataListImpl");
        _datalistTypes.put("hec.fda.model.CensusMapping", "hec.fda.server.FdaRmiDataListImpl");
        _datalistTypes.put("hec.fda.model.Inventory", "hec.fda.server.InventoryRmiDataListImpl");
        _datalistTypes.put("hec.fda.model.Structure", "hec.fda.server.StructureRmiDataListImpl");
        _datalistTypes.put("hec.fda.model.ConstructionType", "hec.fda.server.ConstructionTypeRmiDataListImpl");
        _datalistTypes.put("hec.fda.model.ExteriorWallType", "hec.fda.server.ExteriorWallTypeRmiDataListImpl");
        _datalistTypes.put("hec.fda.model.FoundationType", "hec.fda.server.FoundationTypeRmiDataListImpl");
        _datalistTypes.put("hec.fda.model.HeatingCoolingType", "hec.fda.server.HeatingCoolingTypeRmiDataListImpl");
        _datalistTypes.put("hec.fda.model.RoofType", "hec.fda.server.RoofTypeRmiDataListImpl");        
        _datalistTypes.put("hec.fda.model.StyleType", "hec.fda.server.StyleTypeRmiDataListImpl");
        _datalistTypes.put("hec.fda.model.FloorType", "hec.fda.server.FloorTypeRmiDataListImpl");
        _datalistTypes.put("hec.fda.model.ProbabilityFunction", "hec.fda.server.FdaRmiDataListImpl");
        _datalistTypes.put("hec.fda.model.Levee", "hec.fda.server.FdaRmiDataListImpl");
        _datalistTypes.put("hec.fda.model.RatingCurve", "hec.fda.server.FdaRmiDataListImpl");
        _datalistTypes.put("hec.fda.model.StageDamage", "hec.fda.server.FdaRmiDataListImpl");
        _datalistTypes.put("hec.fda.model.DamageCategory", "hec.fda.server.FdaRmiDataListImpl");
        _datalistTypes.put("hec.fda.model.ExpectedAnnualDamage", "hec.fda.server.FdaRmiDataListImpl");
        _datalistTypes.put("hec.fda.model.Crop", "hec.fda.server.FdaRmiDataListImpl");
        _datalistTypes.put("hec.fda.model.FdaStudy", "hec.fda.server.FdaRmiDataListImpl");
        _datalistTypes.put("hec.fda.model.FdaStream", "hec.fda.server.FdaRmiDataListImpl");
        _datalistTypes.put("hec.fda.model.FdaConfig", "hec.fda.server.FdaRmiDataListImpl");
        _datalistTypes.put("hec.fda.model.FdaImpactArea", "hec.fda.server.FdaRmiDataListImpl");
        _datalistTypes.put("hec.fda.model.FdaComputationPoint", "hec.fda.server.FdaRmiDataListImpl");
        _datalistTypes.put("hec.fda.model.FdaProjectType", "hec.fda.server.FdaRmiDataListImpl");
        _datalistTypes.put("hec.fda.model.FdaProject", "hec.fda.server.FdaRmiDataListImpl");
        // Putting a key that is already present replaces its value, so the table holds one entry
        // per model class name.
        _datalistTypes.put("hec.fda.model.DamageCategory", "hec.fda.server.FdaRmiDataListImpl");
        
        _datalistTypes.put("hec.fda.model.structDamComp.StructDamage", "hec.fda.server.StructDamageRmiDataListImpl");
        _datalistTypes.put("hec.fda.model.boundary.Community", "hec.fda.server.FdaRmiDataListImpl");
        _datalistTypes.put("hec.fda.model.boundary.CongressionalDistrict", "hec.fda.server.FdaRmiDataListImpl");
        _datalistTypes.put("hec.fda.model.boundary.CorpsDistrict", "hec.fda.server.FdaRmiDataListImpl");
        _datalistTypes.put("hec.fda.model.boundary.CorpsDivision", "hec.fda.server.FdaRmiDataListImpl");
        _datalistTypes.put("hec.fda.model.boundary.County", "hec.fda.server.FdaRmiDataListImpl");
        _datalistTypes.put("hec.fda.model.boundary.FloodControlDistrict", "hec.fda.server.FdaRmiDataListImpl");
        _datalistTypes.put("hec.fda.model.boundary.State", "hec.fda.server.FdaRmiDataListImpl");
        _datalistTypes.put("hec.fda.model.boundary.Subbasin", "hec.fda.server.FdaRmiDataListImpl");
        _datalistTypes.put("hec.fda.model.boundary.Township", "hec.fda.server.FdaRmiDataListImpl");
        _datalistTypes.put("hec.fda.model.boundary.Watershed", "hec.fda.server.FdaRmiDataListImpl");
        
        _datalistTypes.put("hec.model.ModifiedTime", "ressim.hec.server.ModifiedRmiDataListImpl");
    }
    
    
    /**
     * Returns a new data list bound to container for objects of the named model class, or null on
     * any failure; callers must check for null because the method throws nothing.
     */
    public static RmiDataList getDataList(RmiDataListContainer container, String objectClassName)
    {
        if (container == null || objectClassName == null)
        {
            return null;
        }

        // Matching is an exact string match on the fully qualified name, so a subclass of a
        // registered model class finds no entry and returns null.
        String dataListClassName = (String)_datalistTypes.get(objectClassName);
        
        if (dataListClassName == null)
        {
            System.out.println("ERROR <RmiDataListFactory.getDataList()> : No DataList defined for object "+objectClassName);
            return null;
        }

        RmiDataList dataList = null;
        Class datalistClass = null;
        Constructor[] ctors = null; 
        
        try
        {
            // Class.forName also initializes the loaded class, so its static initializers run
            // here; an error they throw is not an Exception and is not caught by the handlers
            // below.
            datalistClass = Class.forName(dataListClassName);
            
            // Declared constructors include non-public ones; under a security manager this call
            // can throw SecurityException, handled below.
            ctors = datalistClass.getDeclaredConstructors();

            // Every implementation gets the same two arguments: the container first, then the
            // model class name.
            Object[] args = new Object[2];
            args[0] = container;
            args[1] = objectClassName;

            // use the first constructor taking (container, class name)
            for (int i=0; i < ctors.length; i++)
            {
                Class[] paramTypes = ctors[i].getParameterTypes();
                
                // Only the parameter count is checked, not the types. For example, with
                // constructors (RmiDataListContainer, String) and (RmiDataListContainer), the
                // one-argument one is skipped. A two-parameter constructor with other types makes
                // newInstance throw IllegalArgumentException, which ends in the generic catch and
                // returns null. The API does not fix the array order, so with two such
                // constructors which one runs is not fixed.
                if(paramTypes.length == 2)
                {
                    // If the class does not implement RmiDataList, the cast throws
                    // ClassCastException, caught by the generic handler. A non-public constructor
                    // makes newInstance throw IllegalAccessException, which is caught there as
                    // well.
                    dataList = (RmiDataList)ctors[i].newInstance (args);
                    return dataList;
                }
            }

            System.out.println("ERROR <RmiDataListFactory.getDataList()> : Failed to find DataList Contructor for "+dataListClassName);

        }
        catch (ClassNotFoundException cfe)
        {
            System.out.println("ERROR <RmiDataListFactory.getDataList()> : Failed to find DataList class "+dataListClassName+" "+cfe);
            cfe.printStackTrace();
            return null;
        }
        catch (SecurityException se)
        {
            System.out.println("ERROR:Security Exception on 'getDeclaredConstructors()'. Please update your java.policy file. "+se);
            se.printStackTrace();
            return null;
        }

        catch (InvocationTargetException e)
        {
            // The wrapper only signals that the constructor itself threw; the message and stack
            // trace printed are those of the wrapped cause.
            System.out.println("ERROR <RmiDataListFactory.getDataList()> : Invocation Target Exception Occurred when creating datalist for "+dataListClassName+" "+ e.getTargetException().getMessage());
            e.getTargetException().printStackTrace();
            return null;
        }
        catch (Exception e)
        {
             System.out.println("ERROR <RmiDataListFactory.getDataList()> : Failed to create DataList "+dataListClassName+" "+ e+" "+e.getMessage());
             e.printStackTrace();
             return null;
        }

        // Reached only when the class loaded but had no two-parameter constructor, after the
        // message above has been printed.
        return null;
    }
}
