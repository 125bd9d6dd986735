// Stand-in for the card-slider library (com.github.islamkhsh:cardslider, not served), handing on to androidx.viewpager2.
package com.github.islamkhsh;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the card-slider library's CardSliderAdapter (com.github.islamkhsh:cardslider, which is
 * not served). A plain RecyclerView adapter for the pages of a {@link CardSliderViewPager}: subclasses
 * bind a page in {@link #bindVH}. Only the members the app uses are here.
 */
public abstract class CardSliderAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract void bindVH(@NonNull VH holder, int position);

    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position) {
        bindVH(holder, position);
    }
}
