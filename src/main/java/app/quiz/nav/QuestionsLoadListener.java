/*
 * Turns a successful question query into the question fragment's list and then starts the quiz
 * timer. Each document becomes a QuestionData with its document id copied in and an input answer
 * of -1. It is appended to the fragment's questions, and the adapter is refreshed. After the loop,
 * a countdown built from the quiz duration is stored in QuestionFragment's static timer field and
 * started. An empty result only shows a toast and starts no timer.
 */
package app.quiz.nav;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import com.obnevel.quiztest.MyApplication;
import com.obnevel.quiztest.cls.QuestionData;
import com.obnevel.quiztest.frag.QuestionFragment;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionsLoadListener<TResult> implements OnSuccessListener {
    public final QuestionFragment fragment;

    public QuestionsLoadListener(QuestionFragment questionFragment) {
        this.fragment = questionFragment;
    }

    @Override
    public void onSuccess(Object result) {
        QuerySnapshot snapshot = (QuerySnapshot) result;
        if (!snapshot.isEmpty()) {
            Iterator<QueryDocumentSnapshot> iterator = snapshot.iterator();
            while (iterator.hasNext()) {
                QueryDocumentSnapshot documentSnapshot = iterator.next();
                QuestionData questionData = documentSnapshot.toObject(QuestionData.class);
                String id = documentSnapshot.getId();
                Intrinsics.checkNotNullExpressionValue(id, "documentSnapshot.id");
                questionData.setId(id);
                questionData.setInputAnswer(-1);
                this.fragment.questions.add(questionData);
                RecyclerView.Adapter adapter = this.fragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter.notifyDataSetChanged();
            }
            // The duration is converted from minutes to milliseconds. For example, 2 becomes 2 *
            // 60 * 1000 = 120000 ms, which is passed as both the total and the countdown length,
            // with a tick every second.
            long duration = this.fragment.getArgs().quizData.getDuration() * 60 * 1000;
            QuestionFragment.timer = new QuizCountDownTimer(this.fragment, duration, duration, 1000L);
            QuestionFragment.timer.start();
            return;
        }
        Toast.makeText(MyApplication.getAppContext(), "No Question found", Toast.LENGTH_SHORT).show();
    }
}
