/*
 * Success callback for a Firestore query that fills a SolutionFragment's answer list. It takes
 * only the first returned document, maps it to ResultHistoryData and appends each of its
 * UserAnswerData entries to the fragment's userAnswers, refreshing the fragment's adapter as it
 * goes. An empty result, a document that maps to null or a null answer list leaves the fragment
 * untouched.
 */
package app.quiz.nav;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import com.obnevel.quiztest.cls.ResultHistoryData;
import com.obnevel.quiztest.cls.UserAnswerData;
import com.obnevel.quiztest.frag.SolutionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SolutionAnswersListener<TResult> implements OnSuccessListener {
    public final SolutionFragment fragment;

    @Override
    public void onSuccess(Object result) {
        // The interface is implemented raw, so the result arrives as Object and is cast; any other
        // result type throws ClassCastException.
        QuerySnapshot querySnapshot = (QuerySnapshot) result;
        if (!querySnapshot.isEmpty()) {
            DocumentSnapshot firstDocument = querySnapshot.getDocuments().get(0);
            ResultHistoryData resultHistoryData = firstDocument.toObject(ResultHistoryData.class);
            if (resultHistoryData != null) {
                Iterable<UserAnswerData> answerList = resultHistoryData.getAnswerList();
                if (answerList != null) {
                    for (UserAnswerData item : answerList) {
                        fragment.userAnswers.add(item);
                        RecyclerView.Adapter adapter = fragment.adapter;
                        if (adapter == null) {
                            // The fragment's adapter must be set before the query completes; if it
                            // is still null this throws UninitializedPropertyAccessException,
                            // after the item has already been added.
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // tell the adapter's observers that the data changed
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    public SolutionAnswersListener(SolutionFragment solutionFragment) {
        this.fragment = solutionFragment;
    }
}
