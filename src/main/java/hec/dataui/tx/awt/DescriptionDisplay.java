/*
 * A Swing panel that shows and edits the parts of a time series description: location and
 * sub-location, parameter and sub-parameter, parameter type, interval, duration, version and a UTC
 * interval offset. The public constructor loads a parameter catalog and a location catalog through
 * a CwmsCatalogDao and derives base, sub-location and sub-parameter catalogs from them to fill the
 * combo boxes. A caller hands a DescriptionTx to setDescription and then calls fillPanel or
 * refresh to show it. savePanel reads the widgets back, checks them and replaces
 * _currentDescription with a new DescriptionTx that keeps the old office id. A parameter change
 * reloads the sub-parameter list, an interval change re-checks the current offset, and setMode
 * switches every editor between display and edit.
 */
package hec.dataui.tx.awt;

import hec.data.Duration;
import hec.data.IllegalIntervalOffsetException;
import hec.data.Interval;
import hec.data.IntervalOffset;
import hec.data.LocationID;
import hec.data.Parameter;
import hec.data.ParameterType;
import hec.data.Version;
import hec.data.location.Location;
import hec.data.meta.BaseLocationCatalogQuery;
import hec.data.meta.BaseParameterCatalogQuery;
import hec.data.meta.Catalog;
import hec.data.meta.CatalogTemplate;
import hec.data.meta.CatalogTemplateProducer;
import hec.data.meta.Conditional;
import hec.data.meta.ConditionalLeaf;
import hec.data.meta.ConditionalNode;
import hec.data.meta.DescriptionTxCatalogQuery;
import hec.data.meta.SubLocationCatalogQuery;
import hec.data.meta.SubParameterCatalogQuery;
import hec.data.tx.DescriptionTx;
import hec.dataui.meta.CatalogComboBoxModel;
import hec.db.DataAccessFactory;
import hec.db.DbConnectionException;
import hec.db.DbIoException;
import hec.db.cwms.CwmsCatalogDao;
import hec.db.cwms.DataAccessKey;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import rma.swing.DefaultJPanel;
import rma.swing.RmaComboBoxEditor;
import rma.swing.RmaJComboBox;
import rma.swing.RmaJTextField;
import rma.swing.event.ReflectMultiListener;
import rma.util.RMAIO;

/**
 * DescriptionDisplay provides a GUI to edit time series descriptions
 */

public class DescriptionDisplay extends DefaultJPanel
{

	/**
	 * Mode values accepted by setMode; any other value makes setMode return without touching the
	 * widgets.
	 */
	public static final int DISPLAY_MODE = 0;
	public static final int EDIT_MODE = 1;

    private static final long serialVersionUID = 5627873507738372010L;

    /**
     * _locationCatalog is the full catalog from the DAO and _subLocationCatalog is derived from it
     * in queryDynamicCatalogs; _subParamCatalog is built once in the constructor and filtered per
     * base parameter by setSubParameterModel.
     */
    Catalog _locationCatalog = null;
    Catalog _subParamCatalog = null;
    Catalog _subLocationCatalog = null;
    Location _currentLocation = null;
    /**
     * Description loaded by fillPanel and replaced by a successful savePanel; it must be set
     * before fillPanel, and savePanel also needs it because the office id is copied from it.
     */
    DescriptionTx _currentDescription = null;
    boolean _modified = false;
	/**
	 * Last mode applied by setMode; it is written only there.
	 */
	int _mode = DISPLAY_MODE;

    JLabel jLabelLocationId;
    JLabel jLabelSubLocationId;
    JLabel jLabelParameter;
    JLabel jLabelSubParameter;
    JLabel jLabelParameterType;
    JLabel jLabelDuration;
    JLabel jLabelInterval;
    JLabel jLabelVersion;
    RmaJComboBox _jComboBoxLocation;
    RmaJComboBox _jComboBoxSubLocation;
    RmaJComboBox _jComboBoxParameter;
    RmaJComboBox _jComboBoxSubParameter;
	RmaJComboBox _jComboBoxParameterType;
	RmaJComboBox _jComboBoxInterval;
	RmaJComboBox _jComboBoxDuration;
    RmaJTextField _jTextFieldVersion;
    IntervalOffsetEditor _intervalOffsetEditor;

    /**
     * ItemListener that pairs each new selection with the item deselected just before it. When a
     * Swing combo changes selection it sends DESELECTED for the old item and then SELECTED for the
     * new one, so oldItem already holds the previous value when the callback runs. Subclasses
     * override fireItemChanged; the base version does nothing.
     */
    private class OldNewItemListener implements ItemListener
    {
        private Object oldItem;
        private Object newItem;

