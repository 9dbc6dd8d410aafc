/*
 * Pairs a linear root layout with the RecyclerView inside it; both references are set once in the
 * constructor and never change.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding {

    // [START ClassMemberVariable(s)]
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    // [END ClassMemberVariable(s)]

    // [Start constructor]
    public ListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
        super();

        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }
    // [END constructor]

}
