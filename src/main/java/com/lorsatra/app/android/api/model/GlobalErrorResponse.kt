/*
 * Error payload whose fields default to a generic message and code 500.
 */
package com.lorsatra.app.android.api.model

class GlobalErrorResponse {
    var error = "Something went wrong !!"
    var message = "Something went wrong !!"
    var code = 500
}
