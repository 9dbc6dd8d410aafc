package app.quiz.nav;

import android.os.CountDownTimer;

import androidx.activity.OnBackPressedCallback;

import com.obnevel.quiztest.frag.QuestionFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds and shows the confirmation dialog for leaving a running test. The superclass constructor
 * gets 1, which matches invoke taking one argument.
 */
public final class QuitDialogAction extends Lambda implements Function1 {
    public final QuestionFragment fragment;

    public QuitDialogAction(QuestionFragment questionFragment) {
        super(1);
        this.fragment = questionFragment;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((OnBackPressedCallback) o, "$receiver");
        QuestionFragment questionFragment = this.fragment;
        CountDownTimer countDownTimer = QuestionFragment.timer;
        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(questionFragment.requireContext());
        alertDialogBuilder.setTitle("Attention !");
        alertDialogBuilder.setMessage("Do you want quit this test?");
        // Choosing "Yes quit" goes to QuitYesListener, which navigates away. Choosing "Cancel"
        // only dismisses the dialog.
        QuitYesListener quitYesListener = new QuitYesListener(questionFragment);
        alertDialogBuilder.setPositiveButton("Yes quit", quitYesListener);
        DismissDialogListener dismissDialogListener = DismissDialogListener.instance;
        alertDialogBuilder.setNegativeButton("Cancel", dismissDialogListener);
        alertDialogBuilder.create().show();
        // The returned value carries no result; callers should not read it.
        return Unit.INSTANCE;
    }
}
