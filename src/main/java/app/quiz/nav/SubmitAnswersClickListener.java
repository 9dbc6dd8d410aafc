package app.quiz.nav;

import android.content.DialogInterface;
import android.widget.ProgressBar;

import com.obnevel.quiztest.MyApplication;
import com.obnevel.quiztest.cls.ResultData;
import com.obnevel.quiztest.cls.ResultHistoryData;
import com.obnevel.quiztest.frag.QuestionFragment;
import com.google.firebase.firestore.FirebaseFirestore;

import app.ui.binding.FragmentQuestionRootBinding;

import j.e.b.b.h.i.kj;
import j.e.d.x.f0;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Saves the finished test. A result document and its history document are written in a single
 * batch, so both are committed or neither is.
 */
public final class SubmitAnswersClickListener implements DialogInterface.OnClickListener {
    public final QuestionFragment fragment;

    public SubmitAnswersClickListener(QuestionFragment questionFragment) {
        this.fragment = questionFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        QuestionFragment questionFragment = this.fragment;
        FragmentQuestionRootBinding binding = questionFragment.binding;
        // The binding must exist when this runs; if it is null, an exception is thrown.
        if (binding == null) {
            m.q.b.g_2.k("binding");
            throw null;
        }
        ProgressBar progressBar = binding.progressBar;
        m.q.b.g_2.d(progressBar, "binding.progressBar");
        // The progress bar stays visible until either the success or the failure listener hides
        // it.
        progressBar.setVisibility(0);
        ResultHistoryData historyData = new ResultHistoryData();
        historyData.setAnswerList(questionFragment.getAnswerList());
        ResultData resultData = questionFragment.getResultData();
        FirebaseFirestore firestore = MyApplication.getFirestore();
        firestore.b();
        f0 batch = new f0(firestore);
        m.q.b.g_2.d(batch, "MyApplication.firestore.batch()");
        // The new document id is generated locally and set on the result before it is written, so
        // the stored data carries its own id.
        j.e.d.x.f resultRef = MyApplication.getFirestore().a("results").h();
        m.q.b.g_2.d(resultRef, "MyApplication.firestore.\u2026rence.RESULTS).document()");
        String id = resultRef.c();
        m.q.b.g_2.d(id, "resultRef.id");
        resultData.setId(id);
        // The history document is nested under the result's own id in the "resultHistory"
        // subcollection.
        j.e.d.x.f historyRef = MyApplication.getFirestore().a("results").i(resultRef.c()).a("resultHistory").h();
        m.q.b.g_2.d(historyRef, "MyApplication.firestore.\u2026ESULT_HISTORY).document()");
        batch.a(resultRef, resultData);
        batch.a(historyRef, historyData);
        // A batch may be committed only once; a second commit throws.
        if (batch.c) {
            throw new IllegalStateException("A write batch can no longer be used after commit() has been called.");
        }
        batch.c = true;
        // An empty batch skips the backend and completes immediately with null.
        j.e.b.b.n.i_2 commitTask = batch.b.size() > 0 ? batch.a_4.h.c(batch.b) : kj.e(null);
        ResultSavedListener resultSavedListener = new ResultSavedListener<>(questionFragment, resultData);
        j.e.b.b.n.f0 task = (j.e.b.b.n.f0) commitTask;
        Objects.requireNonNull(task);
        Executor executor = j.e.b.b.n.k_2.a;
        // Success navigates to the result screen. Failure hides the progress bar and shows the
        // error in a toast.
        task.f(executor, resultSavedListener);
        task.d(executor, new SaveFailedListener(questionFragment));
    }
}
