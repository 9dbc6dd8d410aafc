/*
 * Bottom sheet that lists the summary items from its navigation arguments in a five-column grid.
 * When an item is tapped, it sends the main activity's navigator to that position and closes.
 * onViewCreated sets up the grid and a SummeryAdapter over the summaries list, with this fragment
 * as the click listener, then copies each entry of the argument list into the summaries list.
 */
package com.obnevel.quiztest.frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevel.quiztest.MainActivity;
import com.obnevel.quiztest.R;
import com.obnevel.quiztest.cls.SummeryData;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.adapter.OnItemClickListener;
import app.adapter.SummeryAdapter;
import app.ui.binding.ListBinding;
import app.quiz.nav.SummeryFragmentArgs;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Iterator;

public final class SummeryFragment extends BottomSheetDialogFragment implements OnItemClickListener {
    public ListBinding binding;
    public SummeryAdapter adapter;
    public final NavArgsLazy args;
    /**
     * The list the adapter displays; it is filled in onViewCreated from the arguments.
     */
    public ArrayList<SummeryData> summaries = new ArrayList<>();

    public SummeryFragment() {
        args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SummeryFragmentArgs.class), new SummeryArgumentsProvider(this));
    }

    /**
     * Tells the main activity's navigator to move to the tapped position, then dismisses the sheet.
     */
    @Override
    public void onItemClick(int position) {
        // Depends on MainActivity.getInstance() returning the running activity with its navigator
        // set.
        MainActivity.getInstance().navigator.moveTo(position);
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_summery, container, false);
        // The only required view; if it is missing, the code falls through to the exception below.
        RecyclerView recyclerView = view.findViewById(R.id.rv_view);
        if (recyclerView != null) {
            this.binding = new ListBinding((LinearLayout) view, recyclerView);
            return this.binding.rootView;
        }
        String resourceName = view.getResources().getResourceName(R.id.rv_view);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        // 5 is the span count; for example, 12 items lay out as rows of 5, 5 and 2.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 5);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new SummeryAdapter(summaries, this);
        binding.recyclerView.setAdapter(adapter);
        // The first args access runs SummeryArgumentsProvider, so a sheet opened without arguments
        // throws IllegalStateException here.
        Iterator<SummeryData> iterator = ((SummeryFragmentArgs) args.getValue()).summeryList.getList().iterator();
        while (iterator.hasNext()) {
            SummeryData summeryData = iterator.next();
            summaries.add(summeryData);
            // The adapter is notified once per copied item; an empty argument list leaves the grid
            // empty without any notification.
            adapter.notifyDataSetChanged();
        }
    }
}
