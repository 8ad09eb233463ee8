/*
 * Text view kept square by passing the width measure spec for both dimensions, so its height
 * follows the width that the parent offers.
 */
package evlabex.com.context.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SquareTextView extends AppCompatTextView {

    public SquareTextView(Context context) {
        super(context);
    }

    public SquareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareTextView(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // heightMeasureSpec is ignored; for example, an exact width of 120 px also gives a height
        // of 120 px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
