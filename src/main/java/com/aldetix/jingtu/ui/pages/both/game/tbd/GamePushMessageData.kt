/*
 * Serializable title and body text pair for a pushed message.
 */
package com.aldetix.jingtu.ui.pages.both.game.tbd

import java.io.Serializable

data class GamePushMessageData(
    var title: String,
    var content: String
) : Serializable
