/*
 * Inflates fragment_result_history and wraps its frame root, RecyclerView and SwipeRefreshLayout.
 * The static inflate is the usual way in, while the constructor accepts views that were found
 * elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obnevel.quiztest.R;

public final class RefreshListBinding {

    // [START ClassMemberVariable(s)]
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    // [END ClassMemberVariable(s)]

    // [START constructor]
    public RefreshListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
        super();

        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
    //[END constructor]

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the returned view is the parent, so the FrameLayout cast below
        // then depends on the parent's type.
        View view = inflater.inflate(R.layout.fragment_result_history, parent, attachToParent);
        // Children are found by the rv_view and swipe_refresh IDs without null checks.
        return new RefreshListBinding((FrameLayout) view, view.findViewById(R.id.rv_view), view.findViewById(R.id.swipe_refresh));
    }

}
