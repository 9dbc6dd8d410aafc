package app.checkout;

/**
 * Enum which provides options for device network connection type.
 */
public enum NetworkType {
  WIFI("wifi"),
  CELLULAR("cellular"),
  BLUETOOTH("bluetooth"),
  UNKNOWN("unknown");

  /**
   * Lowercase text form of the constant, e.g. "wifi" for WIFI.
   */
  public String label;

  NetworkType(String label) {
    this.label = label;
  }
}
