package com.obnevel.quiztest.frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;
import androidx.viewpager2.widget.ViewPager2;

import com.obnevel.quiztest.MyApplication;
import com.obnevel.quiztest.R;
import com.obnevel.quiztest.cls.CategoryData;
import com.obnevel.quiztest.cls.SubcategoryData;
import com.google.android.material.tabs.TabLayout;

import app.adapter.SubcategoryPagerAdapter;
import app.ui.binding.TabPagerBinding;
import app.quiz.nav.ErrorToastListener;
import app.quiz.nav.SubcategoriesLoadListener;
import app.quiz.nav.SubcategoryFragmentArgs;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.QuerySnapshot;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Shows the subcategories of one category as tabs over a pager. The list is loaded from
 * quizSubcategory, filtered by the category's id.
 */
public final class SubcategoryFragment extends Fragment {
    public TabPagerBinding binding;
    public SubcategoryPagerAdapter adapter;
    public final NavArgsLazy viewModel;
    public CategoryData category;
    public ArrayList<SubcategoryData> subcategories = new ArrayList<>();

    public SubcategoryFragment() {
        NavArgsLazy lazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SubcategoryFragmentArgs.class), new SubcategoryArgumentsProvider(this));
        viewModel = lazy;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            throw null;
        }
        View inflate = inflater.inflate(R.layout.fragment_subcategory_parent, container, false);
        // i holds the id being checked, so the exception below names the view that is missing.
        int i = R.id.no_result;
        TextView textView = (TextView) inflate.findViewById(R.id.no_result);
        if (textView != null) {
            i = R.id.pager;
            ViewPager2 viewPager2 = (ViewPager2) inflate.findViewById(R.id.pager);
            if (viewPager2 != null) {
                i = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) inflate.findViewById(R.id.progressBar);
                if (progressBar != null) {
                    i = R.id.tab_layout;
                    TabLayout tabLayout = (TabLayout) inflate.findViewById(R.id.tab_layout);
                    if (tabLayout != null) {
                        // The root must be a RelativeLayout, or this cast fails.
                        TabPagerBinding tabPagerBinding = new TabPagerBinding((RelativeLayout) inflate, textView, viewPager2, progressBar, tabLayout);
                        Intrinsics.checkNotNullExpressionValue(tabPagerBinding, "FragmentSubcategoryParen…flater, container, false)");
                        this.binding = tabPagerBinding;
                        return tabPagerBinding.rootView;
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
        // Reading the value runs the arguments provider, which throws if there are no arguments.
        category = ((SubcategoryFragmentArgs) viewModel.getValue()).categoryData;
        // The adapter shares the subcategories list, so the load listener only needs to fill the
        // list and notify the adapter.
        adapter = new SubcategoryPagerAdapter(this, subcategories);
        // The list is a field that outlives the view, so it is cleared when the view is rebuilt to
        // avoid duplicate pages.
        subcategories.clear();
        SubcategoryPagerAdapter subcategoryPagerAdapter = adapter;
        if (subcategoryPagerAdapter != null) {
            subcategoryPagerAdapter.notifyDataSetChanged();
            // Firestore query on the field categoryId equal to the id of the category passed in;
            // the result arrives asynchronously.
            Task<QuerySnapshot> task = MyApplication.getFirestore().collection("quizSubcategory").whereEqualTo("categoryId", ((SubcategoryFragmentArgs) viewModel.getValue()).categoryData.getId()).get();
            SubcategoriesLoadListener listener = new SubcategoriesLoadListener<>((SubcategoryFragment) this);
            Task<QuerySnapshot> taskImpl = task;
            Objects.requireNonNull(taskImpl);
            Executor executor = TaskExecutors.MAIN_THREAD;
            // Both listeners use the same executor. The success listener fills the list, and a
            // failure is passed to ErrorToastListener.
            taskImpl.addOnSuccessListener(executor, listener);
            taskImpl.addOnFailureListener(executor, ErrorToastListener.instance);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * Throws if called before onCreateView has set the binding.
     */
    public final TabPagerBinding getBinding() {
        TabPagerBinding tabPagerBinding = this.binding;
        if (tabPagerBinding != null) {
            return tabPagerBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
