package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

// [START declare nav drawer binding]
public final class NavDrawerBinding {

    // [START declare class member variable(s)]
    @NonNull
    public final DrawerLayout drawerLayout;
    /**
     * Only the root drawer and the app bar are kept; the other constructor arguments are dropped.
     */
    @NonNull
    public final AppBarBinding appBar;
    // [END declare class member variable(s)]

    // [START constructor]
    public NavDrawerBinding(@NonNull DrawerLayout rootView, @NonNull AppBarBinding appBar, @NonNull DrawerLayout drawerLayout, @NonNull NavigationView sideBar) {
        super();

        // The field takes rootView, not the drawerLayout argument, so callers wanting the root
        // should pass it first.
        this.drawerLayout = rootView;
        this.appBar = appBar;
    }
    // [END constructor]

}
// [END declare nav drawer binding]
