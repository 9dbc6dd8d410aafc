// Stands in for an internal class of a library (no public name); the code only appends what its
// u() and k() return to a message, and u() may throw IOException.
package j.e.f.a;

import java.io.IOException;

public interface a {
  Object u() throws IOException;

  Object k();
}
