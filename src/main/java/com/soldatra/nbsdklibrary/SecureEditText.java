package com.soldatra.nbsdklibrary;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText whose text is never handed out in clear: getText gives the text RSA-encrypted
 * with the server key that SecureSDKImpl.loadSDK stored (Base64), or null when it cannot be
 * encrypted. The view shows the clear text.
 */
public class SecureEditText extends AppCompatEditText {

    public SecureEditText(Context context) {
        super(context);
    }

    public SecureEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Editable getText() {
        Editable text = super.getText();
        if (text == null) {
            return null;
        }
        String encrypted = new SecureSDKImpl_inner(getContext()).EncryptText(text.toString());
        return encrypted == null ? null : Editable.Factory.getInstance().newEditable(encrypted);
    }

    @Override
    public void setSelection(int start, int stop) {
        Selection.setSelection(super.getText(), start, stop);
    }

    @Override
    public void setSelection(int index) {
        Selection.setSelection(super.getText(), index);
    }

    @Override
    public void selectAll() {
        Selection.selectAll(super.getText());
    }

    @Override
    public void extendSelection(int index) {
        Selection.extendSelection(super.getText(), index);
    }
}
