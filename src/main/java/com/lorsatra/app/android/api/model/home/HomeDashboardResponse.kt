/*
 * Extends DefaultResponse with the server's version number, a non-null feature list and
 * experience-card data, where the card list, filter tag list and hashtag card are nullable and may
 * be absent.
 */
package com.lorsatra.app.android.api.model.home

import com.lorsatra.app.android.api.data.response.DefaultResponse
import com.lorsatra.app.android.api.model.expcards.ExperienceCardList
import com.lorsatra.app.android.api.model.expcards.FilterTagList
import com.lorsatra.app.android.api.model.expcards.HashTagExpCard
import com.lorsatra.app.android.api.model.me.FeatureList

data class HomeDashboardResponse(
    val currentVersion: Int,
    val featureList: List<FeatureList>,
    val totalExpCards: String,
    val experienceCardList: List<ExperienceCardList>?,
    val filterTagList: List<FilterTagList>?,
    val hashTagExpCard: HashTagExpCard?
) : DefaultResponse()
