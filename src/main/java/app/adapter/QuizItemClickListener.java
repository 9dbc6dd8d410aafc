/*
 * Forwards a quiz card's button tap as onStartQuiz to the adapter's listener, read at click time,
 * with the position fixed when the handler was made.
 */
package app.adapter;

import android.view.View;

public final class QuizItemClickListener implements View.OnClickListener {
    public final QuizAdapter adapter;

    public final int position;

    @Override
    public final void onClick(View view) {
        this.adapter.listener.onStartQuiz(position);
    }

    public QuizItemClickListener(QuizAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
