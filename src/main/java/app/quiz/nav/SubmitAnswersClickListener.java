/*
 * Submits a finished test after the user confirms in a dialog. It shows the progress bar and
 * collects the user's answers and the computed result from the question fragment. Both are written
 * in one Firestore batch: the result as a new document in "results", and the answer history in
 * that document's "resultHistory" subcollection. On the main thread, ResultSavedListener handles
 * success and SaveFailedListener handles failure, and both hide the progress bar again.
 */
package app.quiz.nav;

import android.content.DialogInterface;
import android.view.View;

import com.obnevel.quiztest.MyApplication;
import com.obnevel.quiztest.cls.ResultData;
import com.obnevel.quiztest.cls.ResultHistoryData;
import com.obnevel.quiztest.frag.QuestionFragment;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.WriteBatch;

import app.ui.binding.FragmentQuestionRootBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitAnswersClickListener implements DialogInterface.OnClickListener {
    public final QuestionFragment fragment;

    public SubmitAnswersClickListener(QuestionFragment questionFragment) {
        this.fragment = questionFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        QuestionFragment questionFragment = this.fragment;
        FragmentQuestionRootBinding binding = questionFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        ResultHistoryData historyData = new ResultHistoryData();
        historyData.setAnswerList(questionFragment.buildUserAnswers());
        ResultData resultData = questionFragment.calculateResult();
        WriteBatch batch = MyApplication.getFirestore().batch();
        // document() with no path makes a reference with a newly generated id before anything is
        // written. That lets the id be stored in the result and used to place the history
        // document.
        DocumentReference resultRef = MyApplication.getFirestore().collection("results").document();
        String id = resultRef.getId();
        Intrinsics.checkNotNullExpressionValue(id, "resultRef.id");
        resultData.setId(id);
        DocumentReference historyRef = MyApplication.getFirestore().collection("results").document(resultRef.getId()).collection("resultHistory").document();
        Intrinsics.checkNotNullExpressionValue(historyRef, "MyApplication.firestore.\u2026ESULT_HISTORY).document()");
        batch.set(resultRef, resultData);
        batch.set(historyRef, historyData);
        // A batch commits atomically, so either both documents are written or neither is.
        Task<Void> commitTask = batch.commit();
        ResultSavedListener resultSavedListener = new ResultSavedListener<>(questionFragment, resultData);
        commitTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, resultSavedListener);
        commitTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, new SaveFailedListener(questionFragment));
    }
}
