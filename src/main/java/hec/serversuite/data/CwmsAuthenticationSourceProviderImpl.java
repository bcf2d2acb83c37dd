/*
 * Loads the configured authentication sources from the "servers" child nodes of the login
 * preferences and saves them back. When loading, each child node goes to every registered
 * serializer, and the first one that recognizes it builds the source; the local source is added
 * when local login is allowed. Saving first removes every node that some serializer can read. It
 * then writes each source under a free three-digit key and flushes.
 */
package hec.serversuite.data;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import rma.util.lookup.Lookup;
import rma.util.lookup.Lookups;

public final class CwmsAuthenticationSourceProviderImpl implements CwmsAuthenticationSourceProvider {

    private static final Logger LOGGER = Logger.getLogger(CwmsAuthenticationSourceProviderImpl.class.getName());

    @Override
    public List<CwmsAuthenticationSource> getCwmsAuthenticationSources() {
        List<CwmsAuthenticationSource> retval = new ArrayList<>();
        Preferences servers = CwmsLoginUtil.getPreferenceNode().node("servers");
        try {
            for (String child : servers.childrenNames()) {
                Preferences node = servers.node(child);
                translateAuthenticationSource(node).ifPresent(retval::add);
            }
        } catch (BackingStoreException e) {
            LOGGER.log(Level.WARNING,
                    "Unable to access preferences for CWMS login server configuration",
                    e);
        }
        if (CwmsLoginUtil.isLocalLoginAllowed()) {
            // Inserting at index 0 places the local source ahead of all servers read from
            // preferences.
            retval.add(0, LocalAuthenticationSource.getInstance());
        }
        return retval;
    }

    /**
     * Converts the preferences node to java object representation.
     * @param node a valid preferences node
     * @return an optional object representing the server
     */
    public static Optional<CwmsAuthenticationSource> translateAuthenticationSource(Preferences node) {
        // The raw cast is needed because the serializers are generic. The first present result, in
        // the order lookupAll returns them, wins; if no serializer can read the node, an empty
        // Optional is returned.
        return (Optional) Lookup.getDefault().lookupAll(CwmsAuthenticationSourceSerializer.class).stream()
                .map(c -> c.fromPreferences(node))
                .filter(Optional::isPresent)
                .findFirst()
                .orElse(Optional.empty());
    }

    @Override
    public void saveCwmsAuthenticationSources(List<CwmsAuthenticationSource> cwmsAuthenticationSources) {
        try {
            // Clearing before writing stops sources removed from the list from surviving in
            // preferences.
            clearPreferences();
            Preferences serverNode = CwmsLoginUtil.getPreferenceNode().node("servers");
            for (CwmsAuthenticationSource svInfo : cwmsAuthenticationSources) {
                CwmsAuthenticationSourceSerializer lookup = Lookups.forPath(svInfo.getLookup())
                        .lookup(CwmsAuthenticationSourceSerializer.class);
                int maxServerCount = 1000;
                // Probing starts at the source's position in the list. indexOf returns the first
                // equal element, so duplicates probe forward: equal sources at positions 0 and 1
                // get "000" and "001". If no key below 1000 is free, the source is not written.
                for (int index = cwmsAuthenticationSources.indexOf(svInfo); index < maxServerCount; index++) {
                    // Zero padding to three digits ("000" to "999") makes the keys sort as strings
                    // in list order.
                    String nodeKey = String.format("%03d", index);
                    boolean nodeExists = serverNode.nodeExists(nodeKey);
                    if (!nodeExists) {
                        Preferences node = serverNode.node(nodeKey);
                        lookup.toPreference(svInfo, node);
                        break;
                    }
                }
            }
            // Flushing pushes the new nodes to the backing store now rather than whenever the
            // preferences system chooses.
            serverNode.flush();
        } catch (BackingStoreException e) {
            LOGGER.log(Level.WARNING, "Unable to save data sources to preferences", e);
        }
    }

    private void clearPreferences() throws BackingStoreException {
        Preferences serverNode = CwmsLoginUtil.getPreferenceNode().node("servers");
        for (String child : serverNode.childrenNames()) {
            Preferences node = serverNode.node(child);
            // A node is removed only if some serializer can read it. Entries no serializer
            // recognizes stay, and their keys are then skipped when saving.
            boolean foundPreference = Lookup.getDefault()
                    .lookupAll(CwmsAuthenticationSourceSerializer.class).stream()
                    .map(c -> c.fromPreferences(node))
                    .anyMatch(Optional::isPresent);
            if (foundPreference) {
                node.removeNode();
            }
        }
        serverNode.flush();
    }

}
