package unnamed;

import android.view.View;

import app.adapter.ResultAdapter;

/**
 * target must be a ResultAdapter whose listener is set, or the click throws.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final int position;
    public final Object target;

    public ActionClickListener(int type, int position, Object target) {
        this.type = type;
        this.position = position;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // type selects one of three listener buttons, each given the row position. Any other type
        // throws a NullPointerException.
        switch (this.type) {
            case 0:
                ((ResultAdapter) this.target).listener.onContainerClick(this.position);
                return;
            case 1:
                ((ResultAdapter) this.target).listener.onDeleteClick(this.position);
                return;
            case 2:
                ((ResultAdapter) this.target).listener.onReattemptClick(this.position);
                return;
            default:
                throw null;
        }
    }
}
