/*
 * Declares an empty response class with no fields, constructor parameters or behaviour.
 */
package com.lorsatra.app.android.api.data.response.division

class AdministrativeDivisionsResponse
