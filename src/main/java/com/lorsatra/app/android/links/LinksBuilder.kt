/*
 * Builds a dynamic proxy for an interface whose methods carry Retrofit annotations and return
 * String, and turns each call into a URL string without performing any request. create wraps the
 * interface and sends every call not declared on Object to invokeService. invokeService checks the
 * method's shape, strips the leading slash from the @GET path, substitutes @Path arguments and
 * appends @Query arguments. baseUrl must end with "/" or every call throws.
 */
package com.lorsatra.app.android.links

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class LinksBuilder(val baseUrl: String) {
    fun <T> create(clazz: Class<T>): T {
        return Proxy.newProxyInstance(clazz.classLoader, arrayOf(clazz), object : InvocationHandler {
            override fun invoke(proxy: Any?, method: Method?, args: Array<Any>?): Any {
                // Methods declared on Object are handled by the handler itself
                if (method?.declaringClass == Any::class.java) {
                    return method.invoke(this, *(args ?: emptyArray()))
                }

                return invokeService(method, args)
            }
        }) as T
    }

    private fun invokeService(method: Method?, args: Array<Any>?): Any {
        if (method == null)
            throw IllegalStateException("Method was null")

        if (method.returnType == Void.TYPE)
            throw IllegalStateException("Method cannot return void")

        if (method.returnType != String::class.java)
            throw IllegalStateException("Return type must be String")

        val getAnnotation = method.getAnnotation(GET::class.java) ?: throw IllegalStateException("The method is not annotated with @GET")

        var endpoint = getAnnotation.value

        if (endpoint.startsWith("/"))
            endpoint = endpoint.removePrefix("/")

        if (!baseUrl.endsWith("/"))
            throw IllegalStateException("Base url must end with /")

        val queryParams = mutableMapOf<String, String>()

        // Null arguments are skipped, so a {name} placeholder stays in the path or the query pair
        // is dropped. A repeated query name keeps the last value, and the map keeps
        // first-insertion order when joined.
        method.parameterAnnotations.forEachIndexed { parameterIndex, annotations ->
            annotations.forEachIndexed { annotationIndex, annotation ->
                if (annotation is Path) {
                    val name = annotation.value
                    val value: Any? = args?.get(parameterIndex)

                    if (value != null)
                        endpoint = endpoint.replace("{$name}", value.toString())
                }

                if (annotation is Query) {
                    val name = annotation.value
                    val value = args?.get(parameterIndex)

                    if (value != null)
                        queryParams[name] = value.toString()
                }
            }
        }

        var url = baseUrl.plus(endpoint)

        if (!queryParams.isEmpty()) {
            // A slash goes before "?". With base B, couponById("5") yields B +
            // "coupons/?couponPackId=5", while coupon("7") yields B + "coupons/7".
            if (!url.endsWith("/")) {
                url += "/"
            }

            url += "?" + buildQueryParams(queryParams)
        }

        return url
    }

    private fun buildQueryParams(queryParams: Map<String, String>): String =
        queryParams.map { (key, value) -> "$key=$value" }.joinToString("&")
}
