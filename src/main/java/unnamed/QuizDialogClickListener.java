package unnamed;

import android.content.DialogInterface;
import android.os.CountDownTimer;

import com.obnevel.quiztest.frag.QuestionFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class QuizDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    public QuizDialogClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Type 0 finishes the quiz and type 1 cancels the timer. Other types throw.
        switch (this.type) {
            case 0:
                dialogInterface.dismiss();
                QuestionFragment.showSubmitDialog((QuestionFragment) this.target);
                return;
            case 1:
                dialogInterface.dismiss();
                // The timer is a static field, shared by every QuestionFragment.
                CountDownTimer countDownTimer = QuestionFragment.timer;
                if (countDownTimer != null) {
                    // Cancelled first so the countdown stops ticking after this dialog choice.
                    countDownTimer.cancel();
                    NavHostFragment.findNavController((QuestionFragment) this.target).popBackStack();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("timer");
                // Reached only when the timer is null. If the call above returns, this throws a
                // NullPointerException.
                throw null;
            default:
                throw null;
        }
    }
}
