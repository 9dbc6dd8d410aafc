package app.quiz.nav;

import androidx.recyclerview.widget.RecyclerView;

import com.obnevel.quiztest.cls.ResultHistoryData;
import com.obnevel.quiztest.cls.UserAnswerData;
import com.obnevel.quiztest.frag.SolutionFragment;

import java.util.ArrayList;

/**
 * Success listener for the solution query: copies the answer list of the first matching result
 * document into the fragment's list and refreshes its adapter.
 */
public final class SolutionAnswersListener<TResult> implements j.e.b.b.n.f {
    public final SolutionFragment fragment;

    @Override
    public void b(Object obj) {
        j.e.d.x.x querySnapshot = (j.e.d.x.x) obj;
        m.q.b.g_2.d(querySnapshot, "it");
        if (!querySnapshot.isEmpty()) {
            // Only the first document is read; any further matches are ignored.
            Object firstDocument = ((ArrayList) querySnapshot.d()).get(0);
            m.q.b.g_2.d(firstDocument, "it.documents[0]");
            ResultHistoryData resultHistoryData = (ResultHistoryData) ((j.e.d.x.g_2) firstDocument).d(ResultHistoryData.class);
            if (resultHistoryData != null) {
                Iterable<UserAnswerData> answerList = resultHistoryData.getAnswerList();
                if (answerList != null) {
                    // The adapter is notified once per appended answer, so an empty list never
                    // triggers a refresh.
                    for (UserAnswerData item : (Iterable<UserAnswerData>) answerList) {
                        fragment.userAnswers.add(item);
                        RecyclerView.e adapter = fragment.adapter;
                        // A null adapter here means the fragment has not built it yet; the call
                        // reports an uninitialized property and never returns.
                        if (adapter == null) {
                            m.q.b.g_2.k("adapter");
                            throw null;
                        }
                        // tell the adapter's observers that the data changed
                        adapter.a_4.b();
                    }
                }
            }
        }
    }

    public SolutionAnswersListener(SolutionFragment solutionFragment) {
        this.fragment = solutionFragment;
    }
}