        public OldNewItemListener()
        {
        }

        @Override
        public void itemStateChanged(ItemEvent e)
        {
            int state = e.getStateChange();
            Object o = e.getItem();
            switch(state)
            {
                case ItemEvent.SELECTED:
                    // Only SELECTED events trigger the callback, so one selection change gives
                    // exactly one call.
                    newItem = o;
                    fireItemChanged(oldItem, newItem);
                    break;
                case ItemEvent.DESELECTED:
                    oldItem = o;
                    break;
            }
        }

        public void fireItemChanged(Object oldItem, Object newItem){}
    }

    /**
     * Routes item events by reflection to a method named by a string on this panel; the parameter
     * combo uses it to reach parameterChanged.
     */
    ReflectMultiListener _listener = new ReflectMultiListener();
    /**
     * Kept as a field so fillPanel, clear and intervalChanged can detach it while they set the
     * interval themselves, which keeps the offset check and its prompt from running.
     */
    OldNewItemListener oldNewIntervalListener;


    private Catalog _completeParameterCatalog;
    private Catalog _baseLocationCatalog;
    private Catalog _baseParameterCatalog;

    /**
     * The private constructor runs first so every combo exists before a model is set. The
     * parameter catalogs are built first and the location catalogs last, then setMode and clear
     * leave the panel blank in the requested mode. A failed catalog query surfaces as
     * DbIoException.
     */
    public DescriptionDisplay(DataAccessFactory dataAccessFactory, int mode)
    		throws DbIoException
    {
        this();
    	_completeParameterCatalog = retrieveParameterCatalog(dataAccessFactory);
    	_baseParameterCatalog = CatalogTemplateProducer
    		.buildBaseCatalog(_completeParameterCatalog,
    			BaseParameterCatalogQuery.COLUMNS,
    			BaseParameterCatalogQuery.getBaseParameterCatalogTemplate());
        _subParamCatalog = buildSubParameterCatalog(_completeParameterCatalog);
        // The base parameter id column is the one the combo displays.
        int index = _baseParameterCatalog.getColumnIndex("base_parameter_id");
        CatalogComboBoxModel catalogComboBoxModel =
			new CatalogComboBoxModel(_baseParameterCatalog, index, true,
			true, false);
        _jComboBoxParameter.setModel(catalogComboBoxModel);
        // The first entry is selected before the listener is attached, so this setup selection
        // does not call parameterChanged.
        _jComboBoxParameter.setSelectedIndex(0);
	    _jComboBoxParameter.addItemListener(
	    		_listener.add(this, _jComboBoxParameter, "parameterChanged"));

        // Type, interval and duration combos list the fixed available values with a blank ""
        // inserted and selected at index 0; savePanel treats that blank as a missing component.
        _jComboBoxParameterType.setModel(new DefaultComboBoxModel<>(
        	ParameterType.getAvailableParameterTypes()));
        _jComboBoxParameterType.insertItemAt("", 0);
        _jComboBoxParameterType.setSelectedIndex(0);
        _jComboBoxInterval.setModel(new DefaultComboBoxModel<>(
			Interval.getAvailableIntervals()));
        _jComboBoxInterval.insertItemAt("", 0);
        _jComboBoxInterval.setSelectedIndex(0);
        
        // The anonymous subclass forwards the old and new interval to intervalChanged. It is
        // attached only after the blank interval is selected, so setup never runs the offset
        // check.
        oldNewIntervalListener = new OldNewItemListener()
            {
                @Override
				public void fireItemChanged(Object oldItem, Object newItem)
                {
                    intervalChanged(oldItem, newItem);
                }
            };
        
        _jComboBoxInterval.addItemListener(oldNewIntervalListener);
        _jComboBoxDuration.setModel(new DefaultComboBoxModel<>(
			Duration.getAvailableDurations()));
        _jComboBoxDuration.insertItemAt("", 0);
        _jComboBoxDuration.setSelectedIndex(0);

		// Now run the dynamic catalog queries
		queryDynamicCatalogs(dataAccessFactory);
		// clear comes after setMode and resets every selection to "" and the offset to its cleared
		// value.
		setMode(mode);
        clear();
    }
    
