package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

// [START declare class appbar]
public final class AppBarBinding {

    // [Start declare class member variable(s)]
    @NonNull
    public final ContainerBinding content;
    // [END declare class member variable(s)]

    // [START constructor]
    public AppBarBinding(@NonNull CoordinatorLayout rootView, @NonNull ContainerBinding content, @NonNull Toolbar toolbar) {
        // Only the content binding is stored; the root and toolbar arguments are not kept.
        super();

        this.content = content;

    }
    // [END constructor]

}
// [END declare class appbar]
