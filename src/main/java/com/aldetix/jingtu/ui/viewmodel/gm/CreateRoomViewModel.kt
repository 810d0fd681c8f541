/*
 * Holds the create-room form state: visibility starts as private (1) and chat mode starts as voice
 * ("1"). mod stays null until a caller assigns it.
 */
package com.aldetix.jingtu.ui.viewmodel.gm

import androidx.lifecycle.MutableLiveData
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.model.both.ModModel

class CreateRoomViewModel : BaseViewModel() {

    /* 公开或私密 */
    val roomPublicType = MutableLiveData(ROOM_TYPE_PRIVATE)
    /* 文or语 */
    val roomChatMode = MutableLiveData(ROOM_TYPE_VOICE)

    var mod: ModModel? = null

    /**
     * Chat-mode codes are Strings but visibility codes are Ints, so the two LiveData fields hold
     * different types.
     */
    companion object {
        /* 房间模式：文字/语音 */
        const val ROOM_TYPE_TEXT = "0"
        const val ROOM_TYPE_VOICE = "1"

        /* 房间模式：公/私 */
        const val ROOM_TYPE_PUBLIC = 0
        const val ROOM_TYPE_PRIVATE = 1
    }
}
