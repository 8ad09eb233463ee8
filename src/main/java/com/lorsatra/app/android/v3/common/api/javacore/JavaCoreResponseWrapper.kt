/*
 * Inner response shape that adds a typed, read-only payload to the common status fields. It is
 * internal to its module and is reached only through JavaCoreResponse.
 */
package com.lorsatra.app.android.v3.common.api.javacore

internal class JavaCoreResponseWrapper<T> : JavaCoreDefaultResponse() {

    var data: T? = null
        private set
}
