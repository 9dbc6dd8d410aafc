package app.adapter;

import android.view.View;

// [START SummeryClickListener]
// [START declaration]
public final class SummeryClickListener implements View.OnClickListener {
// [END declaration]

    // [START creat member variable(s)]
    public final SummeryAdapter adapter;
    /**
     * Position fixed when the listener was made, not read from the holder on click.
     */
    public final int position;
    // [END creat member variable(s)]


    @Override
    public final void onClick(View view) {
        // Reads the adapter's listener at click time, so a null listener throws here and not
        // at bind.
        this.adapter.clickListener.onItemClick(this.position);
    }

    public SummeryClickListener(SummeryAdapter adapter, int position) {
        super();

        this.adapter = adapter;
        this.position = position;
    }
}
// [END SummeryClickListener]