	/**
	 * Fetches the full parameter catalog with a data access key named after this class;
	 * try-with-resources closes the key after the query, and a connection failure is rethrown as
	 * DbIoException so callers handle one exception type.
	 */
	private Catalog retrieveParameterCatalog(DataAccessFactory
		dataAccessFactory) throws DbIoException
	{
   		CwmsCatalogDao dao =
 				dataAccessFactory.getDao(CwmsCatalogDao.class);
		try(DataAccessKey dataAccessKey = dataAccessFactory
			.getDataAccessKey(getClass().getSimpleName()))
		{
			return dao.getParameterCatalog(dataAccessKey);
		}
		catch(DbConnectionException dbce)
		{
			throw new DbIoException(dbce);
		}
	}
	
    /**
     * Builds the widgets only, since catalogs and models are set by the public constructor.
     * GridBagLayout places the eight labels in one row, the eight editors in the same column order
     * on the next row, and the interval offset editor on a row of its own. Every cell has weightx
     * 1, so the columns share extra width equally.
     */
    private DescriptionDisplay()
    {
        // initialize the GUI components
        GridBagLayout gridBagLayout = new GridBagLayout();
        setLayout(gridBagLayout);
        
        jLabelLocationId = new JLabel();
        jLabelLocationId.setText("Location:");
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(2, 2, 2, 2);
        ((GridBagLayout)getLayout()).setConstraints(jLabelLocationId, gbc);
        add(jLabelLocationId);
        jLabelSubLocationId = new JLabel();
        jLabelSubLocationId.setText("Sub-Location:");
        gbc = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(2, 2, 2, 2);
        ((GridBagLayout)getLayout()).setConstraints(
        	jLabelSubLocationId, gbc);
        add(jLabelSubLocationId);
        jLabelParameter = new JLabel();
        jLabelParameter.setText("Parameter:");
        gbc = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(2, 2, 2, 2);
        ((GridBagLayout)getLayout()).setConstraints(
        	jLabelParameter, gbc);
        add(jLabelParameter);
        jLabelSubParameter = new JLabel();
        jLabelSubParameter.setText("Sub-Parameter:");
        gbc = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(2, 2, 2, 2);
        ((GridBagLayout)getLayout()).setConstraints(
        	jLabelSubParameter, gbc);
        add(jLabelSubParameter);
        jLabelParameterType = new JLabel();
        jLabelParameterType.setText("Parameter Type:");
        gbc = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(2, 2, 2, 2);
        ((GridBagLayout)getLayout()).setConstraints(
        	jLabelParameterType, gbc);
        add(jLabelParameterType);
        jLabelInterval = new JLabel();
        jLabelInterval.setText("Interval:");
        gbc = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(2, 2, 2, 2);
        ((GridBagLayout)getLayout()).setConstraints(
        	jLabelInterval, gbc);
        add(jLabelInterval);
        jLabelDuration = new JLabel();
        jLabelDuration.setText("Duration:");
        gbc = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(2, 2, 2, 2);
        ((GridBagLayout)getLayout()).setConstraints(
        	jLabelDuration, gbc);
        add(jLabelDuration);
        jLabelVersion = new JLabel();
        jLabelVersion.setText("Version:");
        gbc = new GridBagConstraints();
        // REMAINDER closes the label row, so the first combo box starts the row beneath the
        // labels.
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(2, 2, 2, 2);
        ((GridBagLayout)getLayout()).setConstraints(
        	jLabelVersion, gbc);
        add(jLabelVersion);

        _jComboBoxLocation = new RmaJComboBox();
        _jComboBoxLocation.setModifiable(true);
        gbc = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(2, 2, 2, 2);
        ((GridBagLayout)getLayout()).setConstraints(
        	_jComboBoxLocation, gbc);
        add(_jComboBoxLocation);
        _jComboBoxSubLocation = new RmaJComboBox();
        _jComboBoxSubLocation.setModifiable(true);
        gbc = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(2, 2, 2, 2);
        ((GridBagLayout)getLayout()).setConstraints(
        	_jComboBoxSubLocation, gbc);
        add(_jComboBoxSubLocation);
        _jComboBoxParameter = new RmaJComboBox();
        _jComboBoxParameter.setModifiable(true);
        gbc = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(2, 2, 2, 2);
        ((GridBagLayout)getLayout()).setConstraints(
        	_jComboBoxParameter, gbc);
        add(_jComboBoxParameter);
        _jComboBoxSubParameter = new RmaJComboBox();
        _jComboBoxSubParameter.setModifiable(true);
        gbc = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(2, 2, 2, 2);
        ((GridBagLayout)getLayout()).setConstraints(
        	_jComboBoxSubParameter, gbc);
        add(_jComboBoxSubParameter);
        _jComboBoxParameterType = new RmaJComboBox();
        _jComboBoxParameterType.setModifiable(true);
        gbc = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(2, 2, 2, 2);
        ((GridBagLayout)getLayout()).setConstraints(
        	_jComboBoxParameterType, gbc);
        add(_jComboBoxParameterType);
        _jComboBoxInterval = new RmaJComboBox();
        _jComboBoxInterval.setModifiable(true);
        gbc = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(2, 2, 2, 2);
        ((GridBagLayout)getLayout()).setConstraints(
        	_jComboBoxInterval, gbc);
        add(_jComboBoxInterval);
        _jComboBoxDuration = new RmaJComboBox();
        _jComboBoxDuration.setModifiable(true);
        gbc = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(2, 2, 2, 2);
        ((GridBagLayout)getLayout()).setConstraints(
        	_jComboBoxDuration, gbc);
        add(_jComboBoxDuration);
        _jTextFieldVersion = new RmaJTextField();
        _jTextFieldVersion.setMargin(new Insets(0, 0, 0, 0));
        gbc = new GridBagConstraints();
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // ipadx adds 100 pixels of internal width to the version field beyond its preferred size.
        gbc.ipadx = 100;
        gbc.insets = new Insets(2, 2, 2, 2);
        ((GridBagLayout)getLayout()).setConstraints(
        	_jTextFieldVersion, gbc);
        add(_jTextFieldVersion);
        
        _intervalOffsetEditor = new IntervalOffsetEditor();
        gbc = new GridBagConstraints();
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(2, 2, 2, 2);
        // The offset editor gets its own full-width row, anchored to the west.
        add(_intervalOffsetEditor, gbc);

        EtchedBorder border = new EtchedBorder();
        TitledBorder titleBorder = new TitledBorder(border, "Edit Time Series Description");
        setBorder(titleBorder);
    }

