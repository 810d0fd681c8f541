/*
 * A bound Android service owns one MediaPlayer, created in onCreate and released in onDestroy, and
 * publishes playback state into a MusicViewModel. Clients bind, get the instance through
 * MusicBinder, and must call setMusicViewModel before any playback call. setMusicAndStart resets
 * the player and prepares the track asynchronously. When preparation finishes, the player starts
 * looping, publishes duration and status, starts the progress thread and records the track as
 * recent. start and pause toggle the player and publish the matching status.
 */
package com.aldetix.jingtu.service.music

import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.os.Binder
import android.os.IBinder
import com.aldetix.jingtu.common.base.setPostValue
import com.aldetix.jingtu.data.model.both.OfficialMusicModel
import com.aldetix.jingtu.ui.pages.both.game.music.MusicViewModel
import com.aldetix.jingtu.ui.viewmodel.appscope.AppViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class MusicService : Service(), IMusicService {
    private lateinit var mediaPlayer: MediaPlayer
    /**
     * At most one instance; created on the first successful prepare and stopped only in onDestroy.
     */
    private var progressThread: ProgressThread? = null

    var time = 0L

    var musicPlayingStatus = MusicPlayingStatus.Uninited

    private val musicBinder = MusicBinder()

    /**
     * A lateinit property, so playback calls or player callbacks made before setMusicViewModel
     * throw UninitializedPropertyAccessException.
     */
    lateinit var musicVM: MusicViewModel

    private val recentMusics = mutableListOf<OfficialMusicModel>()

    @Inject
    lateinit var appVM: AppViewModel

    override fun onBind(intent: Intent): IBinder {
        return musicBinder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return START_STICKY
    }

    override fun onCreate() {
        super.onCreate()
        Timber.d("onCreate")

        initMediaPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("onDestroy")
        // Interrupt and then join, so the thread has stopped reading the player before it is
        // released.
        progressThread?.interrupt()
        progressThread?.join()
        progressThread = null
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
        mediaPlayer.release()
    }

    private fun initMediaPlayer() {
        mediaPlayer = MediaPlayer().apply {
            // Resets the player after an error; returning false makes MediaPlayer also call the
            // completion listener.
            setOnErrorListener { mp, what, extra ->
                Timber.e("MediaPlayer___onError___${extra}")
                mediaPlayer.reset()
                false
            }
            setOnCompletionListener {
                Timber.d("MediaPlayer___onComplete")
                // Completion publishes progress 0 and status Pause.
                musicVM.musicPlayingProgress.value = 0
                musicVM.musicPlayingStatus.value = MusicPlayingStatus.Pause
            }
        }
    }

    override fun setMusicAndStart(music: OfficialMusicModel) {
        time = System.currentTimeMillis()
        Timber.d("nowThread___${Thread.currentThread()}___")
        Timber.d("setMusicAndStart___${music.remoteUrl}")
        // Reset returns the player to the Idle state, the only state in which setDataSource is
        // allowed.
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
        mediaPlayer.reset()
        try {
            mediaPlayer.setDataSource(music.remoteUrl)
        } catch (e: Exception) {
            Timber.e("MediaPlayer___setDataSource___${e.message}")
            // On failure it returns before the view model is touched, so the previous track name
            // stays shown.
            mediaPlayer.reset()
            return
        }
        musicVM.playingMusicName.value = music.name
        musicVM.musicPlayingProgress.value = 0
        /**
         * 是异步加载，所以这里的流程可能好几个函数会执行完才执行到
         */
        mediaPlayer.apply {
            // Replaced on each call; the lambda captures this music, so the recent entry matches
            // the prepared track.
            setOnPreparedListener {
                mediaPlayer.start()
                // The track repeats until paused or replaced.
                mediaPlayer.isLooping = true
                musicVM.playingMusicLength.value = mediaPlayer.duration
                musicVM.musicPlayingStatus.value = MusicPlayingStatus.Playing
                /**
                 * Log
                 */
                startLogProgress()
                /**
                 * 保存到最近播放列表
                 */
                musicVM.addMusicToRecent(music)
            }
        }.prepareAsync()
        // Elapsed time covers only the setup, because prepareAsync returns before preparation
        // ends.
        Timber.d("nowThread___${Thread.currentThread()}___${System.currentTimeMillis() - time}")
    }

    override fun start() {
        Timber.d("start")
        // Returns early, so the Playing status is not published twice.
        if (mediaPlayer.isPlaying) {
            return
        }
        mediaPlayer.start()
        musicVM.musicPlayingStatus.value = MusicPlayingStatus.Playing
    }

    override fun pause() {
        Timber.d("pause")
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
            musicVM.musicPlayingStatus.value = MusicPlayingStatus.Pause
        }
    }

    /**
     * 设置进度条
     */
    override fun setProgress(progress: Int) {
        // Position is in milliseconds, the same unit as the published duration and progress.
        mediaPlayer.seekTo(progress)
    }

    private fun startLogProgress() {
        // The null check keeps a single thread across track changes.
        if (progressThread == null) {
            progressThread = ProgressThread(this).apply { start() }
        }
    }

    override fun getProgress(): Int {
        return 0
    }

    fun setMusicViewModel(musicViewModel: MusicViewModel) {
        musicVM = musicViewModel
    }

    inner class MusicBinder : Binder() {
        /**
         * Returns the service instance itself, so bound clients call its methods directly.
         */
        fun getService(): MusicService = this@MusicService
    }

    companion object {
        var playingUriStr: String? = null
        var isPlaying = false

        class ProgressThread(private val musicService: MusicService) : Thread() {
            override fun run() {
            try {
                // interrupted() clears the flag; an interrupt during sleep exits through the catch
                // instead.
                while (interrupted().not()) {
                    sleep(1000)
                    Timber.d("Progress___InService___${musicService.mediaPlayer.currentPosition}")
                    if (musicService.mediaPlayer.isPlaying) {
                        // About once per second while playing; when paused, the last posted
                        // position stays.
                        musicService.musicVM.musicPlayingProgress.setPostValue(musicService.mediaPlayer.currentPosition)
                    }
                }
            } catch (e: InterruptedException) {
                Timber.e("interrupted___${e.message}")
            }
        }
    }
}
}
