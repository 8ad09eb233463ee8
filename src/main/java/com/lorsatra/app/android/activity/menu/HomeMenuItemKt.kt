/*
 * Builds a list of menu items by applying a builder block.
 */
@file:JvmName("HomeMenuItemKt")

package com.lorsatra.app.android.activity.menu

/**
 * Each call builds a fresh HomeMenuBuilder, so separate calls never share items.
 */
fun buildHomeMenuItems(block: HomeMenuBuilder.() -> Unit): List<HomeMenuItem> =
    HomeMenuBuilder().apply(block).items
