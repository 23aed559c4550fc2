/*
 * Callback that receives a failure as a plain message string.
 */
package app.api;

public interface ErrorListener {

    void onError(String message);
}
