package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * Holds a FrameLayout root and the image view inside it.
 */
public final class FrameImageBinding {

    // [START class member variable(s)]
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView imageView;
    // [END class member variable(s)]

    // [START constructor]
    public FrameImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView) {
        super();

        this.rootView = rootView;
        this.imageView = imageView;
    }
    // [END constructor]

}
