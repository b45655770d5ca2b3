/*
 * Stand-in for a piece of Firebase's common runtime (firebase-common / firebase-components) under
 * the shortened name this app's copy of it uses, served nowhere under that name: only the
 * members its classes call.
 */
package b.c.c.g;

import java.util.Set;

/** ComponentContainer: setOf, every registered component of a type. */
public interface e {
    <T> Set<T> b(Class<T> type);
}
