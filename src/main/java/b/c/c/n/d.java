package b.c.c.n;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class d {
    public static volatile d b;
    public final Set<e> a = new HashSet<e>();

    /**
     * Double-checked locking; the volatile field makes the instance built here visible to other
     * threads.
     */
    public static d b() {
        d result = b;
        if (result == null) {
            synchronized (d.class) {
                result = b;
                if (result == null) {
                    b = result = new d();
                }
            }
        }
        return result;
    }


    /**
     * Returns a read-only view of a, not a copy.
     */
    public Set<e> a() {
        synchronized (a) {
            return Collections.unmodifiableSet(a);
        }
    }
}
