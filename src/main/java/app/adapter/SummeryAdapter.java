package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnevel.quiztest.R;
import com.obnevel.quiztest.cls.SummeryData;

import app.ui.binding.SummeryItemBinding;

import java.util.ArrayList;

// [START declaration Recycler Adapter]
public final class SummeryAdapter extends RecyclerView.Adapter<SummeryAdapter.SummeryViewHolder> {
// [END declaration Recycler Adapter]

    // [START creat member variable(s)]
    /**
     * The context of the list that the rows were created for.
     */
    public Context context;
    public ArrayList<SummeryData> items;
    public OnItemClickListener clickListener;
// [END creat member variable(s)]

    // [START constructor]
    public SummeryAdapter(ArrayList<SummeryData> items, OnItemClickListener listener) {
        super();

        this.items = items;
        this.clickListener = listener;
    }
    // [END constructor]

    // [START onCreateViewHolder]
    @Override
    public SummeryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        context = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.summery_list, viewGroup, false);
        TextView position = view.findViewById(R.id.position);
        if (position == null) {
            // Fails fast at row creation when the layout has no position view.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.position));
            throw new NullPointerException(message);
        }
        LinearLayout layout = (LinearLayout) view;
        SummeryItemBinding binding = new SummeryItemBinding(layout, position);
        return new SummeryViewHolder(binding);
    }
    // [END onCreateViewHolder]

    // [START getItemCount]
    @Override
    public int getItemCount() {
            return this.items.size();
    }
    // [END getItemCount]

    // [START onBindViewHolder]
    @Override
    public void onBindViewHolder(SummeryViewHolder holder, int position) {
        SummeryData data = this.items.get(position);
        // Shows the one-based number, so position 0 reads "1".
        holder.binding.position.setText(String.valueOf(position + 1));
        if (data.isAnswered()) {
            // Green marks answered items; the else branch resets the plain circle because holders
            // are recycled.
            holder.binding.position.setBackground(context.getResources().getDrawable(R.drawable.circle_green, context.getTheme()));
        } else {
            holder.binding.position.setBackground(context.getResources().getDrawable(R.drawable.ic_circle, context.getTheme()));
        }
        // A new listener on every bind captures the position bound at that moment, so it stays
        // stale if items move without a rebind.
        holder.binding.position.setOnClickListener(new SummeryClickListener(this, position));
    }
    // [END onBindViewHolder]

    // [START SummeryViewHolder declaration]
    public final static class SummeryViewHolder extends RecyclerView.ViewHolder {

        // [START view binding]
        public SummeryItemBinding binding;
        // [END view binding]

        // [START SummeryViewHolder constructor]
        public SummeryViewHolder(SummeryItemBinding binding) {
            super(binding.root);

            this.binding = binding;
        }
        // [END SummeryViewHolder constructor]
    }
    // [END SummeryViewHolder]
}
