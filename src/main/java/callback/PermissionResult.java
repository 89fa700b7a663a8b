/*
 * Callback given the requested permissions and their matching grant results.
 */
package callback;

/** Receives the outcome of a runtime permission request. */
public interface PermissionResult {
    void onResult(String[] permissions, int[] grantResults);
}
