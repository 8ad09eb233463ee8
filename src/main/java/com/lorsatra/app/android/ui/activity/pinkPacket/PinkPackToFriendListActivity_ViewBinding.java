/*
 * Wires PinkPackToFriendListActivity to its layout through Butter Knife. The constructor finds
 * each required view in the given source, by default the activity's decor view, stores it in the
 * activity's fields, and routes the back and Next clicks to onButtonClick and search-box edits to
 * afterTextChanged. unbind reverses this: it clears the fields and removes every listener it
 * added, using the views and watcher it kept.
 */
package com.lorsatra.app.android.ui.activity.pinkPacket;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public class PinkPackToFriendListActivity_ViewBinding implements Unbinder {
    private PinkPackToFriendListActivity target;

    /**
     * Kept only so unbind can remove the listeners from the same views.
     */
    private View view7f0a0184;
    private View view7f0a03f9;
    private TextWatcher view7f0a099aTextWatcher;
    private View view7f0a099a;

    /**
     * Binds against the window's decor view, so the content view must already be set, or the
     * required lookups fail.
     */
    public PinkPackToFriendListActivity_ViewBinding(PinkPackToFriendListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PinkPackToFriendListActivity_ViewBinding(final PinkPackToFriendListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with the quoted description if the id is missing from the
        // layout or has the wrong type.
        target.mRvFriendList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvFriendList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'mBtnBack' and method 'onButtonClick'");
        target.mBtnBack = Utils.castView(view, R.id.img_btn_nav_menu, "field 'mBtnBack'", ImageButton.class);
        view7f0a03f9 = view;
        // The debouncing listener ignores extra clicks that arrive before the first one is
        // handled, so a quick double tap on Next starts only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClick(p0);
            }
        });
        target.mTvHeader = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'mTvHeader'", TextView.class);
        view = Utils.findRequiredView(source, R.id.buttonNext, "field 'btnNext' and method 'onButtonClick'");
        target.btnNext = Utils.castView(view, R.id.buttonNext, "field 'btnNext'", Button.class);
        view7f0a0184 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search_nav, "method 'afterTextChanged'");
        view7f0a099a = view;
        // Of the three callbacks, only afterTextChanged is forwarded, once per edit, with the
        // Editable cast to CharSequence.
        view7f0a099aTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.afterTextChanged(Utils.castParam(p0, "afterTextChanged", 0, "afterTextChanged", 0, CharSequence.class));
            }
        };
        ((TextView) view).addTextChangedListener(view7f0a099aTextWatcher);
    }

    @Override
    public void unbind() {
        PinkPackToFriendListActivity target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvFriendList = null;
        target.mBtnBack = null;
        target.mTvHeader = null;
        target.btnNext = null;

        view7f0a03f9.setOnClickListener(null);
        view7f0a03f9 = null;
        view7f0a0184.setOnClickListener(null);
        view7f0a0184 = null;
        ((TextView) view7f0a099a).removeTextChangedListener(view7f0a099aTextWatcher);
        view7f0a099aTextWatcher = null;
        view7f0a099a = null;
    }
}
