package app.quiz.nav;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.obnevel.quiztest.frag.QuestionFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Moves the question pager to the page index it receives.
 */
public final class PageChangeListener<T> implements Observer {
    public final QuestionFragment fragment;

    public PageChangeListener(QuestionFragment questionFragment) {
        this.fragment = questionFragment;
    }

    @Override
    public void onChanged(Object o) {
        Integer num = (Integer) o;
        // Negative indices are ignored, so a value below zero leaves the pager where it is.
        if (num.intValue() >= 0) {
            ViewPager2 viewPager2 = QuestionFragment.getBinding(this.fragment).viewPager;
            Intrinsics.checkNotNullExpressionValue(viewPager2, "binding.viewPager");
            Intrinsics.checkNotNullExpressionValue(num, "it");
            viewPager2.setCurrentItem(num.intValue());
        }
    }
}
