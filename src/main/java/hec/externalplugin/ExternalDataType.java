package hec.externalplugin;

import hec.io.AsciiSerializable;

import java.lang.reflect.Field;
import java.util.Objects;

/**
 * Stores information about a set of configured external data types
 * to import from a particular plugin.
 */
public class ExternalDataType implements AsciiSerializable {
	
	private static final long serialVersionUID = 3622272464191300369L;
	
	private String _pluginName;
	private String _sourceType;
	private String _dataType;

	/**
	 * @param pluginName the name of the {@link ExternalDataPlugin}
	 * used to import this external data type
	 */
	public void setPluginName(String pluginName) {
		_pluginName = pluginName;
	}

	/**
	 * @return the name of the {@link ExternalDataPlugin}
	 * used to import this external data type
	 */
	public String getPluginName() {
		return _pluginName;
	}

	/**
	 * Sets the source type from where this external data type can be found
	 * and imported
	 * @param sourceType
	 */
	public void setSourceType(String sourceType) {
		_sourceType = sourceType;
	}

	/**
	 * Returns the source type from where this external data type can be found
	 * and imported
	 */
	public String getSourceType() {
		return _sourceType;
	}

	/**
	 * Returns the data type label of the data type identified by this object
	 */
	public String getDataType() {
		return _dataType;
	}
	
	/**
	 * Sets the data type label for the data type identified by this object
	 * @param dataType
	 */
	public void setDataType(String dataType) {
		_dataType = dataType;
	}
	
	@Override
	public String toString() {
		// For example, "DSS" and "Flow" give "DSS-Flow". Unset fields print as "null".
		return _sourceType + "-" + _dataType;
	}
	
	/**
	 * Returns the value of the specified field on this object,
	 * or null if the field cannot be accessed
	 * @param fld
	 */
	public Object getFieldObject(Field fld) {
		Object obj;
		try {
			// Fields are private, so this returns null unless the Field was made accessible, which
			// a null field value also returns. A field not declared here throws
			// IllegalArgumentException.
			obj = fld.get(this);
			return obj;
		} catch (IllegalAccessException e) {
			return null;
		}
	}
	
	/**
	 * Sets the specified field on this object to the specified value
	 * @param fld
	 * @param fobj
	 * @return true if the field was set, false otherwise
	 */
	public boolean setFieldObject(Field fld, Object fobj) {
		try {
			fld.set(this, fobj);
		} catch (IllegalAccessException e) {
			return false;
		} catch (IllegalArgumentException e) {
			return false;
		}
		
		return true;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		ExternalDataType that = (ExternalDataType) o;
		// Plugin name is left out of equality, so types from different plugins with the same
		// source and data labels are equal and collide in sets or maps.
		return Objects.equals(_sourceType, that._sourceType) &&
				Objects.equals(_dataType, that._dataType);
	}

	@Override
	public int hashCode() {
		return Objects.hash(_sourceType, _dataType);
	}
	
}
