/*
 * Stand-in for the chrisbanes PhotoView library (com.github.chrisbanes:PhotoView 2.x), which is not
 * available here. It is a plain ImageView: it shows the picture it is given, and has no zoom, pan or
 * other touch gestures. Only what the app uses is declared: the constructor taking a Context, and
 * the layout-inflation constructors.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    /**
     * Unlike the library, which attaches zoom handling here, these only call ImageView.
     */
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
