package com.aldetix.jingtu.ui.viewmodel.home

import android.util.Log

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.Constant
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.bean.game.DatReadDetail
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.bean.game.RoomInfo
import com.aldetix.jingtu.data.repo.XXXRepo
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.json.response.EnumsByListResp

import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

import timber.log.Timber

class XXXViewModel : BaseViewModel() {
    val repo = XXXRepo.getInstance()

    private val _selectedModFlag = MutableLiveData<String>()
    val selectedModFlag: LiveData<String>
        get() = _selectedModFlag

    private val _selectedModName = MutableLiveData<String>()
    val selectedModName: LiveData<String>
        get() = _selectedModName

    var modRoleList: ArrayList<RoleInfo>? = null
    fun setSelectedModFlag(flag: String) {
        _selectedModFlag.value = flag
    }

    fun setSelectedModName(name: String) {
        _selectedModName.value = name
    }

    /**
     * The result is only logged. Nothing is stored or exposed to observers.
     */
    fun searchRules() {
        viewModelScope.launch {
            repo.searchRules(Constant.Game.XXXGameFlg).searchResult {
                onSuccess {
                    Timber.e("result:${JSONObject.toJSONString(it)}")
                }
            }
        }
    }

    /**
     * Reads or fetches three cached enum lists. enumListInfo must have at least three entries,
     * each with a non-empty listInfo, and each listCode must be at least 8 characters long, or
     * substring(0, 8) throws.
     */
    fun searchEnumList(response: CommonResponseJson<EnumsByListResp>?) {
        if (response == null) return

        val enumListInfo = response.body.enumListInfo

        val datPath1 = Constant.readPath + "01/"
        val datPath2 = Constant.readPath + "02/"

        // If the cache file exists, it is loaded into Constant only when the in-memory copy is
        // still null. If it is missing, it is fetched. The fetch is launched and not awaited, so
        // Constant.datReadDetails is still null when this method returns on a first run.
        val file1 = datPath1 + "JT1_" + enumListInfo[0].listInfo[0].listName
        if (!FileUtils.isFileExists(file1)) {
            viewModelScope.launch {
                repo.searchEnumList(
                    enumListInfo[0].listCode,
                    enumListInfo[0].listCode.substring(0, 8),
                    999999,
                    1
                ).searchResult {
                    onSuccess {
                        it?.let {
                            // Nothing is written when success is not true, so the next call finds
                            // no file and fetches again.
                            if (it.success == true) {
                                val c = DataBeanXXX(
                                    enumListInfo[0].listCode,
                                    1,
                                    999999,
                                    1,
                                    "敏捷",
                                    it.body
                                )
                                val code = JSONObject.toJSONString(c)
                                val fileName = "JT1_" + enumListInfo[0].listInfo[0].listName
                                val path = datPath1 + fileName
                                // The file is written before Constant is set. A crash between the
                                // two leaves a file that the else branch loads on the next call.
                                val file = FileUtils.createOrExistsFile(path)
                                FileIOUtils.writeFileFromString(file, code)
                                Constant.datReadDetails = c.body
                            }
                        }
                    }
                }
            }
        } else {
            if (Constant.datReadDetails == null){
                val m = readFile(file1)
                // Only the first line of the file is used. An empty or unreadable file yields no
                // "0" key, and the !! throws.
                val body = m["0"]!!.toString()
                Constant.datReadDetails = JSONObject.parseArray(body, DatReadDetail::class.java)
            }

        }

        // This block and the next repeat the first, with a different file prefix, list index and
        // Constant field. Both write into the 02 folder.
        val file2 = datPath2 + "SAS_WZZF_" + enumListInfo[1].listInfo[0].listName
        if (!FileUtils.isFileExists(file2)) {
            Timber.e("王小明:" + Constant.Net.FILE_URL + "ReadFile/02/SAS_WZZF_" + enumListInfo[1].listInfo[0].listName)
            viewModelScope.launch {
                repo.searchEnumList(
                    enumListInfo[1].listCode,
                    enumListInfo[1].listCode.substring(0, 8),
                    999999,
                    1
                ).searchResult {
                    onSuccess {
                        it?.let {
                            if (it.success == true) {
                                val c = DataBeanXXX(
                                    enumListInfo[1].listCode,
                                    1,
                                    999999,
                                    1,
                                    "体魄",
                                    it.body
                                )
                                val code = JSONObject.toJSONString(c)
                                val fileName = "SAS_WZZF_" + enumListInfo[1].listInfo[0].listName
                                val path = datPath2 + fileName
                                val file = FileUtils.createOrExistsFile(path)
                                FileIOUtils.writeFileFromString(file, code)
                                Constant.datReadDetailsForSAS = c.body
                            }
                        }
                    }
                }
            }
        } else {
            if (Constant.datReadDetailsForSAS == null){
                val m = readFile(file2)
                val body = m["0"]!!.toString()
                Constant.datReadDetailsForSAS = JSONObject.parseArray(body, DatReadDetail::class.java)
            }

        }

        val file3 = datPath2 + "BEWIN_" + enumListInfo[2].listInfo[0].listName
        if (!FileUtils.isFileExists(file3)) {
            viewModelScope.launch {
                repo.searchEnumList(
                    enumListInfo[2].listCode,
                    enumListInfo[2].listCode.substring(0, 8),
                    999999,
                    1
                ).searchResult {
                    onSuccess {
                        it?.let {
                            if (it.success == true) {
                                val c = DataBeanXXX(
                                    enumListInfo[2].listCode,
                                    1,
                                    999999,
                                    1,
                                    "体魄",
                                    it.body
                                )
                                val code = JSONObject.toJSONString(c)
                                val fileName = "BEWIN_" + enumListInfo[2].listInfo[0].listName
                                val path = datPath2 + fileName
                                val file = FileUtils.createOrExistsFile(path)
                                FileIOUtils.writeFileFromString(file, code)
                                Constant.datReadDetailsForBewin = c.body
                            }
                        }
                    }
                }
            }
        } else {
            if (Constant.datReadDetailsForBewin == null){
                val m = readFile(file3)
                val body = m["0"]!!.toString()
                Constant.datReadDetailsForBewin = JSONObject.parseArray(body, DatReadDetail::class.java)
            }

        }

    }

