package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

/**
 * Holds the inner container; the RelativeLayout root is accepted but not stored.
 */
public final class ContainerBinding {

    // [START class member variable(s)]
    @NonNull
    public final LinearLayout container;
    // [END class member variable(s)]

    // [START constructor]
    public ContainerBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout container) {
        super();

        this.container = container;
    }
    // [END constructor]
}
