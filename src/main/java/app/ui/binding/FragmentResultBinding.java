/*
 * Holds the already-found views of the result screen: a root LinearLayout, text views for one
 * result's figures, a view solution button and a container for a banner. The constructor only
 * stores the views it is given.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Result screen: the figures of one result, the view solution button and the banner's container.
 */
public final class FragmentResultBinding {

    // [START ClassMemberVariable(s)]
    @NonNull
    public final LinearLayout root;
    /**
     * Kept as its own LinearLayout so a banner view can be added to it without touching the rest
     * of root.
     */
    @NonNull
    public final LinearLayout adContainer;
    @NonNull
    public final TextView quizTitle;
    /**
     * Each figure has its own TextView, so the caller formats every number itself.
     */
    @NonNull
    public final TextView marks;
    @NonNull
    public final TextView rightAnswer;
    @NonNull
    public final TextView wrongAnswer;
    @NonNull
    public final TextView notAnswered;
    @NonNull
    public final TextView timeTaken;
    @NonNull
    public final Button viewSolution;
    // [END ClassMemberVariable(s)]

    // [START constructor]
    public FragmentResultBinding(@NonNull LinearLayout root, @NonNull LinearLayout adContainer, @NonNull TextView quizTitle, @NonNull TextView marks, @NonNull TextView rightAnswer, @NonNull TextView wrongAnswer, @NonNull TextView notAnswered, @NonNull TextView timeTaken, @NonNull Button viewSolution) {
        super();

        // Stored as given; @NonNull performs no check when the constructor runs.
        this.root = root;
        this.adContainer = adContainer;
        this.quizTitle = quizTitle;
        this.marks = marks;
        this.rightAnswer = rightAnswer;
        this.wrongAnswer = wrongAnswer;
        this.notAnswered = notAnswered;
        this.timeTaken = timeTaken;
        this.viewSolution = viewSolution;
    }
    // [END constructor]
}
