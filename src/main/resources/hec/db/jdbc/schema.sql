CREATE TABLE IF NOT EXISTS office (office_id VARCHAR(16) PRIMARY KEY, long_name VARCHAR(80));
-- Catalog tables of hec.db.jdbc.JdbcCwmsCatalogDao: base parameters (all offices), sub-parameters,
-- base locations and sub-locations of each office.
CREATE TABLE IF NOT EXISTS base_parameter (
    base_parameter_id VARCHAR(16) PRIMARY KEY
);
CREATE TABLE IF NOT EXISTS sub_parameter (
    office_id VARCHAR(16) NOT NULL,
    base_parameter_id VARCHAR(16) NOT NULL REFERENCES base_parameter (base_parameter_id),
    sub_parameter_id VARCHAR(32) NOT NULL,
    sub_parameter_desc VARCHAR(80),
    PRIMARY KEY (office_id, base_parameter_id, sub_parameter_id)
);
CREATE TABLE IF NOT EXISTS base_location (
    office_id VARCHAR(16) NOT NULL,
    base_location_id VARCHAR(24) NOT NULL,
    PRIMARY KEY (office_id, base_location_id)
);
CREATE TABLE IF NOT EXISTS sub_location (
    office_id VARCHAR(16) NOT NULL,
    base_location_id VARCHAR(24) NOT NULL,
    sub_location_id VARCHAR(32) NOT NULL,
    PRIMARY KEY (office_id, base_location_id, sub_location_id),
    FOREIGN KEY (office_id, base_location_id) REFERENCES base_location (office_id, base_location_id)
);
