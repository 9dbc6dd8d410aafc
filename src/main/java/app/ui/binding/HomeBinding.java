package app.ui.binding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

/**
 * Typed references to the home screen's slider, list and play card.
 */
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
    // [END declare class member variable(s)]

//    [START constructor]
    public HomeBinding(@NonNull RelativeLayout root, @NonNull SliderView slider, @NonNull RecyclerView recyclerView, @NonNull CardView btn) {
        super();

        this.root = root;
        this.btnPlay = btn;
        this.recyclerView = recyclerView;
        this.slider = slider;
    }
    // [END constructor]
}
