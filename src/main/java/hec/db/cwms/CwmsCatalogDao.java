package hec.db.cwms;

import hec.data.meta.Catalog;
import hec.db.DbIoException;
import hec.db.StatelessDao;

/**
 * Catalogs of the office's parameters and locations. The parameter catalog has the columns
 * base_parameter_id, sub_parameter_id and sub_parameter_desc (one row per base parameter without
 * sub-parameters); the location catalog has base_location_id and sub_location_id.
 */
public interface CwmsCatalogDao extends StatelessDao
{
    Catalog getParameterCatalog(DataAccessKey dataAccessKey) throws DbIoException;

    Catalog getLocationCatalog(DataAccessKey dataAccessKey) throws DbIoException;
}
