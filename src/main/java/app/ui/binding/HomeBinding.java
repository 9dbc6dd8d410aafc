/*
 * Inflates the fragment_category layout and exposes its image slider, slider container, recycler
 * list and play card as typed fields. inflate casts the root to RelativeLayout and finds each
 * child by ID, while the constructor accepts views that were found elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevel.quiztest.R;
import com.smarteist.autoimageslider.SliderView;

public final class HomeBinding {

    // [START declare class member variable(s)]
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final CardView btnPlay;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SliderView slider;
    @NonNull
    public final FrameLayout sliderContainer;
    // [END declare class member variable(s)]

//    [START constructor]
    public HomeBinding(@NonNull RelativeLayout root, @NonNull SliderView slider, @NonNull RecyclerView recyclerView, @NonNull CardView btnPlay, @NonNull FrameLayout sliderContainer) {
        super();

        this.root = root;
        this.btnPlay = btnPlay;
        this.recyclerView = recyclerView;
        this.slider = slider;
        this.sliderContainer = sliderContainer;
    }
    // [END constructor]

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, inflate returns the parent rather than the inflated root,
        // so the cast and the lookups below then run on the parent.
        View view = inflater.inflate(R.layout.fragment_category, parent, attachToParent);
        // The arguments follow the constructor's order: slider, list, play card, container. The
        // lookups are not null-checked here, so a missing ID leaves its field null.
        return new HomeBinding((RelativeLayout) view, view.findViewById(R.id.image_slider), view.findViewById(R.id.rv_view),
                view.findViewById(R.id.btn_play), view.findViewById(R.id.slider_container));
    }
}
