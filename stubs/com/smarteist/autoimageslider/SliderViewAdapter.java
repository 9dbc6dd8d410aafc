// Stand-in for the auto image slider's com.smarteist.autoimageslider.SliderViewAdapter: supplies the
// slides of a SliderView through view holders; notifyDataSetChanged makes the slider show them again.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {
    SliderView sliderView;

    public abstract int getCount();

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    public void notifyDataSetChanged() {
        if (sliderView != null) {
            sliderView.showSlide();
        }
    }

    @SuppressWarnings("unchecked")
    void bind(ViewHolder viewHolder, int position) {
        onBindViewHolder((VH) viewHolder, position);
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
