// Stand-in for DragAdapter of the dragflowlayout library (com.heaven7.android.dragflowlayout, not served here).
package com.heaven7.android.dragflowlayout;

import android.view.View;

/** Makes the views of a DragFlowLayout: one layout per item, bound to its data in the layout's drag state. */
public abstract class DragAdapter<T> {

    public abstract int getItemLayoutId();

    public abstract void onBindData(View view, int dragState, T data);

    public abstract T getData(View view);
}
