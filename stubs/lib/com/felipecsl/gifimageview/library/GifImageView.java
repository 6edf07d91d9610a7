/*
 * Stand-in for the felipecsl GifImageView library (not served by a registry): an ImageView whose
 * startAnimation/stopAnimation start and stop the animation of the drawable it shows (Glide's GIF
 * drawables and any other Animatable).
 */
package com.felipecsl.gifimageview.library;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    private boolean animating;

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnimation() {
        animating = true;
        Drawable d = getDrawable();
        if (d instanceof Animatable) {
            ((Animatable) d).start();
        }
    }

    public void stopAnimation() {
        animating = false;
        Drawable d = getDrawable();
        if (d instanceof Animatable) {
            ((Animatable) d).stop();
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (animating && drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }
}
