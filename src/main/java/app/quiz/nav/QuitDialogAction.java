/*
 * Kotlin one-argument function object invoked with an OnBackPressedCallback. It checks only that
 * the argument is non-null, shows the dialog, and returns Unit. "Yes quit" hands off to
 * QuitYesListener, which pops the back stack, while Cancel uses the shared dismiss listener.
 */
package app.quiz.nav;

import androidx.activity.OnBackPressedCallback;

import com.obnevel.quiztest.frag.QuestionFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds and shows the confirmation dialog for leaving a running test.
 */
public final class QuitDialogAction extends Lambda implements Function1 {
    public final QuestionFragment fragment;

    public QuitDialogAction(QuestionFragment questionFragment) {
        super(1);
        this.fragment = questionFragment;
    }

    @Override
    public Object invoke(Object callback) {
        Intrinsics.checkNotNullParameter((OnBackPressedCallback) callback, "$receiver");
        // requireContext throws if the fragment is no longer attached, so this must run while the
        // fragment is attached to its host.
        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(this.fragment.requireContext());
        alertDialogBuilder.setTitle("Attention !");
        alertDialogBuilder.setMessage("Do you want quit this test?");
        alertDialogBuilder.setPositiveButton("Yes quit", new QuitYesListener(this.fragment));
        alertDialogBuilder.setNegativeButton("Cancel", DismissDialogListener.instance);
        alertDialogBuilder.create().show();
        return Unit.INSTANCE;
    }
}
