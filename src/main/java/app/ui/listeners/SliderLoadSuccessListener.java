/*
 * Fills the category screen's slider from a query result: a non-empty result makes the slider
 * container visible, then each document is mapped to SliderData, appended to the fragment's
 * sliders list, and the slider adapter is refreshed.
 */
package app.ui.listeners;

import android.view.View;

import com.obnevel.quiztest.cls.SliderData;
import com.obnevel.quiztest.ui.CategoryFragment;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

public final class SliderLoadSuccessListener implements OnSuccessListener<QuerySnapshot> {

    @Override
    public void onSuccess(QuerySnapshot querySnapshot) {
        // An empty result leaves the container's visibility as it was, and the loop below adds
        // nothing.
        if (!querySnapshot.isEmpty()) {
            categoryFragment.binding.sliderContainer.setVisibility(View.VISIBLE);
        }
        for (QueryDocumentSnapshot documentSnapshot : querySnapshot) {
            SliderData sliderData = documentSnapshot.toObject(SliderData.class);
            categoryFragment.sliders.add(sliderData);
            // Let the slider pick up the newly added item
            categoryFragment.sliderAdapter.notifyDataSetChanged();
        }
    }

    public final CategoryFragment categoryFragment;

    public SliderLoadSuccessListener(CategoryFragment categoryFragment) {
        this.categoryFragment = categoryFragment;
    }
}
