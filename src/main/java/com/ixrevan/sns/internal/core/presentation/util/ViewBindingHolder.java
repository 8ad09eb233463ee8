/*
 * Keeps one view binding inside a container and swaps it only when the screen key changes class.
 * On a change it clears the container, inflates a new binding, reports the old and new keys to
 * onBound, stores them, then runs onCreated and onBind. With the same key class it reuses the
 * stored binding and runs only onBind. currentKey and binding are the state that each bind call
 * reads and updates.
 */
package com.ixrevan.sns.internal.core.presentation.util;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ixrevan.sns.core.presentation.base.PresentationBase;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ViewBindingHolder {

    public final ViewGroup container;
    public final Function2 onBound;
    public PresentationBase.ScreenKey currentKey;
    public ViewBinding binding;

    public ViewBindingHolder(ViewGroup viewGroup, Function2 onBound) {
        this.container = viewGroup;
        this.onBound = onBound;
    }

    /**
     * Mask bit 4 drops onCreated and bit 8 drops onBind; mask 12 leaves only inflation and the
     * onBound listener.
     */
    public static ViewBinding bind$default(ViewBindingHolder viewBindingHolder, PresentationBase.ScreenKey screenKey, Function2 inflate, Function1 onCreated, Function1 onBind, int mask, Object marker) {
        return viewBindingHolder.bind(screenKey, inflate, (mask & 4) != 0 ? null : onCreated, (mask & 8) != 0 ? null : onBind);
    }

    // Reuses the current binding while the key class is unchanged, otherwise inflates a new one
    public final ViewBinding bind(PresentationBase.ScreenKey screenKey, Function2 inflate, Function1 onCreated, Function1 onBind) {
        Object result;
        PresentationBase.ScreenKey previousKey = currentKey;
        // Keys are compared by class only, so two keys of the same class with different contents
        // reuse the binding. The first call, with no key yet, always inflates.
        if (previousKey == null || previousKey.getClass() != screenKey.getClass()) {
            ViewGroup viewGroup = container;
            if (viewGroup == null) {
                // Without a container nothing is inflated and both key and binding stay unchanged.
                return null;
            }
            // Clearing first keeps the container holding a single inflated layout.
            viewGroup.removeAllViews();
            result = (ViewBinding) inflate.invoke(LayoutInflater.from(container.getContext()), container);
            Function2 keyListener = onBound;
            if (keyListener != null) {
                // previousKey is null on the first inflation.
                keyListener.invoke(previousKey, screenKey);
            }
            // Key and binding are stored before the callbacks run, so a callback that calls bind
            // again sees the new key.
            currentKey = screenKey;
            binding = (ViewBinding) result;
            if (result != null) {
                if (onCreated != null) {
                    onCreated.invoke(result);
                }
                if (onBind != null) {
                    onBind.invoke(result);
                }
            }
        } else {
            Object existing = binding;
            if (!(existing instanceof ViewBinding)) {
                // A binding that is not a ViewBinding is treated as absent, and then onBind is
                // skipped and null is returned.
                existing = null;
            }
            result = (ViewBinding) existing;
            if (result != null) {
                if (onBind != null) {
                    onBind.invoke(result);
                }
            }
        }
        return (ViewBinding) result;
    }
}
