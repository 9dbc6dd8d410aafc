/*
 * On a failed slider query, hides the whole slider container so the category screen shows no
 * slider area; nothing is reported to the user.
 */
package app.ui.listeners;

import android.view.View;

import com.obnevel.quiztest.ui.CategoryFragment;

import com.google.android.gms.tasks.OnFailureListener;

public final class SliderFailureListener implements OnFailureListener {

    @Override
    public final void onFailure(Exception exception) {
        categoryFragment.binding.sliderContainer.setVisibility(View.GONE);
    }

    public final CategoryFragment categoryFragment;

    public SliderFailureListener(CategoryFragment categoryFragment) {
        this.categoryFragment = categoryFragment;
    }

}