    /**
     * This method queries any dropdown boxes that needs to be queried dynamically.
     * @throws DbIoException
     */
    void queryDynamicCatalogs(DataAccessFactory dataAccessFactory) throws DbIoException
    {
        // query location-based catalogs
        _locationCatalog = retrieveLocationCatalog(dataAccessFactory);
        // The base location and sub-location catalogs both come from the same location catalog.
        // The sub-location combo is filled once here and nothing re-filters it when the location
        // changes, so it offers every sub-location id.
        _baseLocationCatalog = CatalogTemplateProducer
            .buildBaseCatalog(_locationCatalog,
            	BaseLocationCatalogQuery.COLUMNS,
            	BaseLocationCatalogQuery.getBaseLocationCatalogTemplate());
        _subLocationCatalog = CatalogTemplateProducer
			.buildBaseCatalog(_locationCatalog,
				SubLocationCatalogQuery.COLUMNS,
				SubLocationCatalogQuery.getSubLocationCatalogTemplate());
        int index = _baseLocationCatalog.getColumnIndex(
        	"base_location_id");
        // Going by the argument names used for the sub-location model below, the flags are
        // includeUndefined, pruneNulls and allowItemNotInList. Location passes all three as true,
        // while the parameter model in the constructor passes false for the last.
        CatalogComboBoxModel catalogComboBoxModel =
			new CatalogComboBoxModel(_baseLocationCatalog, index, true, true, true);
        _jComboBoxLocation.setModel(catalogComboBoxModel);
        _jComboBoxLocation.setSelectedIndex(0);

        int column = _subLocationCatalog.getColumnIndex(
			"sub_location_id");
		boolean includeUndefined = true;
		boolean pruneNulls = true;
		boolean allowItemNotInList = true;
        CatalogComboBoxModel catalogComboBoxModel2 =
			new CatalogComboBoxModel(_subLocationCatalog, column,
			includeUndefined, pruneNulls, allowItemNotInList);
        _jComboBoxSubLocation.setModel(catalogComboBoxModel2);
        _jComboBoxSubLocation.setSelectedIndex(0);

    }

    /**
     * Same pattern as retrieveParameterCatalog, returning the location catalog instead.
     */
    private Catalog retrieveLocationCatalog(DataAccessFactory
		dataAccessFactory) throws DbIoException
    {
        CwmsCatalogDao dao =
 				dataAccessFactory.getDao(CwmsCatalogDao.class);
		try(DataAccessKey dataAccessKey = dataAccessFactory
			.getDataAccessKey(getClass().getSimpleName()))
		{
			return dao.getLocationCatalog(dataAccessKey);
		}
		catch(DbConnectionException dbce)
		{
			throw new DbIoException(dbce);
		}
    }
    
