package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

public final class CardItemBinding {

    // [START ClassMemberVariable(s)]
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final MaterialCardView card;
    // [END ClassMemberVariable(s)]

    // [START constructor]
    public CardItemBinding(@NonNull LinearLayout root, @NonNull ImageView icon, @NonNull TextView title, @NonNull LinearLayout layout, @NonNull MaterialCardView card) {
        super();

        // Only the first LinearLayout is kept; the layout argument is not stored.
        this.root = root;
        this.title = title;
        this.icon = icon;
        this.card = card;
    }
    // [END constructor]
}
