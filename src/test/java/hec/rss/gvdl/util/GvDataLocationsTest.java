/*
 * Drives the conversion of global variables into data locations and back. A system declares input
 * and output variables of several kinds, and an alternative holds DSS records for the inputs under
 * one variant. Reading input locations yields prefixed names, derived parameters and links to the
 * stored DSS records. Writing a linked location back stores the new DSS file and path in the
 * matching record, so a second read returns the new link. Output locations are built from the
 * output variables alone, with DSS paths carrying the run name.
 */
package hec.rss.gvdl.util;

import static org.junit.jupiter.api.Assertions.*;

import hec.externalplugin.ExternalDataType;
import hec.model.TsVariant;
import hec.rss.model.GVDataSet;
import hec.rss.model.NameValuePair;
import hec.rss.model.RssAlt;
import hec.rss.model.RssSystem;
import hec.rss.model.globalvariable.*;

import hec2.model.DataLocation;
import hec2.model.DataLocationType;
import hec2.model.DssDataLocation;
import hec2.model.ExternalFileDataLocation;
import hec2.plugin.model.ModelAlternative;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class GvDataLocationsTest
{
    /** Input globals to data locations and back (linking), output globals with their DSS paths. */
    @Test
    void globalVariableDataLocations()
    {
        // Ids 1 to 6 and 11 are inputs and ids 7 to 10 are outputs; "Hidden" has its last flag
        // false and is absent from the input list below.
        RssSystem system = new RssSystem();
        // An input table with dependent Flow and independent Elev; it reads back as parameter
        // "Flow-Elev" with type PAIRED_DATA.
        TableGlobalVariable rule = new TableGlobalVariable(2, "Rule", true);
        rule.getDependentList().add(new NameValuePair("Flow", null));
        rule.getIndependentList().add(new NameValuePair("Elev", null));
        // An output table; its dependent-independent pair "Stor-Elev" lands in the C part of its
        // output DSS path.
        TableGlobalVariable curve = new TableGlobalVariable(8, "Curve", false);
        curve.getDependentList().add(new NameValuePair("Stor", null));
        curve.getIndependentList().add(new NameValuePair("Elev", null));
        ExternalDataType csv = new ExternalDataType();
        csv.setSourceType("csv");
        system.getGlobalVariableList().addAll(List.of(
            new TimeSeriesGlobalVariable(1, "Inflow", true, "FLOW", true), rule,
            new ScalarGlobalVariable(3, "Target", true, "ELEV", "Double"), new StringGlobalVariable(4, "Mode", true),
            new ExternalGlobalVariable(5, "Forecast", true, csv, "FLOW"),
            new TimeSeriesGlobalVariable(6, "Hidden", true, "FLOW", false),
            new TimeSeriesGlobalVariable(7, "Release", false, "FLOW", true), curve,
            new ScalarGlobalVariable(9, "Peak", false, "FLOW", "Double"), new ExternalGlobalVariable(10, "OutFile", false, csv, "FLOW"),
            new TimeSeriesGlobalVariable(11, "Global-Inflow", true, "FLOW", true)));

        // Holds records for inputs only, each naming in.dss and a path; output variables need no
        // record.
        GVDataSet data = new GVDataSet();
        AltExternalGlobalData forecast = new AltExternalGlobalData(5, "Forecast", "in.dss", "/R/Forecast/FLOW//1DAY/x/");
        forecast.getExternalDataLocation().setSource("forecast.csv");
        AltTimeSeriesGlobalData inflow = new AltTimeSeriesGlobalData(1, "Inflow", "in.dss", "/R/Inflow/FLOW//1DAY/x/");
        AltTimeSeriesGlobalData prefixed = new AltTimeSeriesGlobalData(11, "Global-Inflow", "in.dss", "/R/GI/FLOW//1DAY/x/");
        data.getGVRecords().addAll(List.of(inflow, new AltTableGlobalData(2, "Rule", "in.dss", "/R/Rule/Flow-Elev///x/"),
            new AltScalarGlobalData(3, "Target", "in.dss", "/R/Target////x/"),
            new AltStringGlobalData(4, "Mode", "in.dss", "/R/Mode////x/"), forecast,
            new AltTimeSeriesGlobalData(6, "Hidden", "in.dss", "/R/Hidden/FLOW//1DAY/x/"), prefixed));
        for (GlobalVariableData d : data.getGVRecords())
        {
            d.getGlobalVariableDataLocation().setIsDataLocation(true);  // the TS ones take the system's flag
        }
        RssAlt alt = new RssAlt(system);
        // Stored under variant "P-Base", so a read with "P-Base" finds the records, while
        // "P-Other" gives an empty list.
        alt.setInputGVDataSet(new TsVariant("P-Base"), data);
        ModelAlternative modelAlt = new ModelAlternative("Alt 1", "Base");

        // Each name gains a "Global-" prefix, so id 11 becomes "Global-Global-Inflow". Parameters
        // are derived per kind: a table joins dependent and independent ("Flow-Elev"), a scalar
        // joins parameter and type ("ELEV-Double"), and a string gives "String".
        List<DataLocation> in = GetInputGvDataLocations.getInputGlobalVariableDataLocations(modelAlt, alt, "P-Base", system);
        assertEquals(List.of("Global-Inflow", "Global-Rule", "Global-Target", "Global-Mode", "Global-Forecast", "Global-Global-Inflow"),
            in.stream().map(DataLocation::getName).collect(Collectors.toList()));
        assertEquals(List.of("FLOW", "Flow-Elev", "ELEV-Double", "String", "FLOW", "FLOW"),
            in.stream().map(DataLocation::getParameter).collect(Collectors.toList()));
        assertEquals(DataLocationType.PAIRED_DATA, in.get(1).getType());
        // An input not yet linked elsewhere points at its own stored DSS record, and its model to
        // link to is "DSS File".
        assertEquals("in.dss", ((DssDataLocation)in.get(0).getLinkedToLocation()).get_dssFile());
        assertEquals("DSS File", in.get(0).getModelToLinkTo());
        assertEquals("forecast.csv", ((ExternalFileDataLocation)in.get(4)).getFile());
        assertSame(modelAlt, in.get(2).getModelAlternative());
        assertTrue(GetInputGvDataLocations.getInputGlobalVariableDataLocations(modelAlt, alt, "P-Other", system).isEmpty());

        DataLocation link = new DssDataLocation("out.dss", "/R/Inflow/FLOW//1DAY/sim/");
        link.setName("Inflow at dam");
        DataLocation dl = in.get(0);
        dl.setLinkedToLocation(link);
        dl.setModelToLinkTo("Upstream model");
        // Only the prefixed name is found, so the bare variable name returns false and changes
        // nothing.
        assertFalse(SetInputGvDataLocations.setGlobalDataLocation("Inflow", alt, "P-", modelAlt, dl));
        // The link's file and path are copied into the inflow record, and the model name is kept,
        // so a fresh read reports both.
        assertTrue(SetInputGvDataLocations.setGlobalDataLocation("Global-Inflow", alt, "P-", modelAlt, dl));
        assertEquals("out.dss", inflow.getDSSFilename());
        assertEquals("/R/Inflow/FLOW//1DAY/sim/", inflow.getDSSPathname());
        DataLocation relinked = GetInputGvDataLocations.getInputGlobalVariableDataLocations(modelAlt, alt, "P-Base", system).get(0);
        assertEquals("Upstream model", relinked.getModelToLinkTo());
        assertEquals("out.dss", ((DssDataLocation)relinked.getLinkedToLocation()).get_dssFile());
        // Writing through the double-prefixed name must update id 11 and leave the earlier inflow
        // path alone.
        in.get(5).setLinkedToLocation(new DssDataLocation("out.dss", "/R/GI/FLOW//1DAY/sim/"));
        assertTrue(SetInputGvDataLocations.setGlobalDataLocation("Global-Global-Inflow", alt, "P-", modelAlt, in.get(5)));
        assertEquals("/R/GI/FLOW//1DAY/sim/", prefixed.getDSSPathname());  // only the prefix is taken off the name
        assertEquals("/R/Inflow/FLOW//1DAY/sim/", inflow.getDSSPathname());
        // A location with no linked location is refused.
        DataLocation unlinked = new DataLocation(null, "Global-Mode", "String");
        assertFalse(SetInputGvDataLocations.setGlobalDataLocation("Global-Mode", alt, "P-", modelAlt, unlinked));

        // Yields the four output variables in declaration order; each DSS path has the name in
        // part B and the kind in part E, such as TIME_SERIES or TABLE, with the run name in part
        // F.
        List<DataLocation> out = GetOutputGvDataLocations.getOutputGlobalVariableDataLocations(modelAlt, alt, system, "run1");
        assertEquals(List.of("Global-Release", "Global-Curve", "Global-Peak", "Global-OutFile"),
            out.stream().map(DataLocation::getName).collect(Collectors.toList()));
        assertEquals(List.of("//Release///TIME_SERIES/run1/", "//Curve/Stor-Elev//TABLE/run1/", "//Peak///SCALAR/run1/",
            "//OutFile///EXTERNAL/run1/"), out.stream().map(DataLocation::getDssPath).collect(Collectors.toList()));
        assertSame(modelAlt, out.get(3).getModelAlternative());
    }
}
