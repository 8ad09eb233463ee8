/*
 * Shows a full-screen PIN keypad that collects up to six digits on a stack and mirrors their count
 * on six indicator images. On the sixth digit it hands the joined digits to the host and closes.
 * Digit keys go through pushStack and the delete key through popPinStack. Both then call
 * refreshIndicators, which redraws the indicators and triggers delivery. The host receives the PIN
 * only if the context the fragment attaches to implements PinReceivedListener.
 */
package com.lorsatra.app.android.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialogFragment
import com.lorsatra.app.android.R
import java.util.LinkedList
import java.util.Stack

class PinDialogFragment : AppCompatDialogFragment() {

    interface PinReceivedListener {
        fun onReceivedPin(password: String)
    }

    private var listener: PinReceivedListener? = null
    private val pinKeys = arrayOf(
        R.id.keypad_1_cont,
        R.id.keypad_2_cont,
        R.id.keypad_3_cont,
        R.id.keypad_4_cont,
        R.id.keypad_5_cont,
        R.id.keypad_6_cont,
        R.id.keypad_7_cont,
        R.id.keypad_8_cont,
        R.id.keypad_9_cont,
        R.id.keypad_0_cont
    )

    private val indicators = arrayOf(
        R.id.code_1,
        R.id.code_2,
        R.id.code_3,
        R.id.code_4,
        R.id.code_5,
        R.id.code_6
    )

    /**
     * Holds the entered digits, never more than six; a Stack iterates bottom to top, which is
     * entry order.
     */
    private val pinStack = Stack<Int>()

    private val indicatorViews = LinkedList<ImageView>()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is PinReceivedListener) {
            listener = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<FrameLayout>(R.id.keypad_del_cont)?.setOnClickListener {
            popPinStack()
        }

        view.findViewById<View>(R.id.close)
            .setOnClickListener {
                dismiss()
            }

        // Each key's digit comes from its view tag, not its id; a key view without a tag does
        // nothing when pressed.
        pinKeys.forEach {
            view.findViewById<View>(it)?.setOnClickListener { btn ->
                btn.tag?.let { tag -> pushStack(tag) }
            }
        }

        indicators.forEach {
            view.findViewById<ImageView>(it)?.let { imageView ->
                indicatorViews.add(imageView)
            }
        }
    }

    private fun pushStack(buttonTag: Any) {
        when (buttonTag) {
            is String -> {
                // Tags that are not strings or do not parse as integers are ignored, and presses
                // after the sixth digit are dropped.
                buttonTag.toIntOrNull()?.let { number ->
                    if (pinStack.size < 6) {
                        pinStack.push(number)
                        refreshIndicators()
                    }
                }
            }
        }
    }

    private fun popPinStack() {
        if (!pinStack.isEmpty()) {
            pinStack.pop()
            refreshIndicators()
        }
    }

    /**
     * With three digits entered, indicator index 2 is set pressed and indices 3 to 5 are reset to
     * oval, while indices 0 and 1 keep the pressed image from earlier calls. With no digits,
     * getOrNull(-1) yields null, so only the reset runs.
     */
    private fun refreshIndicators() {

        /**
         * Get selected indicator
         */
        val selectedPinIndicator = indicatorViews.getOrNull(pinStack.size - 1)

        /**
         * Deselect indicators past the current pin length
         */
        for (i in 0..indicatorViews.size - 1) {
            if (i > pinStack.size - 1) indicatorViews.getOrNull(i)?.setImageResource(R.drawable.oval)
        }

        /**
         * Set view selected
         */
        selectedPinIndicator?.setImageResource(R.drawable.oval_pressed)

        if (pinStack.size == 6) {

            /**
             * Wait for selection view then call dismiss
             */
            selectedPinIndicator?.let {
                // Posting defers delivery until after the pressed image has been set. The size
                // check is repeated because a delete may run in between. Entering 1,2,3,4,5,6
                // gives "123456".
                it.post {
                    if (pinStack.size == 6) {
                        listener?.onReceivedPin(pinStack.joinToString(""))
                        dismiss()
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_fragment_pin, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The indicator views belong to the destroyed hierarchy and are cleared so a recreated
        // view does not append six more; the listener is cleared at the same point.
        indicatorViews.clear()
        listener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }
}
