// Stand-in for the card-slider library (com.github.islamkhsh:cardslider, not served), handing on to androidx.viewpager2.
package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Stand-in for the card-slider library's CardSliderViewPager (com.github.islamkhsh:cardslider, which is
 * not served). It hands its pages on to an androidx.viewpager2 ViewPager2 that fills it. Only the
 * members the app uses are here.
 */
public class CardSliderViewPager extends FrameLayout {

    private final ViewPager2 viewPager;
    private CardSliderAdapter<?> adapter;

    public CardSliderViewPager(Context context) {
        this(context, null);
    }

    public CardSliderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public CardSliderAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(CardSliderAdapter<?> adapter) {
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
    }
}
