package unnamed;

import android.view.View;

import app.adapter.ResultAdapter;

/**
 * adapter must be a ResultAdapter whose listener is set, or the click throws.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final int position;
    public final Object adapter;

    public ActionClickListener(int action, int position, Object adapter) {
        this.action = action;
        this.position = position;
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // action selects one of three listener buttons, each given the row position. Any other
        // action throws a NullPointerException.
        switch (this.action) {
            case 0:
                ((ResultAdapter) this.adapter).listener.onContainerClick(this.position);
                return;
            case 1:
                ((ResultAdapter) this.adapter).listener.onDeleteClick(this.position);
                return;
            case 2:
                ((ResultAdapter) this.adapter).listener.onReattemptClick(this.position);
                return;
            default:
                throw null;
        }
    }
}
