/*
 * Gives a fragment helpers that receive its lifecycle and view-lifecycle events without the
 * fragment forwarding them by hand. A root delegate attaches observers to the fragment lifecycle
 * and to each view lifecycle the fragment creates. A child delegate instead registers with its
 * parent. Each dispatch calls the children first, then logs, then runs the matching hook if there
 * is one. Delegates also get fragment accessors, view lookups cached until the view is destroyed,
 * and property delegates backed by the fragment's argument bundle.
 */
package com.ixrevan.sns.internal.core.presentation.common

import android.os.Parcelable
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ixrevan.sns.core.presentation.base.BaseFragment
import com.ixrevan.sns.internal.core.common.BundleArgsReader
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository.DynamicStrings
import com.ixrevan.sns.internal.log.Logger2
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal abstract class BaseFragmentDelegate {

    constructor(fragment: BaseFragment) : this(fragment, null)

    constructor(parent: BaseFragmentDelegate) : this(parent.fragment, parent)

    // A child delegate does not observe the fragment itself; its parent dispatches the lifecycle events to it.
    private constructor(fragment: BaseFragment, parent: BaseFragmentDelegate?) {
        // Kotlin runs property initializers before this body, so lifecycleObserver,
        // viewLifecycleObserver and both lists already exist when they are used below.
        this.fragment = fragment
        if (parent == null) {
            fragment.lifecycle.addObserver(lifecycleObserver)
            // Observed with the fragment as owner, so every newly created view lifecycle gets the
            // same viewLifecycleObserver; the null emitted when a view goes away is skipped.
            fragment.viewLifecycleOwnerLiveData.observe(fragment) { owner ->
                owner?.let { owner.lifecycle.addObserver(viewLifecycleObserver) }
            }
        } else {
            // Children are dispatched by the parent in the order they were added here.
            parent.childDelegates.add(this)
        }
    }

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) = dispatchOnCreate()
        override fun onResume(owner: LifecycleOwner) = dispatchOnResume()
        override fun onDestroy(owner: LifecycleOwner) {
            dispatchOnDestroy()
            owner.lifecycle.removeObserver(this)
        }
    }

    private val viewLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) = dispatchOnCreateView()
        override fun onDestroy(owner: LifecycleOwner) {
            dispatchOnDestroyView()
            // Each view gets a new lifecycle, so the single observer detaches from the old one and
            // is attached again when the next view's owner is emitted.
            owner.lifecycle.removeObserver(this)
        }
    }

    protected val fragment: BaseFragment

    private val childDelegates = mutableListOf<BaseFragmentDelegate>()

    protected val view get() = fragment.view

    protected val viewLifecycleOwner get() = fragment.viewLifecycleOwner

    protected val context get() = fragment.requireContext()

    protected val activity: FragmentActivity
        get() = fragment.requireActivity()

    protected val viewModel get() = fragment.viewModel

    protected val analyticsDelegate get() = fragment.analyticsDelegate

    protected val activityResultRegistry get() = activity.activityResultRegistry

    protected val supportFragmentManager get() = activity.supportFragmentManager

    /**
     * Tied to the view lifecycle, so coroutines launched here are cancelled at onDestroyView.
     * Reading it while there is no view throws, because viewLifecycleOwner does.
     */
    protected val lifecycleScope: LifecycleCoroutineScope get() = viewLifecycleOwner.lifecycleScope

    protected abstract val screenName: String

    protected val logTag: String get() = fragment.logTag

    protected open fun onCreateHook() {}
    protected open fun onResumeHook() {}
    protected open fun onCreateViewHook() {}
    protected open fun onDestroyViewHook(){}

    private fun dispatchOnCreate() {
        childDelegates.forEach { it.dispatchOnCreate() }
        logDebug("onCreate")
        onCreateHook()
    }

    private fun dispatchOnCreateView() {
        childDelegates.forEach { it.dispatchOnCreateView() }
        logDebug("onCreateView")
        onCreateViewHook()
    }

    protected fun viewById(viewId: Int): ReadOnlyProperty<BaseFragmentDelegate, View?> {
        // Registering the property lets dispatchOnDestroyView drop its cached view, so a recreated
        // view is looked up afresh.
        return ViewByIdProperty(viewId).also { viewProperties.add(it) }
    }

    private fun dispatchOnDestroy() {
        childDelegates.forEach { it.dispatchOnDestroy() }
        logDebug("onDestroy")
    }

    private fun dispatchOnResume() {
        childDelegates.forEach { it.dispatchOnResume() }
        logDebug("onResume")
        onResumeHook()
    }

    private fun dispatchOnDestroyView() {
        childDelegates.forEach { it.dispatchOnDestroyView() }
        logDebug("onDestroyView")
        onDestroyViewHook()
        // Cleared after the hook so onDestroyViewHook can still reach views through cached
        // properties.
        viewProperties.forEach { it.clearCache() }
    }

    protected fun tagFor(tag: String): String {
        // For example, tagFor("picker") in a fragment of class MyFragment gives
        // "picker_MyFragment".
        return "${tag}_${fragment::class.java.simpleName}"
    }

    /**
     * Prefixes the screen name, so TransparentStatusBarDelegate logs lines like
     * "TransparentStatusBar onResume".
     */
    protected fun logDebug(message: String) = Logger2.d(logTag, "$screenName $message")

    protected fun logError(message: String, tr: Throwable) = Logger2.logger().e(logTag, "$screenName $message", tr)

    // Runs the block with the loaded strings, unless the scope was cancelled while they were loading.
    protected fun launchWhenReady(block: (DynamicStrings) -> Unit): Job = lifecycleScope.launch {
        val strings = viewModel.getStrings()
        if (!isActive)
            return@launch
        block(strings)
    }

    protected fun booleanArgument(name: String, default: Boolean): BooleanArgumentProperty {
        return BooleanArgumentProperty(name, default)
    }

    private val viewProperties: MutableList<ViewByIdProperty> = mutableListOf()

    // Caches the found view until the fragment's view is destroyed.
    class ViewByIdProperty(private val viewId: Int) : ReadOnlyProperty<BaseFragmentDelegate, View?> {

        var cachedView: View? = null

        override fun getValue(thisRef: BaseFragmentDelegate, property: KProperty<*>): View? {
            // Only a found view is cached; a null result, such as before the view exists, is
            // looked up again on the next read.
            return cachedView ?: thisRef.view?.findViewById<View?>(viewId)?.also { cachedView = it }
        }

        fun clearCache() {
            cachedView = null
        }
    }

    protected class BooleanArgumentProperty(private val name: String, private val default: Boolean) {

        operator fun getValue(thisRef: BaseFragmentDelegate, property: KProperty<*>): Boolean {
            // With no arguments bundle the default is returned, and setValue then stores nothing,
            // so later reads still give the default.
            return thisRef.fragment.arguments?.getBoolean(name, default) ?: default
        }

        operator fun setValue(thisRef: BaseFragmentDelegate, property: KProperty<*>, value: Boolean) {
            thisRef.fragment.arguments?.putBoolean(name, value)
        }
    }

    protected class ParcelableArgumentProperty(private val name: String, private val clazz: Class<*>) {

        operator fun getValue(thisRef: BaseFragmentDelegate, property: KProperty<*>): Parcelable? {
            // Returns null when the fragment has no arguments; otherwise BundleArgsReader reads
            // the entry as the given class.
            return thisRef.fragment.arguments?.run { BundleArgsReader.read(this, name, clazz, thisRef.fragment.requireContext()) }
        }

        operator fun setValue(thisRef: BaseFragmentDelegate, property: KProperty<*>, value: Parcelable?) {
            thisRef.fragment.arguments?.apply {
                // Assigning null removes the key instead of storing a null entry.
                if (value == null) {
                    remove(name)
                } else {
                    putParcelable(name, value)
                }
            }
        }
    }
}
