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
                ((ResultAdapter) this.target).listener.onFirstButtonClick(this.position);
                return;
            case 1:
                ((ResultAdapter) this.target).listener.onSecondButtonClick(this.position);
                return;
            case 2:
                ((ResultAdapter) this.target).listener.onThirdButtonClick(this.position);
                return;
            default:
                throw null;
        }
    }
}
