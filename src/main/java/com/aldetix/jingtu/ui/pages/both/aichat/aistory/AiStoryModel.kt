/*
 * A story entry with an id and a name, Serializable so it can travel as a navigation argument.
 */
package com.aldetix.jingtu.ui.pages.both.aichat.aistory

import java.io.Serializable

data class AiStoryModel(
    var daiId: String = "",
    var daiName: String = "",
) : Serializable
