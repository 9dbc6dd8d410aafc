/*
 * Lists the quizzes of one subcategory and starts a quiz from a row tap. onViewCreated queries the
 * quizzes collection by the subcategoryId argument, copies each document id into its QuizData and
 * fills a list that the adapter shares by reference. A tap comes back through onStartQuiz: a free
 * quiz navigates to the rules screen at once, while a paid quiz is remembered in checkoutQuiz and
 * sent to the checkout activity. The launcher's callback opens that remembered quiz only when the
 * checkout returns a non-null id.
 */
package com.obnevel.quiztest.frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnevel.quiztest.MyApplication;
import com.obnevel.quiztest.R;
import com.obnevel.quiztest.cls.QuizData;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import app.adapter.QuizAdapter;
import app.checkout.CheckoutActivity;
import app.ui.binding.ListBinding;
import app.ui.listeners.ErrorToastListener;

import java.util.ArrayList;

/**
 * One tab page of SubcategoryFragment: the quizzes whose subcategoryId is the page's subcategory.
 * A free quiz opens its rules; a paid one goes to the checkout.
 */
public final class QuizListFragment extends Fragment implements QuizAdapter.QuizClickListener {
    public ListBinding binding;
    public QuizAdapter adapter;
    public ArrayList<QuizData> quizzes = new ArrayList<>();

    // The paid quiz whose checkout is open; its rules open only when the checkout ends paid.
    private QuizData checkoutQuiz;
    /**
     * Registered in a field initializer because registerForActivityResult has to be called before
     * the fragment is created; registering later, for example on a tap, throws.
     */
    private final ActivityResultLauncher<String> checkout = registerForActivityResult(new CheckoutActivity.Contract(), new ActivityResultCallback<String>() {
        @Override
        public void onActivityResult(String paidQuizId) {
            // Any non-null id counts as paid; the id is not compared with checkoutQuiz.
            if (paidQuizId != null) {
                openRules(checkoutQuiz);
            } else {
                Toast.makeText(requireContext(), "Payment not completed, the quiz stays locked", Toast.LENGTH_SHORT).show();
            }
        }
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quiz_list, container, false);
        binding = new ListBinding((LinearLayout) view, view.findViewById(R.id.rv_view));
        return binding.rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter receives the same list object, so rows added to quizzes show up after a
        // notify call without handing the adapter a new list.
        adapter = new QuizAdapter(quizzes, this);
        binding.recyclerView.setAdapter(adapter);
        // The list outlives a view rebuilt from the back stack, so it is emptied before the query.
        quizzes.clear();
        // requireArguments throws if the fragment was created without arguments; the filter keeps
        // only documents whose subcategoryId equals the page's value.
        MyApplication.getFirestore().collection("quizzes").whereEqualTo("subcategoryId", requireArguments().getString("subcategoryId")).get()
                .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                    @Override
                    public void onSuccess(QuerySnapshot snapshot) {
                        for (QueryDocumentSnapshot documentSnapshot : snapshot) {
                            QuizData quizData = documentSnapshot.toObject(QuizData.class);
                            // The id lives on the snapshot; the questions are looked up by it.
                            quizData.setId(documentSnapshot.getId());
                            quizzes.add(quizData);
                        }
                        // One full refresh after the loop, rather than one call per added row.
                        adapter.notifyDataSetChanged();
                    }
                })
                .addOnFailureListener(ErrorToastListener.instance);
    }

    @Override
    public void onStartQuiz(int position) {
        QuizData quizData = quizzes.get(position);
        if (quizData.getPrice() > 0) {
            checkoutQuiz = quizData;
            // Only the quiz id goes to the checkout; the full QuizData waits in checkoutQuiz for
            // the result callback.
            checkout.launch(quizData.getId());
            return;
        }
        openRules(quizData);
    }

    private void openRules(QuizData quizData) {
        Bundle bundle = new Bundle();
        // Sent as a Parcelable under "quizData", so it passes through QuizData's writeToParcel and
        // Parcel constructor.
        bundle.putParcelable("quizData", quizData);
        // findNavController walks up the fragment hierarchy to the enclosing NavHostFragment.
        NavHostFragment.findNavController(this).navigate(R.id.action_subcategoryParentFragment_to_rulesFragment, bundle);
    }
}
