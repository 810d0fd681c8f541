/*
 * Declares one private float constant under the JVM class name ViewPagerTwoTransformerKt.
 */
@file:JvmName("ViewPagerTwoTransformerKt")

package com.aldetix.jingtu.ui.pages.player.room.items.base

private const val MIN_SCALE = 0.75f
