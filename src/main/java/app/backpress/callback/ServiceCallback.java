/*
 * Binder interface that declares no methods beyond IInterface's asBinder.
 */
package app.backpress.callback;

import android.os.IInterface;

public interface ServiceCallback extends IInterface {
}
