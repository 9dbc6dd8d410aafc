package app.quiz.nav;

import android.os.CountDownTimer;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.obnevel.quiztest.MyApplication;
import com.obnevel.quiztest.cls.QuestionData;
import com.obnevel.quiztest.frag.QuestionFragment;

import java.util.Iterator;
import java.util.Objects;

/**
 * Fills the question list from a query snapshot and then starts the quiz timer. If the snapshot is
 * empty, it only shows a toast and never starts a timer.
 */
public final class QuestionsLoadListener<TResult> implements j.e.b.b.n.f {
    public final QuestionFragment fragment;

    public QuestionsLoadListener(QuestionFragment questionFragment) {
        this.fragment = questionFragment;
    }

    @Override
    public void b(Object o) {
        j.e.d.x.x snapshot = (j.e.d.x.x) o;
        m.q.b.g_2.d(snapshot, "it");
        if (!snapshot.isEmpty()) {
            Iterator<j.e.d.x.w> it = snapshot.iterator();
            while (true) {
                j.e.d.x.x.a iterator = (j.e.d.x.x.a) it;
                if (!iterator.hasNext()) {
                    break;
                }
                j.e.d.x.w documentSnapshot = (j.e.d.x.w) iterator.next();
                QuestionData questionData = (QuestionData) documentSnapshot.d(QuestionData.class);
                m.q.b.g_2.d(questionData, "documentSnapshot.toObjec\u2026QuestionData::class.java)");
                m.q.b.g_2.d(documentSnapshot, "documentSnapshot");
                String id = documentSnapshot.c();
                m.q.b.g_2.d(id, "documentSnapshot.id");
                questionData.setId(id);
                // An input answer of -1 marks a question as not yet answered.
                questionData.setInputAnswer(-1);
                this.fragment.questions.add(questionData);
                RecyclerView.e adapter = this.fragment.adapter;
                if (adapter == null) {
                    m.q.b.g_2.k("adapter");
                    // The adapter must already be set before any results arrive; otherwise this
                    // step throws.
                    throw null;
                }
                // The adapter is notified once per added document, not once after the loop
                // finishes.
                adapter.a_4.b();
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
        m.q.b.g_2.e("No Question found", "msg");
        Toast.makeText(MyApplication.getContext(), "No Question found", 0).show();
    }
}
