/*
 * Shows categories in a RecyclerView as cards, each with a name and an image that Glide loads from
 * a URL string. onCreateViewHolder inflates the row layout, checks that each needed child view
 * exists and wraps them in a binding held by the view holder. onBindViewHolder fills that binding
 * from the item at the given position. It also attaches a click handler that reports the position
 * to the listener passed to the constructor. The context is captured in onCreateViewHolder and
 * read in onBindViewHolder, so binding depends on a holder having been created first.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardItemBinding;

import com.obnevel.quiztest.R;
import com.obnevel.quiztest.cls.CategoryData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    public CategoryClickListener clickListener;
    /**
     * Set from the parent in onCreateViewHolder and passed to Glide on each bind; it is null until
     * the first holder is created.
     */
    public Context context;
    public ArrayList<CategoryData> items;

    public interface CategoryClickListener  {
        void onItemClick(int position);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        CategoryData categoryData = items.get(position);
        holder.binding.title.setText(categoryData.getName());
        RequestManager glide = Glide.with(this.context);
        String mainImage = categoryData.getMainImage();
        RequestBuilder<?> request = glide.asDrawable().load(mainImage);
        request.into(holder.binding.icon);
        // The handler keeps the position this card had when it was last bound, and that index is
        // what the listener receives.
        holder.binding.card.setOnClickListener(new CategoryItemClickListener(this, position));
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.category_list, parent, false);

        int viewId = R.id.category_image;
        ImageView icon = view.findViewById(viewId);
        if (icon != null) {
            viewId = R.id.name;
            TextView title = view.findViewById(viewId);
            if (title != null) {
                // The cast requires the layout's top element to be a LinearLayout, otherwise a
                // ClassCastException is thrown; it is passed twice to the binding.
                LinearLayout root = (LinearLayout) view;
                viewId = R.id.product_card;
                MaterialCardView card = view.findViewById(viewId);
                if (card != null) {
                    CardItemBinding binding = new CardItemBinding(root, icon, title, root, card);
                    return new CategoryViewHolder(binding);
                }
            }
        }
        // Reached when any lookup failed; viewId still holds the ID of the first missing view, so
        // the message names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public CardItemBinding binding;

        public CategoryViewHolder(CardItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public CategoryAdapter(ArrayList<CategoryData> items, CategoryClickListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }
}
