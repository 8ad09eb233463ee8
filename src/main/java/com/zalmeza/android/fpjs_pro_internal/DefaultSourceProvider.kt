/*
 * Each invoke delegates to createSource, producing a new SourceConfig with debug mode off.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object DefaultSourceProvider : () -> SourceConfig {
    override fun invoke(): SourceConfig {
        return createSource()
    }

    /**
     * Factory method for [source][SourceConfig] instance
     */
    fun createSource(): SourceConfig {
        // One builder instance serves as both source and default.
        val source = SourceBuilder()
        return SourceConfig(
            source = source,
            default = source,
            isDebugMode = false,
        )
    }
}