    /**
     * Maps each line of the file to its zero-based index as a string key: "0", "1", and so on. The
     * ordered JSONObject keeps the keys in line order.
     */
    fun readFile(filename: String) : JSONObject{
        val jsonObject = JSONObject(true)
        try {
            val fr = FileReader(filename)
            val br = BufferedReader(fr)
            var line: String?
            var i = 0
            while (br.readLine().also {
                    line = it
                } != null) {
                jsonObject[i.toString() + ""] = line

                i++
            }
            br.close()
            fr.close()
        } catch (e: IOException) {
            Log.e("错误", "这？$e")
            e.printStackTrace()
        }
        return jsonObject

    }

    /**
     * Launches in viewModelScope and then joins, so the caller suspends until the request
     * finishes. The Ref box carries the result out of the lambda. Null is returned when onSuccess
     * never runs.
     */
    suspend fun getRoomInfo(romId: String): RoomInfo? {
        val roomInfo = Ref.ObjectRef<RoomInfo?>()
        roomInfo.element = null
        val flow = viewModelScope.launch {
            repo.getRoomInfo(romId).searchResult {
                onSuccess {
                    roomInfo.element = it
                }
            }
        }
        flow.join()
        return roomInfo.element
    }

    suspend fun isRoleInRoomCheck(roomId: String, roomPassword: String = ""): Int {
        (App.appContext as App).roomPasswordMap[roomId] = roomPassword
        val flag = Ref.IntRef()
        // -1 is returned when the request fails or the success value is null.
        flag.element = -1
        val flow = viewModelScope.launch {
            repo.isRoleInRoomCheck(roomId, roomPassword).searchResult {
                onSuccess {
                    it?.let {
                        flag.element = it
                    }
                }
            }
        }
        flow.join()
        return flag.element

    }

    suspend fun userIntoRoomByRoomId(roleInfo: RoleInfo): Boolean {
        val flag = Ref.BooleanRef()
        flag.element = false
        val flow = viewModelScope.launch {
            repo.userIntoRoomByRoomId(roleInfo).searchResult {
                onSuccess {
                    flag.element = it
                }
            }
        }
        flow.join()
        return flag.element
    }

    suspend fun userIntoRoomByRoomInfo(
        roleInfo: RoleInfo,
        roomInfo: RoomInfo,
        fragmentManager: FragmentManager
    ): Boolean {
        val flag = Ref.BooleanRef()
        flag.element = false
        val flow = viewModelScope.launch {
            repo.userIntoRoomByRoomInfo(roleInfo, roomInfo).searchResult {
                onSuccess {

                    // Returns true only when body is exactly true.
                    if (it?.body == true){
                        flag.element = true
                    }

                    // The dialog is shown on every success callback, including when body is false
                    // or null.
                    val userIntoModsDialog = UserIntoModsDialog(
                        roomInfo,
                        fragmentManager,
                        roomInfo.modName
                    )
                    userIntoModsDialog.show()
                }
            }
        }
        flow.join()
        return flag.element
    }

    suspend fun gmIntoRoom(roomInfo: RoomInfo): Boolean {
        val flag = Ref.BooleanRef()
        flag.element = false
        val job = viewModelScope.launch {
            repo.gmIntoRoom(roomInfo).searchResult {
                onSuccess {
                    flag.element = it
                }
            }
        }
        job.join()
        return flag.element
    }

    suspend fun searchModRoleInfo(roomInfo: RoomInfo): Boolean {
        val flag = Ref.BooleanRef()
        flag.element = false
        val flow = viewModelScope.launch {
            repo.searchModRoleInfo(roomInfo.roomId, roomInfo.modName)
                .searchResult {
                    onSuccess {
                        // Replaces the list on success. A null body gives an empty list, yet the
                        // method still returns true. On failure, the previous list is kept.
                        modRoleList = ArrayList()
                        modRoleList!!.addAll(it?.body ?: mutableListOf())
                        flag.element = true
                    }
                }
        }
        flow.join()
        return flag.element
    }

    suspend fun createModRole(roomInfo: RoomInfo, roleInfo: RoleInfo): Boolean {
        val flag = Ref.BooleanRef()
        flag.element = false
        val flow = viewModelScope.launch {
            repo.createModRole(roleInfo, roomInfo.modName, roomInfo.roomId)
                .searchResult {
                    onSuccess {
                        // Any success callback counts as created. The response content is not
                        // checked.
                        flag.element = true
                    }
                }
        }
        flow.join()
        return flag.element
    }

}
