/*
 * Holds the already-found views of one result history row: a root LinearLayout containing a card,
 * text views for title, attempt time, marks and time, a delete icon and a reattempt button. The
 * constructor only stores them.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * One row of the result history: the card, its texts, the delete icon and the reattempt button.
 */
public final class ResultHistoryListBinding {

    // [START ClassMemberVariable(s)]
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView attemptedAt;
    /**
     * The MaterialCardView inside root; root itself is a LinearLayout.
     */
    @NonNull
    public final MaterialCardView container;
    /**
     * A plain ImageView, so deleting depends on a click listener the caller sets on it.
     */
    @NonNull
    public final ImageView delete;
    /**
     * The one MaterialButton in the row.
     */
    @NonNull
    public final MaterialButton reattempt;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView userMarks;
    @NonNull
    public final TextView userTime;
    // [END ClassMemberVariable(s)]

    // [START constructor]
    public ResultHistoryListBinding(@NonNull LinearLayout root, @NonNull TextView attemptedAt, @NonNull MaterialCardView container, @NonNull ImageView delete, @NonNull MaterialButton reattempt, @NonNull TextView title, @NonNull TextView userMarks, @NonNull TextView userTime) {
        super();

        // Stored as given; @NonNull performs no check when the constructor runs.
        this.root = root;
        this.attemptedAt = attemptedAt;
        this.container = container;
        this.delete = delete;
        this.reattempt = reattempt;
        this.title = title;
        this.userMarks = userMarks;
        this.userTime = userTime;
    }
    // [END constructor]
}
