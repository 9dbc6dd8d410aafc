// Stands in for an internal binder interface of the Play services library (no public name) that
// wraps an object passed across a binder; a_2.v0 turns a binder read from a parcel into one.
package j.e.b.b.f;

import android.os.IBinder;
import android.os.IInterface;

public interface a extends IInterface {
  abstract class a_2 {
    public static a v0(IBinder binder) {
      if (binder == null) {
        return null;
      }
      IInterface local = binder.queryLocalInterface("j.e.b.b.f.a");
      return local instanceof a ? (a) local : () -> binder;
    }
  }
}