    /**
     * Re-runs fillPanel, so it has the same need for a description set through setDescription.
     */
    public void refresh()
    {
        fillPanel();
    }

    public void setDescription(DescriptionTx desc)
    {
        _currentDescription = desc;
    }

    /**
     * Every getter result is dereferenced, so the description and each of its parts must be
     * non-null. Editors are made non-modifiable while values are pushed in, their modified flags
     * are then cleared, and only after that are they made modifiable again. As a result the panel
     * reports no modifications right after loading.
     */
    public void fillPanel()
    {
        LocationID location = _currentDescription.getLocationID();
        Parameter parameter = _currentDescription.getParameter();
        ParameterType type = _currentDescription.getParameterType();
        Interval interval = _currentDescription.getInterval();
        Duration duration = _currentDescription.getDuration();
        Version version = _currentDescription.getVersion();
		int utcIntervalOffset = _currentDescription.getUtcIntervalOffset();

        _jComboBoxLocation.setModifiable(false);
        _jComboBoxSubLocation.setModifiable(false);
        _jComboBoxParameter.setModifiable(false);
        _jComboBoxSubParameter.setModifiable(false);
        _jComboBoxParameterType.setModifiable(false);
        _jComboBoxDuration.setModifiable(false);
        _jComboBoxInterval.setModifiable(false);
        _intervalOffsetEditor.setModifiable(false);
        
        _jComboBoxLocation.setSelectedItem(location.getBaseLocation());
        _jComboBoxSubLocation.setSelectedItem(
        	location.getSubLocation());
        _jComboBoxParameter.setSelectedItem(parameter.getBaseParameter());
        // Rebuilt explicitly because the parameter listener fires only when the selection actually
        // changes, and the sub-parameter list must match the base parameter before its item is
        // selected.
        setSubParameterModel(parameter.getBaseParameter());
        _jComboBoxSubParameter.setSelectedItem(parameter.getSubParameter());
        _jComboBoxParameterType.setSelectedItem(type.toString());
        _jComboBoxDuration.setSelectedItem(duration.toString());
        // The interval listener is detached so loading a stored interval does not validate it
        // against the offset still shown from the previous description.
        _jComboBoxInterval.removeItemListener(oldNewIntervalListener);
		_jComboBoxInterval.setSelectedItem(interval.toString());
		_jComboBoxInterval.addItemListener(oldNewIntervalListener);
        _jTextFieldVersion.setText(version.toString());
        try
        {
	        // If the stored offset is invalid for the interval, the editor falls back to
	        // Integer.MAX_VALUE. intervalChanged uses that same value when the user accepts an
	        // UNDEFINED offset.
	        _intervalOffsetEditor.setIntervalOffset(utcIntervalOffset, interval.getSeconds());
        }
        catch (IllegalIntervalOffsetException e)
        {
        	try
        	{
        		// Clear any custom offset.
        		_intervalOffsetEditor.setIntervalOffset(Integer.MAX_VALUE, interval.getSeconds());
        	}
        	catch (IllegalIntervalOffsetException ex)
        	{
        		// This is unlikely to happen
        		ex.printStackTrace();
        	}
        }
        
        _jComboBoxLocation.setModified(false);
        _jComboBoxSubLocation.setModified(false);
        _jComboBoxParameter.setModified(false);
        _jComboBoxSubParameter.setModified(false);
        _jComboBoxParameterType.setModified(false);
        _jComboBoxDuration.setModified(false);
        _jComboBoxInterval.setModified(false);
        _intervalOffsetEditor.setModified(false);
        
        _jComboBoxLocation.setModifiable(true);
        _jComboBoxSubLocation.setModifiable(true);
        _jComboBoxParameter.setModifiable(true);
        _jComboBoxSubParameter.setModifiable(true);
        _jComboBoxParameterType.setModifiable(true);
        _jComboBoxDuration.setModifiable(true);
        _jComboBoxInterval.setModifiable(true);
        _intervalOffsetEditor.setModifiable(true);
    }

