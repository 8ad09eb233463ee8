/*
 * Wraps one AppLinkModuleRegistry in a single-element list for the DeepLinkDispatch
 * BaseDeepLinkDelegate, which does the URI matching and dispatch; the second constructor also
 * forwards a map of configurable path segment replacements to the base class.
 */
package com.lorsatra.app.android.activity.applink;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;

import java.util.Arrays;
import java.util.Map;

public final class DeepLinkDelegate extends BaseDeepLinkDelegate {

	public DeepLinkDelegate(AppLinkModuleRegistry appLinkModuleRegistry) {
		super(Arrays.asList(new AppLinkModuleRegistry[]{appLinkModuleRegistry}));
	}

	public DeepLinkDelegate(AppLinkModuleRegistry appLinkModuleRegistry,
						 Map<String, String> configurablePathSegmentReplacements) {
		super(Arrays.asList(new AppLinkModuleRegistry[]{appLinkModuleRegistry}), configurablePathSegmentReplacements);
	}
}
