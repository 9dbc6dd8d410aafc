/*
 * Holds a linear root layout and its button so callers can reach both without view lookups; both
 * are fixed at construction.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class ButtonBarBinding {

    // [START ClassMemberVariable(s)]
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Button button;
    // [END ClassMemberVariable(s)]

    // [START constructor]
    public ButtonBarBinding(@NonNull LinearLayout rootView, @NonNull Button button) {
        super();

        this.rootView = rootView;
        this.button = button;
    }
    // [END constructor]

}
