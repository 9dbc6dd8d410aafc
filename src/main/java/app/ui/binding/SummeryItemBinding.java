/*
 * Holds one summary row's linear root and the text view that shows the row's number.
 * SummeryAdapter builds it only after checking that the text view exists.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class SummeryItemBinding {

    // [START ClassMemberVariable(s)]
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView position;
    // [END ClassMemberVariable(s)]

    // [START constructor]
    public SummeryItemBinding(@NonNull LinearLayout root, @NonNull TextView position) {
        super();

        this.root = root;
        this.position = position;
    }
    // [END constructor]

}
