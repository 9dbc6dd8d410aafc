/*
 * Supplies image slides to an auto image slider: each slide's URL is loaded by Glide into the
 * slide's ImageView. The fetched source data is cached on disk through DiskCacheStrategy.DATA, so
 * a slide shown again can be read from the cache. The context comes from the parent in
 * onCreateViewHolder and is kept in a field for Glide on each bind. The slide count is the list
 * size.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ui.binding.FrameImageBinding;

import com.smarteist.autoimageslider.SliderViewAdapter;

import com.obnevel.quiztest.R;
import com.obnevel.quiztest.cls.SliderData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public final class SliderAdapter extends SliderViewAdapter {
    public Context context;
    public ArrayList<SliderData> slides;

    public static final class SliderViewHolder extends SliderViewAdapter.ViewHolder {
        public FrameImageBinding binding;

        public SliderViewHolder(FrameImageBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(SliderViewAdapter.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder returns only SliderViewHolder instances.
        SliderViewHolder holder = (SliderViewHolder) viewHolder;
        String imgUrl = this.slides.get(position).getUrl();
        RequestManager glide = Glide.with(this.context);
        RequestBuilder<?> request = glide.asDrawable().load(imgUrl).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA));
        request.into(holder.binding.imageView);
    }

    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent) {
        // Keep the previous context when the parent cannot provide one
        if (parent != null && parent.getContext() != null) {
            this.context = parent.getContext();
        }

        // Uses the field rather than the parent, so when the parent is null the context kept from
        // an earlier call is used.
        LayoutInflater inflater = LayoutInflater.from(this.context);
        View view = inflater.inflate(R.layout.slider_image, parent, false);
        int viewId = R.id.image;
        ImageView image = view.findViewById(viewId);
        if (image != null) {
            FrameLayout root = (FrameLayout) view;
            FrameImageBinding binding = new FrameImageBinding(root, image);
            return new SliderViewHolder(binding);
        } else {
            // Reached only when the image view is absent; viewId names it in the message.
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public int getCount() {
        return slides.size();
    }

    public SliderAdapter(ArrayList<SliderData> slides) {
        this.slides = slides;
    }

}
