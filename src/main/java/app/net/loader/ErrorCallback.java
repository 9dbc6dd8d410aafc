package app.net.loader;

/**
 * Receives the result of a URL load; a failed load delivers null.
 */
public interface ErrorCallback {
  /**
   * Success and failure share this call, so check result for null first.
   */
  void onResult(Object result);
}
