/*
 * Holds the already-found views of one solution page: a root LinearLayout, the question text and
 * four option text views. The constructor only stores them.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * One solution page: the question and its four options.
 */
public final class SolutionListBinding {

    // [START ClassMemberVariable(s)]
    @NonNull
    public final LinearLayout root;
    /**
     * The options are numbered 0 to 3, unlike option1 to option4 in QuestionListBinding. They are
     * TextViews, so nothing can be selected here.
     */
    @NonNull
    public final TextView option0;
    @NonNull
    public final TextView option1;
    @NonNull
    public final TextView option2;
    @NonNull
    public final TextView option3;
    @NonNull
    public final TextView question;
    // [END ClassMemberVariable(s)]

    // [START constructor]
    public SolutionListBinding(@NonNull LinearLayout root, @NonNull TextView option0, @NonNull TextView option1, @NonNull TextView option2, @NonNull TextView option3, @NonNull TextView question) {
        super();

        this.root = root;
        this.option0 = option0;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.question = question;
    }
    // [END constructor]
}
