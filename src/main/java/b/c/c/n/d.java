/*
 * Lazily created, process-wide set of registered library versions.
 */
package b.c.c.n;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class d {
    public static volatile d INSTANCE;
    public final Set<e> versions = new HashSet<e>();

    public static d getInstance() {
        d result = INSTANCE;
        // The volatile read skips locking once the instance is set; rechecking under the lock
        // keeps two racing threads from each creating a registry.
        if (result == null) {
            synchronized (d.class) {
                result = INSTANCE;
                if (result == null) {
                    INSTANCE = result = new d();
                }
            }
        }
        return result;
    }


    /**
     * Returns a read-only view of versions, not a copy.
     */
    public Set<e> getRegisteredVersions() {
        synchronized (versions) {
            return Collections.unmodifiableSet(versions);
        }
    }
}
