/*
 * Playback states; the service publishes Playing and Pause into the view model.
 */
package com.aldetix.jingtu.service.music

enum class MusicPlayingStatus {
    Uninited,
    Playing,
    Pause,
}
