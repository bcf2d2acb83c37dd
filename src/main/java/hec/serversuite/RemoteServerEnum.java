package hec.serversuite;

/**
 * Each constant's remote and display names are looked up by ordinal() in the two arrays below.
 */
public enum RemoteServerEnum{
    LOGIN_SERVER,                                              //-N-> "LoginServer" -D-> "Login Server"
    DSS_FILE_MANAGER,                                          //-N-> "DssFileManager" -D-> "DSS-File-Manager"
    FILE_MANAGER,                                             //-N-> "FileManager" -D-> "File-Manager"
    DBI_HANDLER,                                               //-N-> "DbiHandler" -D-> "Dbi-Handler"
    RMI_SCHEDULER,                                             //-N-> "RMIScheduler" -D-> "Scheduler"
    VT_SERVER;                                                 //-N-> "ValidateTransform" -D-> "Validate Transform"
    
    /**
     * The entries must follow the declaration order of the constants. Adding or reordering a
     * constant without editing both arrays shifts names or throws ArrayIndexOutOfBoundsException.
     */
    private String _remoteName[] = {"LoginServer", "DssFileManager", "FileManager", "DbiHandler", "RMIScheduler", "ValidateTransform"};
    private String _displayName[] = {"Login Server", "DSS-File-Manager", 
                                     "File-Manager", "Dbi-Handler", "Scheduler", "Validate Transform"};

    /**
     * The login manager is the LOGIN_SERVER constant.
     */
    public static RemoteServerEnum getLoginManager(){return LOGIN_SERVER;}

    public String getRemoteName(){return _remoteName[ordinal()];}

    public String getDisplayName(){return _displayName[ordinal()];}


    
}
