/*
 * Playback operations a music service offers: play a given track, resume, pause, seeking.
 */
package com.aldetix.jingtu.service.music

import com.aldetix.jingtu.data.model.both.OfficialMusicModel

interface IMusicService {
    fun setMusicAndStart(music: OfficialMusicModel)

    fun start()

    fun pause()

    fun getProgress(): Int

    fun setProgress(progress: Int)
}
