// Stands in for an internal logging helper of the Play services library (no public name):
// h3 logs a message, I2 a message with its cause.
package j.e.b.b.c;

import android.util.Log;

public final class a {
  public static void h3(String message) {
    Log.e("Ads", message);
  }

  public static void I2(String message, Throwable cause) {
    Log.e("Ads", message, cause);
  }
}
