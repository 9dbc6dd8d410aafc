/*
 * Groups a relative root layout with its RecyclerView and SwipeRefreshLayout so a screen can fill
 * the list and control the refresh indicator through one object. All three fields are final and
 * set only in the constructor.
 */
package app.ui.binding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RecyclerRefreshBinding {

    // [START ClassMemberVariable(s)]
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    // [END ClassMemberVariable(s)]

    // [START Constructor]
    public RecyclerRefreshBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
        super();

        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
    // [END Constructor]

}
