/*
 * Forwards a card click to the adapter's clickListener, read at click time, with the position
 * fixed when this handler was created.
 */
package app.adapter;

import android.view.View;

public final class CategoryItemClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        this.adapter.clickListener.onItemClick(position);
    }

    public CategoryItemClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
