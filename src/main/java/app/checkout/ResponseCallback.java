/*
 * Receives the ResponseData of a request; the ProGuard annotations keep this interface.
 */
package app.checkout;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public interface ResponseCallback {
  void onResponse(ResponseData responseData);
}
