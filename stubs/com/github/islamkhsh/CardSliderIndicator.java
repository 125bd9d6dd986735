// Stand-in for the card-slider library (com.github.islamkhsh:cardslider, not served), handing on to androidx.viewpager2.
package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for the card-slider library's CardSliderIndicator (com.github.islamkhsh:cardslider, which is
 * not served). The app only places it in its layouts and calls nothing on it, so it is a plain
 * horizontal LinearLayout here.
 */
public class CardSliderIndicator extends LinearLayout {

    public CardSliderIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
