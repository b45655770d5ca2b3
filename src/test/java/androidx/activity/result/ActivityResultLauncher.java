/*
 * Compile-time placeholder for androidx.activity 1.2's type of this name (the build has 1.1): the
 * Play app-update library names it in overloads the app never calls, and javac needs it to check
 * UpdateTest's recording store. Nothing uses it at run time.
 */
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
}
