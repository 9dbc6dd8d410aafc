/*
 * Handles a failed URL load by building a message from the stored URL and the error text, then
 * completing the stored callback with null.
 */
package app.net.loader;

import j.e.b.b.h.a.f7;
import j.e.b.b.h.a.ic;

public final class UrlLoadFailureLogger implements f7 {
  public final String url;
  public final ErrorCallback callback;

  public UrlLoadFailureLogger(String url, ErrorCallback callback) {
    this.url = url;
    this.callback = callback;
  }

  @Override
  public final void a(ic error) {
    // Capacity 21 is the 20-character prefix plus the newline.
    j.e.b.b.c.a.h3(
        new StringBuilder(21 + String.valueOf(url).length() + String.valueOf(error
            .toString()).length())
            .append("Failed to load URL: ")
            .append(url)
            .append("\n")
            .append(error.toString()).toString());
    callback.onResult(null);
  }
}
