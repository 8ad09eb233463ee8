/*
 * Collects up to six digits from an on-screen keypad and reports them to the host once six are
 * entered. onAttach takes the host as listener when it implements PasscodeListener. onViewCreated
 * wires the digit keys, the delete key and the close button, sizes the keys, and collects the
 * indicator images. Each accepted push or pop goes through refreshIndicators, which repaints the
 * dots and, at six digits, posts the completion callback.
 */
package com.lorsatra.app.android.activity.passcode

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment
import com.lorsatra.app.android.R
import java.util.LinkedList
import java.util.Stack

class PasscodeFragment : Fragment() {

    interface PasscodeListener {
        fun onPasscodeCompleted(password: String)

        fun onPasscodeCancelled()
    }

    private var listener: PasscodeListener? = null

    /**
     * Digits in entry order; pushStack caps it at six, and the joined stack is what the listener
     * receives, e.g. pushes 4,0,7,1,1,9 give "407119".
     */
    private val pinStack: Stack<Int> = Stack()

    /**
     * Filled in PIN_INDICATORS order, so index i is the dot for the (i+1)th digit.
     */
    private var indicatorViews: LinkedList<ImageView> = LinkedList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PasscodeListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tappable key is the first child of each keypad container, not the container itself.
        val deleteKeyView = view.findViewById<FrameLayout>(R.id.keypad_del_cont).getChildAt(0)
        deleteKeyView?.run {
            setOnClickListener {
                popPinStack()
            }
        }

        view.findViewById<View>(R.id.close).setOnClickListener {
            listener?.onPasscodeCancelled()
        }

        val pinViews = mutableListOf<View>()
        // Containers without a child are skipped, so pinViews holds only the keys actually found.
        PIN_KEYPADS.forEach { id ->
            view.findViewById<FrameLayout>(id).getChildAt(0)?.run {
                pinViews.add(this)
            }
        }
        pinViews[0].run {
            // size the delete key and all digit keys as squares matching the keypad row height
            OneShotPreDrawListener.add(this) {
                // Read in a pre-draw callback so the row has been measured; a 180 px tall row
                // makes every key 180 × 180 px.
                val maxSize = (parent as ViewGroup).height
                val delLayoutParams = deleteKeyView.layoutParams
                delLayoutParams.width = maxSize
                delLayoutParams.height = maxSize
                deleteKeyView.layoutParams = delLayoutParams

                pinViews.forEach {
                    val layoutParams = it.layoutParams
                    layoutParams.width = maxSize
                    layoutParams.height = maxSize
                    it.layoutParams = layoutParams
                }
            }
        }

        pinViews.forEach {
            // The digit comes from the container's String tag, not from its position in
            // PIN_KEYPADS; keys whose container has no String tag get no click handler.
            val digit = (it.parent as ViewGroup).tag as? String ?: return@forEach
            it.setOnClickListener {
                pushStack(digit)
            }
        }

        PIN_INDICATORS.forEach {
            view.findViewById<ImageView>(it)?.run {
                indicatorViews.add(this)
            }
        }
    }

    /**
     * Tags that do not parse as an integer are ignored, and a seventh digit is dropped while six
     * are held.
     */
    private fun pushStack(tag: Any?) {
        (tag as? String)?.toIntOrNull()?.also {
            if (pinStack.size < 6) {
                pinStack.push(it)
                refreshIndicators()
            }
        }
    }

    private fun popPinStack() {
        if (pinStack.isNotEmpty()) {
            pinStack.pop()
            refreshIndicators()
        }
    }

    private fun refreshIndicators() {
        // Dot for the most recently entered digit; with an empty stack the index is -1, so it is
        // null.
        val pinDot = indicatorViews.getOrNull(pinStack.size - 1)
        indicatorViews.size.run {
            (0 until this).forEach {
                // Only dots past the stack top are reset; earlier dots keep the pressed image.
                // E.g. deleting from 4 to 3 digits resets indices 3 to 5 and repaints index 2 as
                // pressed.
                if (it > pinStack.size - 1) {
                    indicatorViews.getOrNull(it)?.setImageResource(R.drawable.oval)
                }
            }
        }
        pinDot?.setImageResource(R.drawable.oval_pressed)
        if (pinStack.size == 6) {
            // The callback is posted to run later, so the size is checked again in case a delete
            // shrank the stack in between. If fewer than six dots were found, pinDot is null and
            // no callback is posted.
            pinDot?.post {
                if (pinStack.size == 6) {
                    listener?.onPasscodeCompleted(pinStack.joinToString(""))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_passcode, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptied so a re-created view appends its dots to an empty list rather than after stale
        // ones.
        indicatorViews.clear()
        listener = null
    }

    companion object {

        /**
         * Order does not set the digit value; each container's tag does.
         */
        private val PIN_KEYPADS = arrayOf(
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

        private val PIN_INDICATORS = arrayOf(
            R.id.code_1,
            R.id.code_2,
            R.id.code_3,
            R.id.code_4,
            R.id.code_5,
            R.id.code_6
        )

        fun newInstance(): PasscodeFragment = PasscodeFragment()
    }
}
