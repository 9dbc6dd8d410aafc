/*
 * Shows a stored result's answers one per page in a ViewPager2, with swiping off so that only the
 * next and previous buttons change the page. onCreateView binds the layout. onViewCreated attaches
 * the adapter over userAnswers and starts a Firestore read of the resultHistory subcollection
 * under the result id from the arguments, handing the snapshot to SolutionAnswersListener on the
 * main thread. NavigationClickListener reads this fragment's binding and userAnswers, so both must
 * be set before a button is tapped.
 */
package com.obnevel.quiztest.frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;
import androidx.viewpager2.widget.ViewPager2;

import com.obnevel.quiztest.MyApplication;
import com.obnevel.quiztest.R;
import com.obnevel.quiztest.cls.UserAnswerData;

import app.adapter.SolutionAdapter;
import app.ui.binding.PagerBinding;
import app.quiz.nav.SolutionAnswersListener;
import app.quiz.nav.SolutionFragmentArgs;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.QuerySnapshot;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

public final class SolutionFragment extends Fragment {
    public PagerBinding binding;
    public SolutionAdapter adapter;
    /**
     * Starts empty; NavigationClickListener compares the pager's current item against its size to
     * decide button visibility.
     */
    public ArrayList<UserAnswerData> userAnswers = new ArrayList<>();
    public final NavArgsLazy args;

    public SolutionFragment() {
        args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SolutionFragmentArgs.class), new SolutionArgumentsProvider(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is returned rather than attached, because the fragment manager adds it to the
        // container.
        View view = inflater.inflate(R.layout.fragment_solution, container, false);
        // id tracks the id being checked, so the exception below names the first missing view.
        int id = R.id.container;
        LinearLayout containerLayout = view.findViewById(R.id.container);
        if (containerLayout != null) {
            id = R.id.next;
            Button next = view.findViewById(R.id.next);
            if (next != null) {
                id = R.id.previous;
                Button previous = view.findViewById(R.id.previous);
                if (previous != null) {
                    id = R.id.progressBar;
                    ProgressBar progressBar = view.findViewById(R.id.progressBar);
                    if (progressBar != null) {
                        id = R.id.view_pager;
                        ViewPager2 viewPager = view.findViewById(R.id.view_pager);
                        if (viewPager != null) {
                            // The cast assumes the layout's root is a RelativeLayout.
                            this.binding = new PagerBinding((RelativeLayout) view, containerLayout, next, previous, progressBar, viewPager);
                            return this.binding.rootView;
                        }
                    }
                }
            }
        }
        // Example: if the progress bar is absent, id is R.id.progressBar, so the message names it.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        adapter = new SolutionAdapter(userAnswers);
        binding.pager.setAdapter(adapter);
        // Swiping is disabled so that pages change only through NavigationClickListener, which
        // keeps button visibility in step with the page.
        binding.pager.setUserInputEnabled(false);
        // args.getValue throws IllegalStateException if the fragment has no arguments; the read
        // targets results/{resultId}/resultHistory.
        Task<QuerySnapshot> task = MyApplication.getFirestore().collection("results").document(((SolutionFragmentArgs) args.getValue()).resultId).collection("resultHistory").get();
        SolutionAnswersListener listener = new SolutionAnswersListener<>(this);
        // The success listener runs on the main thread, so it can touch views and the adapter.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
        // Direction 0 moves forward and 1 moves back, as NavigationClickListener interprets them.
        binding.nextButton.setOnClickListener(new NavigationClickListener(0, this));
        binding.backButton.setOnClickListener(new NavigationClickListener(1, this));
    }

    /**
     * Static accessor for NavigationClickListener: it returns binding, or throws
     * UninitializedPropertyAccessException if onCreateView has not yet run.
     */
    public static final PagerBinding getBinding(SolutionFragment fragment) {
        if (fragment.binding != null) {
            return fragment.binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
