/*
 * Holds the already-found views of one question page: the question text, four radio options inside
 * a RadioGroup, and a clear text view. The constructor only stores them.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * One question page: the question, its four options in a radio group and the clear button.
 */
public final class QuestionListBinding {

    // [START ClassMemberVariable(s)]
    @NonNull
    public final LinearLayout root;
    /**
     * A TextView rather than a button; clearing the choice depends on a click listener the caller
     * sets on it.
     */
    @NonNull
    public final TextView clearSelection;
    /**
     * The options are numbered 1 to 4 here, but 0 to 3 in SolutionListBinding.
     */
    @NonNull
    public final RadioButton option1;
    @NonNull
    public final RadioButton option2;
    @NonNull
    public final RadioButton option3;
    @NonNull
    public final RadioButton option4;
    @NonNull
    public final TextView question;
    /**
     * The group lets at most one of the four options be checked at a time.
     */
    @NonNull
    public final RadioGroup radioGroup;
    // [END ClassMemberVariable(s)]

    // [START constructor]
    public QuestionListBinding(@NonNull LinearLayout root, @NonNull TextView clearSelection, @NonNull RadioButton option1, @NonNull RadioButton option2, @NonNull RadioButton option3, @NonNull RadioButton option4, @NonNull TextView question, @NonNull RadioGroup radioGroup) {
        super();

        this.root = root;
        this.clearSelection = clearSelection;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.question = question;
        this.radioGroup = radioGroup;
    }
    // [END constructor]
}
