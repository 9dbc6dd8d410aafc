/*
 * Shows the subcategories of one category as tabs over a ViewPager2. onCreateView binds the
 * layout. onViewCreated takes CategoryData from the navigation arguments, builds a
 * SubcategoryPagerAdapter over the subcategories list, empties that list, and queries the
 * quizSubcategory collection for documents whose categoryId equals the category's id. Results go
 * to SubcategoriesLoadListener and failures to the shared ErrorToastListener, both on the main
 * thread.
 */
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

public final class SubcategoryFragment extends Fragment {
    public TabPagerBinding binding;
    public SubcategoryPagerAdapter adapter;
    public final NavArgsLazy args;
    /**
     * Assigned in onViewCreated from the navigation arguments; it is null before then.
     */
    public CategoryData category;
    /**
     * Cleared in each onViewCreated, so entries from an earlier view of this same fragment
     * instance are dropped before the new query.
     */
    public ArrayList<SubcategoryData> subcategories = new ArrayList<>();

    public SubcategoryFragment() {
        args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SubcategoryFragmentArgs.class), new SubcategoryArgumentsProvider(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is returned unattached, because the fragment manager places it in the
        // container.
        View view = inflater.inflate(R.layout.fragment_subcategory_parent, container, false);
        // id holds the id being checked, so the exception below names the view that is missing.
        int id = R.id.no_result;
        TextView noResult = view.findViewById(R.id.no_result);
        if (noResult != null) {
            id = R.id.pager;
            ViewPager2 pager = view.findViewById(R.id.pager);
            if (pager != null) {
                id = R.id.progressBar;
                ProgressBar progressBar = view.findViewById(R.id.progressBar);
                if (progressBar != null) {
                    id = R.id.tab_layout;
                    TabLayout tabLayout = view.findViewById(R.id.tab_layout);
                    if (tabLayout != null) {
                        this.binding = new TabPagerBinding((RelativeLayout) view, noResult, pager, progressBar, tabLayout);
                        return this.binding.rootView;
                    }
                }
            }
        }
        // Example: if the tab layout is absent, id is R.id.tab_layout, so the message names it.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        category = ((SubcategoryFragmentArgs) args.getValue()).categoryData;
        // The adapter is built before the list is cleared, and then notified, so it reports no
        // pages until the query result arrives.
        adapter = new SubcategoryPagerAdapter(this, subcategories);
        subcategories.clear();
        adapter.notifyDataSetChanged();
        // The arguments are read through args again; a fragment without arguments throws
        // IllegalStateException here or at the line above.
        Task<QuerySnapshot> task = MyApplication.getFirestore().collection("quizSubcategory").whereEqualTo("categoryId", ((SubcategoryFragmentArgs) args.getValue()).categoryData.getId()).get();
        SubcategoriesLoadListener listener = new SubcategoriesLoadListener<>(this);
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
        // ErrorToastListener.instance is a single shared listener that handles query failures on
        // the main thread.
        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, ErrorToastListener.instance);
    }

    /**
     * Returns binding, or throws UninitializedPropertyAccessException if called before
     * onCreateView has set it.
     */
    public final TabPagerBinding getBinding() {
        if (this.binding != null) {
            return this.binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
