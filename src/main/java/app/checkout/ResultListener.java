/*
 * Listener contract for labelled text messages and for a boolean state change.
 */
package app.checkout;

public interface ResultListener {
  void onMessage(String label, String message);

  void onStateChanged(boolean state);
}
