package unnamed;

import android.view.View;

import app.adapter.QuestionAdapter;

/**
 * target must be a QuestionAdapter, or the cast throws a ClassCastException.
 */
public final class ChoiceClickListener implements View.OnClickListener {
    public final int type;
    public final int position;
    public final Object target;

    public ChoiceClickListener(int type, int position, Object target) {
        this.type = type;
        this.position = position;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // type is passed through as the chosen option, 0 to 3, along with the question position.
        // Other values throw a NullPointerException.
        switch (this.type) {
            case 0:
                ((QuestionAdapter) this.target).listener.onOptionSelected(this.position, 0);
                return;
            case 1:
                ((QuestionAdapter) this.target).listener.onOptionSelected(this.position, 1);
                return;
            case 2:
                ((QuestionAdapter) this.target).listener.onOptionSelected(this.position, 2);
                return;
            case 3:
                ((QuestionAdapter) this.target).listener.onOptionSelected(this.position, 3);
                return;
            default:
                throw null;
        }
    }
}
