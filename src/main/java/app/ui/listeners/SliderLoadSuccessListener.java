package app.ui.listeners;

import android.view.View;
import android.widget.FrameLayout;

import com.obnevel.quiztest.cls.SliderData;
import com.obnevel.quiztest.ui.CategoryFragment;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.smarteist.autoimageslider.SliderViewAdapter;

/**
 * Fills the slider list from the query and reveals the container only when at least one document
 * arrived.
 */
public final class SliderLoadSuccessListener implements OnSuccessListener<QuerySnapshot> {

    @Override
    public void onSuccess(QuerySnapshot it) {
        if (!it.isEmpty()) {
            // An empty result leaves the container's visibility untouched.
            FrameLayout card = categoryFragment.binding.sliderContainer;
            card.setVisibility(View.VISIBLE);
        }
        for (QueryDocumentSnapshot documentSnapshot : it) {
            SliderData sliderData = documentSnapshot.toObject(SliderData.class);
            // Items are appended, so a repeated load adds duplicates unless the list is cleared
            // first.
            categoryFragment.sliders.add(sliderData);
            SliderViewAdapter sliderAdapter = categoryFragment.sliderAdapter;
            // Let the slider pick up the newly added item
            sliderAdapter.notifyDataSetChanged();
        }
    }

    public final CategoryFragment categoryFragment;

    public SliderLoadSuccessListener(CategoryFragment categoryFragment) {
        this.categoryFragment = categoryFragment;
    }
}
