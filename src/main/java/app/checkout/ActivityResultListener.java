/*
 * Receives an activity result: two integer codes plus the returned Intent.
 */
package app.checkout;

import android.content.Intent;

public interface ActivityResultListener {
    void onActivityResult(int i, int i1, Intent intent);
}
