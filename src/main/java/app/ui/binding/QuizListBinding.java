/*
 * Holds the already-found views of one quiz card: the outer card, an inner card, text views for
 * title, duration, price and question count, and one button. The constructor only stores them.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * One quiz card: title, duration, price, question count and the start / unlock button.
 */
public final class QuizListBinding {

    // [START ClassMemberVariable(s)]
    @NonNull
    public final MaterialCardView root;
    /**
     * One MaterialButton serves both the start and the unlock action, so the caller sets its text
     * and click handling for each case.
     */
    @NonNull
    public final MaterialButton buyButton;
    @NonNull
    public final TextView duration;
    /**
     * A second MaterialCardView inside root, separate from the outer card.
     */
    @NonNull
    public final MaterialCardView mainCard;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView totalQuestion;
    // [END ClassMemberVariable(s)]

    // [START constructor]
    public QuizListBinding(@NonNull MaterialCardView root, @NonNull MaterialButton buyButton, @NonNull TextView duration, @NonNull MaterialCardView mainCard, @NonNull TextView price, @NonNull TextView title, @NonNull TextView totalQuestion) {
        super();

        // Stored as given; no view is checked or looked up here.
        this.root = root;
        this.buyButton = buyButton;
        this.duration = duration;
        this.mainCard = mainCard;
        this.price = price;
        this.title = title;
        this.totalQuestion = totalQuestion;
    }
    // [END constructor]
}
