package unnamed;

import android.view.View;

import app.adapter.QuestionAdapter;

/**
 * adapter must be a QuestionAdapter, or the cast throws a ClassCastException.
 */
public final class ChoiceClickListener implements View.OnClickListener {
    public final int option;
    public final int position;
    public final Object adapter;

    public ChoiceClickListener(int option, int position, Object adapter) {
        this.option = option;
        this.position = position;
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // option is passed through as the chosen option, 0 to 3, along with the question position.
        // Other values throw a NullPointerException.
        switch (this.option) {
            case 0:
                ((QuestionAdapter) this.adapter).listener.onOptionSelected(this.position, 0);
                return;
            case 1:
                ((QuestionAdapter) this.adapter).listener.onOptionSelected(this.position, 1);
                return;
            case 2:
                ((QuestionAdapter) this.adapter).listener.onOptionSelected(this.position, 2);
                return;
            case 3:
                ((QuestionAdapter) this.adapter).listener.onOptionSelected(this.position, 3);
                return;
            default:
                throw null;
        }
    }
}
