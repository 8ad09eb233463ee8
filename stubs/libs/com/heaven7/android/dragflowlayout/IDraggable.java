// Stand-in for IDraggable of the dragflowlayout library (com.heaven7.android.dragflowlayout, not served here).
package com.heaven7.android.dragflowlayout;

/** An item of a DragFlowLayout that says whether it may be dragged. */
public interface IDraggable {
    boolean isDraggable();
}
