package hec.serversuite;

import hec.serversuite.data.CwmsAuthenticationSource;

/**
 * Service for showing and closing Cwms login Dialog.
 *
 *
 */
public interface CwmsLoginDialogService {

    /**
     * Show the dialog and alert the handler if login is successful.
     *
     * @param description the main message for the dialog
     * @param cwmsAuthSource the source to get the display name and server info
     * @param listener the callback for when a login is successful
     */
    void authenticateWithDialog(String description, CwmsAuthenticationSource cwmsAuthSource, LoginHandler listener);

}
