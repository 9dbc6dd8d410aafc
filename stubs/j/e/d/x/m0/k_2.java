// Stands in for an internal error helper of the Cloud Firestore library (no public name): b builds
// the exception for an error code and message, which the caller throws.
package j.e.d.x.m0;

public final class k_2 {
  public enum c {
  }

  public static RuntimeException b(c code, String message) {
    return new RuntimeException(code + ": " + message);
  }
}
