// Stands in for an internal error of the Mobile Ads library (no public name) that f7 receives;
// the code only prints it.
package j.e.b.b.h.a;

public class ic {
}