    /**
     * Runs after the user picks a new interval. A blank or unparseable item leaves
     * newIntervalSeconds at Integer.MAX_VALUE. The editor's current offset is then checked against
     * the new length: if it fits it is kept, and if not the user is asked whether to reset it.
     */
    public void intervalChanged(Object oldItem, Object newItem)
    {
        int newIntervalSeconds = Integer.MAX_VALUE;
        String strNewInterval = newItem.toString();
        try
        {
            Interval newInterval = new Interval(strNewInterval);
            newIntervalSeconds = newInterval.getSeconds();
        }
        catch(Exception e)
        {
            /**
             A blank item was chosen from the drop down
             Yes, strNewInterval=="" is allowed because not all data types
             have an interval.
             */
        }

        IntervalOffset currentIntervalOffset = _intervalOffsetEditor.getIntervalOffset();
        int currentOffset = currentIntervalOffset.getOffset();

        try
        {
            // validates the current offset against the new interval
            new IntervalOffset(currentOffset, newIntervalSeconds);
            // Validation passed, so the editor keeps its offset and takes the new interval length.
            _intervalOffsetEditor.setIntervalOffset(currentOffset, newIntervalSeconds);
        }
        catch(IllegalIntervalOffsetException e)
        {
            // offset was invalid
			StringBuffer sb = new StringBuffer(e.getMessage());
            sb.append(" Set the offset to ");
            // For example, a new interval of 0 seconds gives a prompt ending "Set the offset to
            // N/A?", and accepting stores Integer.MIN_VALUE. Any other length shows "UNDEFINED"
            // and stores Integer.MAX_VALUE.
            if(newIntervalSeconds==0)
            	sb.append("N/A");
            else
            	sb.append("UNDEFINED");
            sb.append("?");
			
            int err = RMAIO.postYesNoWarning(this, sb.toString());

            // Result 0 applies the replacement offset and result 1 restores the previous interval;
            // any other result leaves the new interval selected and the editor unchanged.
            switch(err)
            {
                case 0:
                    if(newIntervalSeconds==0)
                        currentOffset = Integer.MIN_VALUE;
                    else
                        currentOffset = Integer.MAX_VALUE;

                    try
                    {
                        _intervalOffsetEditor.setIntervalOffset(currentOffset, newIntervalSeconds);
                    }
                    catch(IllegalIntervalOffsetException ie)
                    {
                        e.printStackTrace();
                    }
                    break;

                case 1:
                    // reset interval in panel
                    _jComboBoxInterval.removeItemListener(oldNewIntervalListener);
                    _jComboBoxInterval.setSelectedItem(oldItem);
                    _jComboBoxInterval.addItemListener(oldNewIntervalListener);

                    break;
            }

        }

    }

    /**
     * Reached by reflection through _listener, so renaming this method requires changing the
     * "parameterChanged" string in the constructor.
     */
    public void parameterChanged()
    {
        Object o = _jComboBoxParameter.getSelectedItem();

        setSubParameterModel(o);
    }

    /**
     * Builds a sub-parameter catalog with one row per row of the
     * parameter catalog, holding the base parameter, the sub-parameter
     * and the sub-parameter description.
     */
    private Catalog buildSubParameterCatalog(Catalog parameterCatalog)
    {
        List catalogRows = parameterCatalog.getRows();
        int parameterIndex = parameterCatalog.getColumnIndex("base_parameter_id");
        int subParameterIndex = parameterCatalog.getColumnIndex("sub_parameter_id");
        int descIndex = parameterCatalog.getColumnIndex("sub_parameter_desc");
        List<List> subParameterList = new ArrayList<>();

        // Rows are copied one for one as base parameter, sub-parameter and description, so
        // duplicates are kept. A parameter without a sub-parameter yields a row with a null
        // sub-parameter, and the combo model built later has pruneNulls set.
        for(int ii = 0; ii < catalogRows.size(); ii++)
        {
            List row = (List)catalogRows.get(ii);
            String parameter = (String)row.get(parameterIndex);
            String subParameter = (String)row.get(subParameterIndex);
            String description = (String)row.get(descIndex);
            List<String> subParamRow = new ArrayList<>(2);
            subParamRow.add(parameter);
            subParamRow.add(subParameter);
            subParamRow.add(description);
            subParameterList.add(subParamRow);
        }
        CatalogTemplate catTemplate =
			SubParameterCatalogQuery.getSubParameterCatalogTemplate();
        Catalog subParameterCatalog = new Catalog(catTemplate, subParameterList);
        return subParameterCatalog;
    }

