package b.c.c.n;

import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.Iterator;
import java.util.Set;

/**
 * Describes a fixed set of library versions, followed by the versions of the global registry.
 */
public class c_2 implements UserAgentPublisher {
    public final String libraryUserAgent;
    public final d registrar;

    public c_2(Set<e> libraries, d registrar) {
        // The set is flattened to text once here, so later changes to it are not seen; the
        // registrar is read on each getUserAgent() call.
        this.libraryUserAgent = toUserAgent(libraries);
        this.registrar = registrar;
    }

    /** Transforms the set of libraries into a space separated string of "name/version" entries. */
    public static String toUserAgent(Set<e> libraries) {
        StringBuilder out = new StringBuilder();
        // Example: entries ("core","1.0") and ("ui","2") give "core/1.0 ui/2". Order follows the
        // set's iterator; an empty set gives "".
        Iterator<e> iterator = libraries.iterator();
        while (iterator.hasNext()) {
            a_2 lib = (a_2) iterator.next();
            out.append(lib.libraryName);
            out.append('/');
            out.append(lib.version);
            // A space goes only between entries, so there is no trailing one.
            if (iterator.hasNext()) {
                out.append(' ');
            }
        }
        return out.toString();
    }

    @Override
    public String getUserAgent() {
        // Skipping an empty registrar avoids a trailing space.
        if (registrar.getRegisteredVersions().isEmpty()) {
            return libraryUserAgent;
        }
        return libraryUserAgent + " " + toUserAgent(registrar.getRegisteredVersions());
    }
}
