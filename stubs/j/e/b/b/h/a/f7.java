// Stands in for an internal listener of the Mobile Ads library (no public name): told when a URL
// load fails.
package j.e.b.b.h.a;

public interface f7 {
  void a(ic error);
}