    /**
     * A null selection becomes "", so the filter then matches rows whose base parameter equals the
     * empty string. Any conditional already on the template is ANDed with base_parameter_id = the
     * trimmed name. For example, "Flow" keeps only the rows whose base parameter is "Flow". The
     * query runs against the in-memory _subParamCatalog, and an SQLException is printed while the
     * combo keeps its previous model.
     */
    private void setSubParameterModel(Object o)
    {
        if(o==null)
            o = "";

        String baseParameter = o.toString().trim();
        CatalogTemplate catTempl =
			SubParameterCatalogQuery.getSubParameterCatalogTemplate();
        Conditional cond = catTempl.getConditional();
        Conditional paramCond =
			new ConditionalLeaf("base_parameter_id",
			"=", baseParameter);

        if (cond != null)
        {
            ConditionalNode node = new ConditionalNode(cond, "AND", paramCond);
            catTempl.setConditional(node);
        }
        else
        {
            catTempl.setConditional(paramCond);
        }


        try
        {
            Catalog subParamsForParam = _subParamCatalog.executeQuery(catTempl);
            int col = _subParamCatalog.getColumnIndex(
            	"sub_parameter_id");
            boolean includeUndef = true;
            boolean pruneNulls = true;
            boolean allowItemNotInList = true;
            CatalogComboBoxModel catalogComboBoxModel =
				new CatalogComboBoxModel(subParamsForParam, col,
				includeUndef, pruneNulls, allowItemNotInList);
            _jComboBoxSubParameter.setModel(catalogComboBoxModel);
            // Index 0 is selected so a sub-parameter left over from the previous base parameter is
            // not kept.
            _jComboBoxSubParameter.setSelectedIndex(0);
        }
        catch(SQLException ee)
        {
            ee.printStackTrace();
        }
    }

    /**
     * Same as savePanel(true), so failures are reported in error dialogs.
     */
    public boolean savePanel()
    {
        return savePanel(true);
    }

    /**
     * Returns true only when every required component is non-blank and each one parses. The result
     * lands in _currentDescription, which is read through getCurrentDescription. Sub-location and
     * sub-parameter are optional, and the blank check runs before any parsing.
     */
    public boolean savePanel(boolean displayErrors)
    {
        String strLocation = _jComboBoxLocation.getSelectedItem().toString().trim();
        String strSubLocation = _jComboBoxSubLocation.getSelectedItem().toString().trim();
        String strParam = _jComboBoxParameter.getSelectedItem().toString();
        String strSubParam = null; 
		if(_jComboBoxSubParameter.getSelectedItem() != null)
		{
			strSubParam =
				_jComboBoxSubParameter.getSelectedItem().toString().trim();
		}
        String strType = _jComboBoxParameterType.getSelectedItem().toString();
        String strInterval = _jComboBoxInterval.getSelectedItem().toString();
        String strDuration = _jComboBoxDuration.getSelectedItem().toString().trim();
        String strVersion = _jTextFieldVersion.getText().trim();
		int utcIntervalOffset = _intervalOffsetEditor.getOffset();

        if(strLocation.equals("")
        	|| strParam.equals("")
            || strType.equals("")
            || strInterval.equals("")
            || strDuration.equals("")
            || strVersion.equals(""))
        {
            if(displayErrors)
                RMAIO.postError(this,
                    "All of the time series description components must be defined.");
            return false;
        }

        try
        {
            LocationID location = new LocationID(strLocation);
            // For example, location "Dam" with sub-location "Spillway" becomes "Dam-Spillway"; an
            // empty sub-location leaves just "Dam".
            if (strSubLocation != null && strSubLocation.length() > 0)
            {
                location.setLocation(strLocation + "-" + strSubLocation);
            }

            Parameter parameter = new Parameter(strParam);
            if (strSubParam != null && strSubParam.length() > 0)
            {
                // The base and sub-parameter are passed separately rather than joined into one
                // string.
                parameter.setParameter(strParam, strSubParam);
            }

            ParameterType type = new ParameterType(strType);
            Interval interval = new Interval(strInterval);
            Duration duration = new Duration(strDuration);
            Version version = new Version(strVersion);
            // The office id can only come from the previous description, so calling savePanel
            // before setDescription fails with this message.
            if (_currentDescription == null)
            {
                throw new Exception("Office Id is not specified for the time series");
            }
            String officeId = _currentDescription.getOfficeId();
            // A new object replaces the field; a caller still holding the previous DescriptionTx
            // keeps its old values.
            _currentDescription = new DescriptionTx(location, parameter, type, interval, duration,
                version);
			_currentDescription.setUtcIntervalOffset(utcIntervalOffset);
            _currentDescription.setOfficeId(officeId);
            _currentDescription.setUserPrivilege(
            	DescriptionTxCatalogQuery.getDefaultPrivilege());
            
            return true;
          
        }
        catch(Exception e)
        {
            // A parse failure before the new DescriptionTx is built leaves _currentDescription as
            // it was; the exception message is shown only when displayErrors is true.
            if(displayErrors)
                RMAIO.postError(this, e.getMessage());
            return false;
        }
    }

