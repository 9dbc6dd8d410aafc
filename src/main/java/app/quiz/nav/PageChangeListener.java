/*
 * Observes a page index and moves the question fragment's view pager to that page. Negative values
 * are ignored, so they can be posted without changing the page.
 */
package app.quiz.nav;

import androidx.lifecycle.Observer;

import com.obnevel.quiztest.frag.QuestionFragment;

public final class PageChangeListener<T> implements Observer {
    public final QuestionFragment fragment;

    public PageChangeListener(QuestionFragment questionFragment) {
        this.fragment = questionFragment;
    }

    @Override
    public void onChanged(Object value) {
        Integer page = (Integer) value;
        if (page.intValue() >= 0) {
            QuestionFragment.getBinding(this.fragment).viewPager.setCurrentItem(page.intValue());
        }
    }
}
