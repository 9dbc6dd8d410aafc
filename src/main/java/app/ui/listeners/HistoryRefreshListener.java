/*
 * Swipe-to-refresh action for the result history: it clears the last snapshot, empties the list
 * and redraws it, then reloads when the network is available.
 */
package app.ui.listeners;

import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obnevel.quiztest.MyApplication;
import com.obnevel.quiztest.ui.ResultHistoryFragment;

public final class HistoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final ResultHistoryFragment resultFragment;

    public HistoryRefreshListener(ResultHistoryFragment resultFragment) {
        this.resultFragment = resultFragment;
    }

    @Override
    public final void onRefresh() {
        resultFragment.lastSnapshot = null;
        resultFragment.results.clear();
        resultFragment.getAdapter()
                .notifyDataSetChanged();
        // The list is always empty right after clear, so only the network check decides; with no
        // network the list simply stays empty.
        if (MyApplication.isNetworkAvailable(NavHostFragment.findNavController(resultFragment)) && resultFragment.results.isEmpty()) {
            resultFragment.loadHistory();
        }
    }
}