    /**
     * Blanks every combo and the version field, with the interval listener detached so no prompt
     * appears. It resets the offset editor but leaves _currentDescription untouched.
     */
    public void clear()
    {
        _jComboBoxLocation.setSelectedItem("");
        _jComboBoxSubLocation.setSelectedItem("");
        _jComboBoxParameter.setSelectedItem("");
        _jComboBoxSubParameter.setSelectedItem("");
        _jComboBoxParameterType.setSelectedItem("");
        _jComboBoxDuration.setSelectedItem("");
        _jComboBoxInterval.removeItemListener(oldNewIntervalListener);
		_jComboBoxInterval.setSelectedItem("");
		_jComboBoxInterval.addItemListener(oldNewIntervalListener);
		_jTextFieldVersion.setText("");
		try
        {
	        // The offset uses Integer.MAX_VALUE, the same value fillPanel uses to drop a custom
	        // offset.
	        _intervalOffsetEditor.setIntervalOffset(Integer.MAX_VALUE, Integer.MIN_VALUE);
        }
        catch (IllegalIntervalOffsetException e)
        {
        	// should not happen
        	e.printStackTrace();
        }
    }

    public Location getCurrentLocation()
    {
        return _currentLocation;
    }

    /**
     * Returns the description from setDescription or the one built by the last successful
     * savePanel.
     */
    public DescriptionTx getCurrentDescription()
    {
        return _currentDescription;
    }

	/**
	 * Changes the mode of this panel.
	 *
	 * @param mode Valid modes are <code>DISPLAY_MODE</code>
	 * or <code>EDIT_MODE</code>.
	 */
	public void setMode(int mode)
	{
		// An unknown mode hits the default branch and returns before any widget or _mode changes.
		boolean allowEdits = false;

		switch(mode)
		{
			case DISPLAY_MODE:
				allowEdits = false;
				break;
			case EDIT_MODE:
				allowEdits = true;
				break;
			default:
				return;
		}
		_jComboBoxLocation.setEnabled(allowEdits);
		// Location, sub-location and sub-parameter get a fresh RmaComboBoxEditor before
		// setEditable on every call. Parameter, type, duration and interval are enabled and marked
		// modifiable but not made editable.
		_jComboBoxLocation.setEditor(new RmaComboBoxEditor(_jComboBoxLocation));
		_jComboBoxLocation.setEditable(allowEdits);
		_jComboBoxLocation.setModifiable(allowEdits);
		_jComboBoxSubLocation.setEnabled(allowEdits);
		_jComboBoxSubLocation.setEditor(new RmaComboBoxEditor(_jComboBoxSubLocation));
		_jComboBoxSubLocation.setEditable(allowEdits);
		_jComboBoxSubLocation.setModifiable(allowEdits);
		_jComboBoxParameter.setEnabled(allowEdits);
		_jComboBoxParameter.setModifiable(allowEdits);
		_jComboBoxSubParameter.setEnabled(allowEdits);
		_jComboBoxSubParameter.setEditor(new RmaComboBoxEditor(_jComboBoxSubParameter));
		_jComboBoxSubParameter.setEditable(allowEdits);
		_jComboBoxSubParameter.setModifiable(allowEdits);
		_jComboBoxParameterType.setEnabled(allowEdits);
		_jComboBoxParameterType.setModifiable(allowEdits);
		_jComboBoxDuration.setEnabled(allowEdits);
		_jComboBoxDuration.setModifiable(allowEdits);
		_jComboBoxInterval.setEnabled(allowEdits);
		_jComboBoxInterval.setModifiable(allowEdits);
		_jTextFieldVersion.setEnabled(allowEdits);
		_jTextFieldVersion.setModifiable(allowEdits);
		_intervalOffsetEditor.setEnabled(allowEdits);
		_intervalOffsetEditor.setModifiable(allowEdits);
		// _mode is recorded only after every widget has been switched.
		_mode = mode;
	}
}
