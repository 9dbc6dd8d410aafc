package app.quiz.nav;

import android.os.CountDownTimer;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import com.obnevel.quiztest.MyApplication;
import com.obnevel.quiztest.cls.QuestionData;
import com.obnevel.quiztest.frag.QuestionFragment;

import java.util.Iterator;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fills the question list from a query snapshot and then starts the quiz timer. If the snapshot is
 * empty, it only shows a toast and never starts a timer.
 */
public final class QuestionsLoadListener<TResult> implements OnSuccessListener {
    public final QuestionFragment fragment;

    public QuestionsLoadListener(QuestionFragment questionFragment) {
        this.fragment = questionFragment;
    }

    @Override
    public void onSuccess(Object o) {
        QuerySnapshot snapshot = (QuerySnapshot) o;
        Intrinsics.checkNotNullExpressionValue(snapshot, "it");
        if (!snapshot.isEmpty()) {
            Iterator<QueryDocumentSnapshot> it = snapshot.iterator();
            while (true) {
                Iterator<QueryDocumentSnapshot> iterator = it;
                if (!iterator.hasNext()) {
                    break;
                }
                QueryDocumentSnapshot documentSnapshot = iterator.next();
                QuestionData questionData = (QuestionData) documentSnapshot.toObject(QuestionData.class);
                Intrinsics.checkNotNullExpressionValue(questionData, "documentSnapshot.toObjec\u2026QuestionData::class.java)");
                Intrinsics.checkNotNullExpressionValue(documentSnapshot, "documentSnapshot");
                String id = documentSnapshot.getId();
                Intrinsics.checkNotNullExpressionValue(id, "documentSnapshot.id");
                questionData.setId(id);
                // An input answer of -1 marks a question as not yet answered.
                questionData.setInputAnswer(-1);
                this.fragment.questions.add(questionData);
                RecyclerView.Adapter adapter = this.fragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    // The adapter must already be set before any results arrive; otherwise this
                    // step throws.
                    throw null;
                }
                // The adapter is notified once per added document, not once after the loop
                // finishes.
                adapter.notifyDataSetChanged();
            }
            QuestionFragment questionFragment = this.fragment;
            CountDownTimer countDownTimer = QuestionFragment.timer;
            // The duration is in minutes, converted to milliseconds. For example, 10 minutes gives
            // 10 * 60 * 1000 = 600000 ms.
            long duration = questionFragment.getQuizViewModel().quizData.getDuration() * 60 * 1000;
            QuestionFragment questionFragment2 = this.fragment;
            Objects.requireNonNull(questionFragment2);
            // This replaces the shared static timer and does not cancel the previous one. The
            // timer ticks once per second.
            QuestionFragment.timer = new QuizCountDownTimer(questionFragment2, duration, duration, 1000L);
            QuestionFragment.timer.start();
            return;
        }
        Intrinsics.checkNotNullParameter("No Question found", "msg");
        Toast.makeText(MyApplication.getAppContext(), "No Question found", 0).show();
    }
}
