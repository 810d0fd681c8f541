/*
 * Exposes a read-only chat list backed by private mutable LiveData, plus a map from integer keys
 * to loading-value LiveData.
 */
package com.aldetix.jingtu.ui.viewmodel.room

import android.util.SparseArray

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.ui.item.ChatItem

import java.util.ArrayList

class ChatViewModel : BaseViewModel() {
    private val _chatList = MutableLiveData<ArrayList<ChatItem>>()
    val chatList: LiveData<ArrayList<ChatItem>> = _chatList
    /**
     * The SparseArray is public and mutable, so callers add and remove entries directly.
     */
    val itemLoadingArray = SparseArray<LiveData<Int>>()
}
