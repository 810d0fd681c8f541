/*
 * Holds a top-level helper, emitted under the JVM class name BaseGmInfoStoryAdapterKt, that
 * receives an item binding and a state flag.
 */
@file:JvmName("BaseGmInfoStoryAdapterKt")

package com.aldetix.jingtu.ui.pages.both.main.gminfo

import com.aldetix.jingtu.databinding.ItemGmShopOrSotryPlanBinding

fun changeViewState(binding: ItemGmShopOrSotryPlanBinding, state: Boolean) {
    binding.apply {
    }
}
