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

/**
 * Lays out the passed-in summary entries as a five-column grid; tapping an entry jumps to that
 * position.
 */
public final class SummeryFragment extends BottomSheetDialogFragment implements OnItemClickListener {
    public ListBinding binding;
    public SummeryAdapter adapter;
    public final NavArgsLazy viewModel;
    public ArrayList<SummeryData> summaries = new ArrayList<>();

    public SummeryFragment() {
        NavArgsLazy lazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SummeryFragmentArgs.class), new SummeryArgumentsProvider(this));
        viewModel = lazy;
    }

    /**
     * Tells the main activity's navigator to move to the tapped position, then dismisses the sheet.
     */
    @Override
    public void onItemClick(int position) {
        MainActivity.getInstance().navigator.moveTo(position);
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            throw null;
        }
        View inflate = inflater.inflate(R.layout.fragment_summery, container, false);
        // This layout has only one required view, so its id is reported directly if the view is
        // missing.
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.rv_view);
        if (recyclerView != null) {
            ListBinding listBinding = new ListBinding((LinearLayout) inflate, recyclerView);
            Intrinsics.checkNotNullExpressionValue(listBinding, "FragmentSummeryBinding.i…flater, container, false)");
            this.binding = listBinding;
            return listBinding.rootView;
        }
        String resourceName = inflate.getResources().getResourceName(R.id.rv_view);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        // 5 is the column count; 12 entries, for example, fill three rows of 5, 5 and 2.
        GridLayoutManager m = new GridLayoutManager(requireContext(), 5);
        RecyclerView recyclerView = binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvView");
        recyclerView.setLayoutManager(m);
        adapter = new SummeryAdapter(summaries, this);
        RecyclerView recyclerView2 = binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.rvView");
        SummeryAdapter summeryAdapter = adapter;
        if (summeryAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView2.setAdapter(summeryAdapter);
        // Entries are copied from the argument into the field list that the adapter shares.
        Iterator it = ((SummeryFragmentArgs) viewModel.getValue()).summeryList.getList().iterator();
        while (it.hasNext()) {
            SummeryData summeryData = (SummeryData) it.next();
            summaries.add(summeryData);
            SummeryAdapter summeryAdapter2 = adapter;
            if (summeryAdapter2 != null) {
                // This notify runs once per entry added; one notify after the loop would give the
                // same final state.
                summeryAdapter2.notifyDataSetChanged();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
    }
}
