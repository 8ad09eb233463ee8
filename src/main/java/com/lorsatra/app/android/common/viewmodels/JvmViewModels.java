/*
 * Gets a ViewModel of the given class through a new ViewModelProvider bound to the given store
 * owner.
 */
package com.lorsatra.app.android.common.viewmodels;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class JvmViewModels {

    private JvmViewModels() {
    }

    /**
     * Each call builds a fresh provider, but the owner's ViewModelStore hands back the same
     * instance for that class while the store lives.
     */
    public static <T extends ViewModel> T from(@NonNull final ViewModelStoreOwner owner,
                                               @NonNull final Class<T> clazz) {
        return new ViewModelProvider(owner).get(clazz);
    }
}
