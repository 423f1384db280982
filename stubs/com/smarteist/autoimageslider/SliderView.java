package com.smarteist.autoimageslider;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

/**
 * Stand-in for the image slider library's SliderView (not served here): shows the images it is
 * given side by side, one placeholder tile each, named by its URL or file name (nothing is
 * fetched here), instead of sliding through them.
 */
public class SliderView extends LinearLayout {

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Not the library's API (it takes an adapter): the images to show, as URLs or names. */
    public void setImages(List<String> images) {
        removeAllViews();
        for (String image : images) {
            ImageView view = new ImageView(getContext());
            view.setBackgroundColor(Color.GRAY);
            view.setContentDescription(image);
            addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
    }
}
