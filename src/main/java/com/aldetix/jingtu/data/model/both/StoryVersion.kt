/*
 * Serializable pairing of a story id with an integer version number.
 */
package com.aldetix.jingtu.data.model.both

import java.io.Serializable

data class StoryVersion(
    var styId: String = "0",
    var styVersion: Int = 20240101
) : Serializable
