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
import java.util.Objects;

/**
 * Pages through the user's answers for one result, one page at a time, with next and previous
 * buttons instead of swiping.
 */
public final class SolutionFragment extends Fragment {
    public PagerBinding binding;
    public SolutionAdapter adapter;
    /**
     * The adapter is given this same list, so entries added by the load listener appear in the
     * pager without replacing the adapter.
     */
    public ArrayList<UserAnswerData> userAnswers = new ArrayList<>();
    public final NavArgsLazy viewModel;

    public SolutionFragment() {
        // Arguments are resolved lazily; resultId is read only when onViewCreated first asks for
        // them.
        NavArgsLazy lazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SolutionFragmentArgs.class), new SolutionArgumentsProvider(this));
        viewModel = lazy;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            throw null;
        }
        View inflate = inflater.inflate(R.layout.fragment_solution, container, false);
        // i tracks the id being checked, so the exception below names the first missing view.
        int i = R.id.container;
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.container);
        if (linearLayout != null) {
            i = R.id.next;
            Button button = (Button) inflate.findViewById(R.id.next);
            if (button != null) {
                i = R.id.previous;
                Button button2 = (Button) inflate.findViewById(R.id.previous);
                if (button2 != null) {
                    i = R.id.progressBar;
                    ProgressBar progressBar = (ProgressBar) inflate.findViewById(R.id.progressBar);
                    if (progressBar != null) {
                        i = R.id.view_pager;
                        ViewPager2 viewPager2 = (ViewPager2) inflate.findViewById(R.id.view_pager);
                        if (viewPager2 != null) {
                            // The root must be a RelativeLayout, or this cast fails.
                            PagerBinding pagerBinding = new PagerBinding((RelativeLayout) inflate, linearLayout, button, button2, progressBar, viewPager2);
                            Intrinsics.checkNotNullExpressionValue(pagerBinding, "FragmentSolutionBinding.…flater, container, false)");
                            this.binding = pagerBinding;
                            return pagerBinding.rootView;
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        // The adapter starts on the empty list; pages appear once the query fills userAnswers.
        adapter = new SolutionAdapter(userAnswers);
        ViewPager2 viewPager2 = binding.pager;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "binding.viewPager");
        SolutionAdapter solutionAdapter = adapter;
        if (solutionAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        viewPager2.setAdapter(solutionAdapter);
        ViewPager2 viewPager22 = binding.pager;
        Intrinsics.checkNotNullExpressionValue(viewPager22, "binding.viewPager");
        // Swiping is turned off so that the page changes only through NavigationClickListener,
        // which also keeps the button visibility in step with the current page.
        viewPager22.setUserInputEnabled(false);
        // Queries the resultHistory sub-collection under the result document named by resultId;
        // the result arrives asynchronously.
        Task<QuerySnapshot> task = MyApplication.getFirestore().collection("results").document(((SolutionFragmentArgs) viewModel.getValue()).resultId).collection("resultHistory").get();
        SolutionAnswersListener listener = new SolutionAnswersListener<>((SolutionFragment) this);
        Task<QuerySnapshot> taskImpl = task;
        Objects.requireNonNull(taskImpl);
        // Only a success listener is attached, so a failed query leaves the pager empty with no
        // message.
        taskImpl.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
        // Direction 0 moves to the next page and direction 1 to the previous one; see
        // NavigationClickListener.
        binding.nextButton.setOnClickListener(new NavigationClickListener(0, this));
        binding.backButton.setOnClickListener(new NavigationClickListener(1, this));
    }

    /**
     * Static accessor used by NavigationClickListener; it throws if called before onCreateView has
     * set the binding.
     */
    public static final PagerBinding getBinding(SolutionFragment $this) {
        PagerBinding pagerBinding = $this.binding;
        if (pagerBinding != null) {
            return pagerBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
