/*
 * Builds a new OfficialStoryAdapter, passing true, each time it is invoked.
 */
package com.aldetix.jingtu.ui.pages.player.main.home

internal object StoryAdapterInitializer : Function0<OfficialStoryAdapter> {
    override fun invoke() = OfficialStoryAdapter(true)
}
