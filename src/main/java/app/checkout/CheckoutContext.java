/*
 * Shared state for callbacks: the host activity and a magicVersion string that download callbacks
 * fill in.
 */
package app.checkout;

import android.app.Activity;

public class CheckoutContext {
  public String magicVersion;
  public Activity activity;

  public CheckoutContext(Activity activity) {
    this.activity = activity;
  }
}
