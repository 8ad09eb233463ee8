// Stand-in for RevealFrameLayout of the CircularReveal library (io.codetail.widget, not served here).
// The chat screen's binding holds it as the container of its attachment menu. The platform's own
// ViewAnimationUtils.createCircularReveal animates such a container on every API level the app supports, so this
// is a plain FrameLayout that keeps its children to its own bounds while they are revealed.
package io.codetail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RevealFrameLayout extends FrameLayout {

    public RevealFrameLayout(Context context) {
        this(context, null);
    }

    public RevealFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(true);
    }
}
