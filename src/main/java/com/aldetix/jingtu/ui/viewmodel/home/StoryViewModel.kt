/*
 * Holds the story-selection screen state for a game master, including the collected and all-story
 * lists, the current story, and the room being edited, all exposed through read-only LiveData that
 * is backed by private mutable fields. List, collect and uncollect calls go through StoryRepo
 * inside viewModelScope and publish results only after VerifyResponseUtil accepts the response.
 * The suspend functions for room creation, room modification, story download and WebView data each
 * launch a job, join it, and return a flag that the job set. Downloaded story files are cached per
 * story id and version, then read back line by line into JSON.
 */
package com.aldetix.jingtu.ui.viewmodel.home

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.FileUtils
import com.google.gson.Gson
import com.aldetix.jingtu.common.Constant
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.game.RoomInfo
import com.aldetix.jingtu.data.bean.game.StoryDetail
import com.aldetix.jingtu.data.bean.game.StoryInfo
import com.aldetix.jingtu.data.bean.game.StoryLink
import com.aldetix.jingtu.data.bean.game.StoryOrder
import com.aldetix.jingtu.data.bean.game.WebViewStoryInfo
import com.aldetix.jingtu.data.repo.StoryRepo
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import com.aldetix.jingtu.utils.DownloadUtil
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.util.HashMap
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class StoryViewModel(val repo: StoryRepo) : BaseViewModel() {

    /**
     * 进入剧本的类型
     */
    private val _intoStoryType = MutableLiveData<Int>()
    val intoStoryType: LiveData<Int> = _intoStoryType

    /**
     * GM的剧本列表
     */
    private val _gmStoryList = MutableLiveData<MutableList<StoryInfo>>()
    val gmStoryList: LiveData<MutableList<StoryInfo>> = _gmStoryList

    /**
     * 全部剧本列表
     */
    private val _allStoryList = MutableLiveData<MutableList<StoryInfo>>()
    val allStoryList: LiveData<MutableList<StoryInfo>> = _allStoryList

    /**
     * 当前编辑剧本
     */
    private val _nowStoryInfo = MutableLiveData<StoryInfo>()
    val nowStoryItem: LiveData<StoryInfo> = _nowStoryInfo

    /**
     * 当前剧本是否已收藏
     */
    private val _isCollected = MutableLiveData<Boolean>()
    val isCollected: LiveData<Boolean> = _isCollected

    /**
     * 正在编辑的房间信息，暂存
     */
    private val _preRoomInfo = MutableLiveData<RoomInfo>()
    val editedRoomInfo: LiveData<RoomInfo> = _preRoomInfo

    /**
     * 当前进入剧本
     */
    var enteredStoryInfo: WebViewStoryInfo? = null

    private var mStoryPath: String? = null

    private var downLoadCount = 0

    init {
        // No story is set yet at construction, so this comparison of null with 0 yields false; an
        // isCollected value of 0 marks a collected story, matching what addStory and deleteStroy
        // write.
        _isCollected.value = _nowStoryInfo.value?.isCollected == 0
        _preRoomInfo.value = RoomInfo()
    }

    /**
     * 获取当前编辑房间信息
     */
    var preRoomInfo: RoomInfo
        get() {
            // After addRoomByGm clears the stored room to null, this returns a new empty RoomInfo
            // on each read without storing it, so callers must assign through the setter to keep
            // edits.
            return if (_preRoomInfo.value == null) RoomInfo() else _preRoomInfo.value!!
        }
        set(value) {
            _preRoomInfo.value = value
        }

    /**
     * 设置当前编辑剧本
     */
    fun setNowStoryInfo(storyInfo: StoryInfo) {
        _nowStoryInfo.value = storyInfo
        _isCollected.value = storyInfo.isCollected == 0
    }

    /**
     * 获取GM的剧本列表
     */
    fun getGmStoryList_2() {

        viewModelScope.launch {

            val result = getAsyncResult(true) {
                repo.searchGmStoryList()
            }
            if (VerifyResponseUtil.isJsonSuccess(result, "")) {
                // A null body or story list is published as null, so observers must handle an
                // empty value.
                _gmStoryList.value = result?.body?.storyList
            }
        }
    }

    /**
     * 通过条件 modFlag 获取全部剧本列表
     */
    fun getAllStoryList(modFlag: String) {

        viewModelScope.launch {

            val result = getAsyncResult(true) {
                repo.searchStoryList(modFlag)
            }
            if (VerifyResponseUtil.isJsonSuccess(result, "")) {
                _allStoryList.value = result?.body?.storyList
            }
        }
    }

    /**
     * 增加收藏指定剧本
     */
    fun addStory(storyInfo: StoryInfo) {
        // The list is read before the request runs; on success the same list object gets the
        // current story at index 0 and is re-assigned so observers fire. The current story, not
        // the argument, is inserted, and the !! requires setNowStoryInfo to have been called
        // first.
        var gmStoryListTemp = _gmStoryList.value

        viewModelScope.launch {

            val result = getAsyncResult(true) {
                repo.addStory(storyInfo.styId)
            }

            if (VerifyResponseUtil.isJsonSuccess(result, "")) {
                showToast("收藏成功")
                _isCollected.value = true

                // The gm-side id returned by the server is kept on the current story because
                // deleteStroy later sends it back with styId.
                _nowStoryInfo.value?.gmStyId = result?.body?.gmStyId
                _nowStoryInfo.value?.isCollected = 0

                gmStoryListTemp?.add(0, _nowStoryInfo.value!!)
                _gmStoryList.value = gmStoryListTemp
            }
        }
    }

    /**
     * 取消收藏指定剧本
     */
    fun deleteStroy(storyInfo: StoryInfo) {
        var gmStoryListTemp = _gmStoryList.value

        viewModelScope.launch {

            val result = getAsyncResult(true) {
                repo.deleteStory(storyInfo.styId, storyInfo.gmStyId)
            }
            if (VerifyResponseUtil.isJsonSuccess(result, "")) {
                showToast("取消收藏成功")
                _isCollected.value = false

                nowStoryItem.value?.isCollected = 1

                // Removal matches by StoryInfo equality, so a list holding a different instance of
                // the same story may keep it.
                gmStoryListTemp?.remove(nowStoryItem.value!!)
                _gmStoryList.value = gmStoryListTemp
            }
        }
    }

    /**
     * 创建房间
     */
    suspend fun addRoomByGm(context: Context, roomInfo: RoomInfo, navController: NavController): Boolean {
        var succeed = false
        // The result flag is written inside the launched job and read after join; if
        // viewModelScope is cancelled first, join returns and the flag stays false.
        val job = viewModelScope.launch {

            val result = getAsyncResult(true) {
                repo.addRoomByGm(roomInfo)
            }
            if (VerifyResponseUtil.isJsonSuccess(result, "房间【${roomInfo.romName}】创建失败：")) {
                showToast("房间【${roomInfo.romName}】创建成功,正在进入房间")
                //放房间号
                roomInfo.romId = result?.body?.romId

                //获取跟Activity绑定的ViewModel
                val xxxViewModel = ViewModelProvider(context as ViewModelStoreOwner).get(XXXViewModel::class.java)
                //Gm进入房间
                if (xxxViewModel.gmIntoRoom(roomInfo)) {
                    ARouter.getInstance().build("/activity/GmRoomActivity").navigation()
                    navController.navigateUp()
                }
                //清空当前编辑的房间
                _preRoomInfo.value = null
                // Success is reported once the server accepts the room, whether or not gmIntoRoom
                // allowed navigation.
                succeed = true
            }
        }
        job.join()
        return succeed
    }

    /**
     * 修改房间
     */
    suspend fun modifyRoom(roomInfo: RoomInfo): Boolean {

        var succeed = false

        val job = viewModelScope.launch {

            val result = getAsyncResult(true) {
                repo.modifyRoom(roomInfo)
            }
            if (VerifyResponseUtil.isJsonSuccess(result, "房间【${roomInfo.romName}】修改失败：")) {
                showToast("修改房间信息成功")
                succeed = true
            }
        }

        job.join()
        return succeed
    }

    /**
     * 下载服务器上的剧本数据
     */
    suspend fun downloadStory(storyInfo: StoryInfo): Boolean {
        var succeed = false
        val job = viewModelScope.launch {
            // For styId "12" and styVersion "3" the base is Constant.storyPath + "12/12", and the
            // cache check looks for "12/12_story_3", "12/12_link_3" and "12/12_order_3". These are
            // the same directory and file names the downloads below write.
            val storyPath = Constant.storyPath + storyInfo.styId + "/" + storyInfo.styId
            // If all three files exist for this version, they are parsed without any network call.
            // A version bump changes the names and forces a fresh download.
            if (FileUtils.isFileExists("${storyPath}_story_${storyInfo.styVersion}")
                && FileUtils.isFileExists("${storyPath}_link_${storyInfo.styVersion}")
                && FileUtils.isFileExists("${storyPath}_order_${storyInfo.styVersion}")
            ) {
                setRoomStoryInfo(storyPath, storyInfo)
                succeed = true
                return@launch
            }

            val downLoadUtil = DownloadUtil.get()

            // All three downloads start concurrently. Only the checks below run in the fixed order
            // story, link, order.
            val asyncCreateStory = async {
                downLoadUtil.download(
                    Constant.Net.FILE_URL + storyInfo.styStoryPath,
                    Constant.storyPath + storyInfo.styId,
                    storyInfo.styId + "_story_" + storyInfo.styVersion
                )
            }

            val asyncLinkStory = async {
                downLoadUtil.download(
                    Constant.Net.FILE_URL + storyInfo.styLinkPath,
                    Constant.storyPath + storyInfo.styId,
                    storyInfo.styId + "_link_" + storyInfo.styVersion
                )
            }

            val asyncOrderStory = async {
                downLoadUtil.download(
                    Constant.Net.FILE_URL + storyInfo.styOrderPath,
                    Constant.storyPath + storyInfo.styId,
                    storyInfo.styId + "_order_" + storyInfo.styVersion
                )
            }

            //要按顺序执行
            if (!asyncCreateStory.await()) {
                showToast("剧本下载失败，请联系客服人员")
                return@launch
            }
            if (!asyncLinkStory.await()) {
                showToast("剧本下载失败，请联系客服人员")
                return@launch
            }

            succeed = if (asyncOrderStory.await()) {
                setRoomStoryInfo(storyPath, storyInfo)
                showToast("剧本下载成功")
                true
            } else {
                showToast("剧本下载失败，请联系客服人员")
                false
            }
        }
        job.join()
        return succeed
    }

    /**
     * 设置房间剧本详细信息
     */
    private fun setRoomStoryInfo(storyPath: String, story: StoryInfo) {
        // Each file is read with one JSON key per line. Line "0" of the story file is parsed as a
        // StoryInfo and line "1" as a list of StoryDetail, and line "0" of the link and order
        // files as lists of StoryLink and StoryOrder.
        val storyInfo = readFile("${storyPath}_story_${story.styVersion}")

        val storyListBeans =
            JSONObject.parseObject(storyInfo["0"].toString(), StoryInfo::class.java)
        val styleListBeans =
            JSONObject.parseArray(storyInfo["1"].toString(), StoryDetail::class.java)
        val linkListBeans = JSONObject.parseArray(
            readFile("${storyPath}_link_${story.styVersion}")["0"].toString(),
            StoryLink::class.java
        )
        val orderListBeans = JSONObject.parseArray(
            readFile("${storyPath}_order_${story.styVersion}")["0"].toString(),
            StoryOrder::class.java
        )

    }


    /**
     * 读取本地文件内容
     */
    fun readFile(filename: String): JSONObject {
        // The true argument makes this fastjson object keep insertion order, so keys stay in line
        // order "0", "1", "2" and so on.
        var json = JSONObject(true)
        try {
            val fr = FileReader(filename)
            val br = BufferedReader(fr)
            var s: String? = null
            var i = 0
            // The loop assigns each line to s and stops when readLine returns null at the end of
            // the file.
            while (br.readLine().also { s = it } != null) {
                json[i.toString() + ""] = s
                i++
            }
            br.close()
            fr.close()
        } catch (e: IOException) {
            Log.e("错误", "这？$e")
            e.printStackTrace()
        }
        return json
    }

    /**
     * 获取剧本的WebView信息
     */
    suspend fun getStoryWebView(storyId: String): Boolean {

        var successed = false
        val job = viewModelScope.launch {

            val result = getAsyncResult(true) {
                repo.getStoryWebview(storyId)
            }
            if (VerifyResponseUtil.isJsonSuccess(result, "")) {
                val storyLinkMap =
                    HashMap<String, WebViewStoryInfo.StoryLinkListBean>()
                // The !! requires a successful response to carry storyLinkList. When two links
                // share an sliName, the later one replaces the earlier in the map.
                result?.body?.storyLinkList!!.forEach {
                    storyLinkMap[it.sliName] = it
                }
                // Every backslash in the Gson output is doubled so the JSON text can sit inside a
                // JavaScript string literal; for example, an escaped quote \" becomes \\".
                val storyLinkData = Gson().toJson(result.body?.storyLinkList).replace("\\", "\\\\")

                result.body?.storyLinkMap = storyLinkMap
                result.body?.storyLink2JS = storyLinkData
                // The response body, extended with the name map and the JS string, becomes the
                // entered story that WebView callers read after this returns true.
                enteredStoryInfo = result.body
                successed = true
            }
        }
        job.join()

        return successed
    }

    //要打开的剧本环节
    val toOpenStoryLink = MutableLiveData<WebViewStoryInfo.StoryLinkListBean>()

}
