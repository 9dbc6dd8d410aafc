/*
 * Handles the clear control of a question row: it unchecks every radio button in that row's group,
 * then reports the row position to the adapter's listener. The view is cleared first, so the
 * listener is called with the group already empty.
 */
package app.adapter;

import android.view.View;

public final class ClearSelectionListener implements View.OnClickListener {
    public final QuestionAdapter adapter;
    public final QuestionAdapter.QuestionViewHolder holder;
    public final int position;

    @Override
    public final void onClick(View view) {
        this.holder.binding.radioGroup.clearCheck();
        this.adapter.listener.onClearSelection(position);
    }

    public ClearSelectionListener(QuestionAdapter adapter, QuestionAdapter.QuestionViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }
}
