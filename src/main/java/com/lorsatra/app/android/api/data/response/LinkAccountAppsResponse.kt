/*
 * Returns the link-account apps together with the inherited response status fields.
 */
package com.lorsatra.app.android.api.data.response

data class LinkAccountAppsResponse(
    val linkAccountApps: List<LinkAccountApp>,
) : DefaultResponse()
