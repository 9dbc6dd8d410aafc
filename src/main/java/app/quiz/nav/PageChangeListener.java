package app.quiz.nav;

import androidx.viewpager2.widget.ViewPager2;

import com.obnevel.quiztest.frag.QuestionFragment;

/**
 * Moves the question pager to the page index it receives.
 */
public final class PageChangeListener<T> implements g.r.s {
    public final QuestionFragment fragment;

    public PageChangeListener(QuestionFragment questionFragment) {
        this.fragment = questionFragment;
    }

    @Override
    public void a(Object o) {
        Integer num = (Integer) o;
        // Negative indices are ignored, so a value below zero leaves the pager where it is.
        if (num.intValue() >= 0) {
            ViewPager2 viewPager2 = QuestionFragment.getBinding(this.fragment).viewPager;
            m.q.b.g_2.d(viewPager2, "binding.viewPager");
            m.q.b.g_2.d(num, "it");
            viewPager2.setCurrentItem(num.intValue());
        }
    }
}
