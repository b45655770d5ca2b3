/*
 * Stand-in for Firebase's LibraryVersion (firebase-common), under the shortened name this app's
 * copy of the platform-info classes uses. The served class is package-private, so the copy in
 * b.c.c.n cannot extend it and keeps this base of its own.
 */
package b.c.c.n;

/** LibraryVersion: a library's name and version (a_2 holds them). */
public abstract class e {
}
