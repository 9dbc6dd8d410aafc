/*
 * Confirms leaving the test. It dismisses the dialog and then pops the question fragment's
 * navigation back stack, returning to the previous destination.
 */
package app.quiz.nav;

import android.content.DialogInterface;

import androidx.navigation.fragment.NavHostFragment;

import com.obnevel.quiztest.frag.QuestionFragment;

import java.util.Objects;

public final class QuitYesListener implements DialogInterface.OnClickListener {
    public final QuestionFragment fragment;

    public QuitYesListener(QuestionFragment questionFragment) {
        this.fragment = questionFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        Objects.requireNonNull(this.fragment);
        dialogInterface.dismiss();
        // findNavController throws if the fragment is not inside a NavHostFragment.
        NavHostFragment.findNavController(this.fragment).popBackStack();
    }
}
