/*
 * Serializable holder for a story level's name and its id, which defaults to "-1".
 */
package com.aldetix.jingtu.data.model.both

import java.io.Serializable

data class StoryLevelModel(
    var styLevelName: String = "",
    var styLevelId: String = "-1",
) : Serializable
