package com.lorsatra.app.android.v3.module.home

import androidx.fragment.app.Fragment

// viewModels() owner producer: returns the fragment itself

private class ViewModelFragmentProvider6(private val fragment: Fragment): () -> Fragment
{
	// Always returns the fragment given at construction, never another one.
	override fun invoke(): Fragment
	{
		return fragment
	}
}
