/*
 * Handles a dialog button press by an action code fixed at construction. Both known actions
 * dismiss the dialog first; action 0 then opens the fragment's submit dialog, while action 1
 * cancels the shared static timer and pops the fragment's navigation back stack.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.CountDownTimer;

import com.obnevel.quiztest.frag.QuestionFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class QuizDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    /**
     * Held as Object and cast to QuestionFragment in onClick, so any other type fails there with a
     * ClassCastException.
     */
    public final Object fragment;

    public QuizDialogClickListener(int action, Object fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Action 0 finishes the quiz and action 1 cancels the timer. Other actions throw.
        switch (this.action) {
            case 0:
                dialogInterface.dismiss();
                QuestionFragment.showSubmitDialog((QuestionFragment) this.fragment);
                return;
            case 1:
                dialogInterface.dismiss();
                CountDownTimer timer = QuestionFragment.timer;
                if (timer != null) {
                    timer.cancel();
                    NavHostFragment.findNavController((QuestionFragment) this.fragment).popBackStack();
                    return;
                }
                // Reached only when the static timer was never set; this call throws, so the
                // following throw null does not run.
                Intrinsics.throwUninitializedPropertyAccessException("timer");
                throw null;
            default:
                throw null;
        }
    }
}
