package hec.db;

import hec.data.location.LocationCategory;
import hec.data.location.LocationCategoryRef;
import hec.data.location.LocationGroup;
import hec.data.location.LocationGroupSet;
import hec.data.location.LocationTemplate;

import java.sql.Connection;
import java.util.Collection;

/**
 * Deprecated DAO for location categories, location groups and the assignment of locations to
 * groups, each scoped by the owning office id. It extends DataAccessObject, so it comes from
 * DataAccessFactory.getDao(Class, Connection), bound to a connection the caller supplies.
 * retrieveLocationCategoriesLike also takes its own connection so the query can run inside a
 * caller's transaction. Every method reports database failures as DbIoException. Flags are not
 * uniform: failIfNotFound on deleteLocationGroup and shared on assignLocationGroup are strings,
 * while the store methods and unassignLocationGroup take booleans. The store overloads without
 * replaceIfExists do not state how an existing group or category is handled. renameLocationGroup
 * can change the description in the same call as the name.
 */
@Deprecated
public interface LocationGroupDao extends DataAccessObject
{
    /**
     * Retrieves the location groups of a category.
     * @param ref          - Category reference.
     * @param officeId     - Owning office of the groups.
     * @return             - The location groups.
     */
    @Deprecated
    LocationGroupSet retrieveLocationGroups(LocationCategoryRef ref, String officeId) throws DbIoException;

    /**
     * Retrieves the location groups of a category that contain a location.
     * @param locationTemplate - The location to look for.
     * @param ref              - Category reference.
     * @param officeId         - Owning office of the groups.
     * @return                 - The location groups.
     */
    @Deprecated
    LocationGroupSet retrieveLocationGroupsContaining(LocationTemplate locationTemplate,
                                                      LocationCategoryRef ref, String officeId) throws DbIoException;

    /**
     * Retrieves a single location group.
     * @param ref          - Category reference.
     * @param groupId      - Group id.
     * @param officeId     - Owning office of the group.
     * @return             - The location group.
     */
    @Deprecated
    LocationGroup retrieveLocationGroup(LocationCategoryRef ref, final String groupId, String
        officeId) throws DbIoException;

    /**
     * Renames a location group.
     * @param officeId     - Owning office of group.
     * @param categoryId   - Category id of the group.
     * @param oldGroupId   - The old name for the group id.
     * @param newGroupId    - The new name for the group id.
     * @param description   - Description for the group (can change this as well).
     */
    @Deprecated
    void renameLocationGroup( String officeId, String categoryId,
                              String oldGroupId, String
        newGroupId, String description ) throws DbIoException;

    /**
     * Deletes location group.
     * @param officeId     - Owning office of group.
     * @param categoryId   - Category id of the group.
     * @param groupId      - The group id.
     * @param failIfNotFound    - Fail if not found
     */
    @Deprecated
    void deleteLocationGroup( String officeId, String categoryId, String groupId, String
        failIfNotFound ) throws DbIoException;

    /**
     * Stores location group.
     * @param locationGroup       - The location group.
     */
    @Deprecated
    void storeLocationGroup(LocationGroup locationGroup) throws DbIoException;

    /**
     * Stores location group.
     * @param locationGroup       - The location group.
     * @param replaceIfExists     - Replace an existing group.
     */
    @Deprecated
    void storeLocationGroup(LocationGroup locationGroup, boolean replaceIfExists) throws
        DbIoException;

    /**
     * Deletes a location category.
     * @param category     - The category to delete.
     */
    @Deprecated
    void deleteLocationCategory(LocationCategoryRef category) throws
        DbIoException;

    /**
     * Stores a location category.
     * @param category     - The category to store.
     */
    @Deprecated
    void storeLocationCategory(LocationCategory category) throws DbIoException;

    /**
     * Stores a location category.
     * @param category         - The category to store.
     * @param replaceIfExists  - Replace an existing category.
     */
    @Deprecated
    void storeLocationCategory(LocationCategory category, boolean replaceIfExists) throws
        DbIoException;

    /**
     * Retrieves the location category references of an office.
     * @param officeId     - Owning office of the categories.
     * @return             - The category references.
     */
    @Deprecated
    Collection<LocationCategoryRef> retrieveLocationCategoryRefs(String
        officeId) throws DbIoException;

    /**
     * Unassigns a location from a location group.
     * @param officeId       - Owning office of group.
     * @param categoryId     - Category id of the group.
     * @param assignTo       - The assigned location.
     * @param groupId        - The group id.
     */
    @Deprecated
    void unassignLocationGroup( String officeId, String categoryId, String
        assignTo, String groupId, boolean replace)
        throws DbIoException;

    /**
     * Assigns a location to a location group.
     * @param officeId       - Owning office of group.
     * @param categoryId     - Category id of the group.
     * @param assignTo       - The location to assign.
     * @param groupId        - The group id.
     */
    @Deprecated
    void assignLocationGroup( String officeId, String categoryId, String assignTo, String
        groupId, String alias, Number sortOrder, String shared) throws DbIoException;

    /**
     * Gets categories based on the like pattern string
     * @param conn - The connection to use (Useful for passing though a transaction)
     * @param officeId - Owning office of the categories.
     * @param likePattern - Pattern to match categories against
     * @return The matching category references.
     * @throws DbIoException 
     */
    @Deprecated
    Collection<LocationCategoryRef> retrieveLocationCategoriesLike(Connection conn, String officeId,
                                                                   String likePattern) throws DbIoException;
}
