package app.ui.binding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

/**
 * For layouts where only the RelativeLayout root is needed.
 */
public final class RootBinding {

    // [START declare class member Variable(s)]
    @NonNull
    public final RelativeLayout root;
    // [END declare class member Variable(s)]

    // [START constructor]
    public RootBinding(@NonNull RelativeLayout rootView) {
        super();

        this.root = rootView;
    }
    // [END constructor]

}
