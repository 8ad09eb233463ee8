/*
 * Edit text that catches Back before the keyboard sees it and reports it through a callback, and
 * consumes Enter at the pre-IME, key-down and key-up stages so it never reaches the default text
 * handling. One optional listener gets both callbacks, and the keys are consumed even when no
 * listener is set.
 */
package evlabex.com.context.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class KeyListenerEditText extends AppCompatEditText {


    private KeyboardListener mHideKeyboardListener;

    public KeyListenerEditText(Context context) {
        super(context);
    }

    public KeyListenerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyListenerEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {

        // Back is matched on the event's own key code and always returns true, so the default Back
        // handling at this stage is skipped; onHideKeyboard is called only if a listener exists.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (mHideKeyboardListener != null)
                mHideKeyboardListener.onHideKeyboard();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_ENTER) {
            return true;
        }

        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key-down is the only place Enter reaches onDonePressed; returning true keeps it out of
        // the inherited key handling.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (mHideKeyboardListener != null)
                mHideKeyboardListener.onDonePressed();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The up event of Enter is consumed as well, matching the consumed down event.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }


    /**
     * Holds one listener at a time; passing null stops the callbacks, but the keys are still
     * consumed.
     */
    public void setHideKeyboardListener(KeyboardListener mHideKeyboardListener) {
        this.mHideKeyboardListener = mHideKeyboardListener;
    }

    public interface KeyboardListener {

        void onHideKeyboard();

        void onDonePressed();
    }
}
