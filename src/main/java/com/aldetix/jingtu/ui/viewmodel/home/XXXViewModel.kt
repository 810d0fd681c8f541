/*
 * Loads the mod and rule enumerations, keeps three rule files on disk and in Constant, and runs
 * the room-entry requests. searchRules asks for five enum lists in one call, fills the
 * GameInfoData mod maps and modList, then passes the same reply to searchEnumList, which loads
 * each rule file or downloads it first. The room methods each launch in viewModelScope, join that
 * job, and return a value held in a Ref box, so callers suspend until the request chain ends.
 * Successful entries replace GameInfoData.gameInfo, loginManager.ryUserInfo and
 * GameInfoData.enums, and a password saved by isRoleInRoomCheck is read back by
 * userIntoRoomByRoomInfo.
 */
package com.aldetix.jingtu.ui.viewmodel.home

import android.util.Log

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.FileUtils
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.Constant
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.QueryEnumsByListRequestBody
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.bean.game.RoomInfo
import com.aldetix.jingtu.data.bean.user.RyUserInfo
import com.aldetix.jingtu.data.dto.response.sp.DatReadDetail
import com.aldetix.jingtu.data.model.both.ModModel
import com.aldetix.jingtu.data.repo.XXXRepo
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.json.response.EnumsByListResp
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroompassword.InputRoomPasswordFragment
import com.aldetix.jingtu.utils.DownloadUtil

import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import timber.log.Timber

class XXXViewModel : BaseViewModel() {
    /**
     * Shared repository instance used for every request in this class.
     */
    val repo = XXXRepo.getInstance()

    /**
     * Mutable backing field; outside code sees only the read-only selectedModFlag below.
     */
    private val _selectedModFlag = MutableLiveData<String>()
    val selectedModFlag: LiveData<String>
        get() = _selectedModFlag

    private val _selectedModName = MutableLiveData<String>()
    val selectedModName: LiveData<String>
        get() = _selectedModName

    /**
     * Filled by searchModRoleInfo. It is null before that call succeeds and also when the server
     * returns no roles.
     */
    var modRoleList: ArrayList<RoleInfo>? = null
    /**
     * Uses setValue, so like LiveData.setValue it must be called on the main thread;
     * setSelectedModName below has the same rule.
     */
    fun setSelectedModFlag(flag: String) {
        _selectedModFlag.value = flag
    }

    fun setSelectedModName(name: String) {
        _selectedModName.value = name
    }

    /**
     * 加载规则，保存模组列表及模组名称、标识、id 的对应关系
     */
    fun searchRules() {
        viewModelScope.launch {
            // The reply is read by position, so modFlag and modId must stay fourth and fifth.
            val response = getAsyncResult(false) {
                repo.toSearchEnumList(
                    listOf(
                        QueryEnumsByListRequestBody("ruleFlag", "JT1", "*", "*"),
                        QueryEnumsByListRequestBody("modDesc", "SAS_WZZF", "*", "*"),
                        QueryEnumsByListRequestBody("modDesc", "BEWIN", "*", "*"),
                        QueryEnumsByListRequestBody("modFlag", "*", "*", "*"),
                        QueryEnumsByListRequestBody("modId", "*", "*", "*")
                    )
                )
            }
            // The lists are parsed only when the reply is judged successful; on failure nothing in
            // GameInfoData changes and no rule file is checked.
            if (VerifyResponseUtil.isJsonSuccess(response, "加载失败")) {
                // One mod is created per modFlag entry (index 3), so this entry sets the list size.
                val modList = response!!.body.enumListInfo[3].listInfo.run {
                    // Example: four modFlag entries give a list of four blank ModModel objects,
                    // filled in by the two loops below.
                    List(size) {
                        ModModel()
                    }
                }
                (response.body.enumListInfo[3].listInfo).let { list ->
                    for (i in list.indices) {
                        // The map is keyed by listValue and holds listName. The same pair fills
                        // the mod as modName = listValue and modFlag = listName.
                        GameInfoData.MOD_NAME_FLAG[list[i].listValue] = list[i].listName
                        modList[i].modName = list[i].listValue
                        modList[i].modFlag = list[i].listName
                    }
                }
                (response.body.enumListInfo[4].listInfo).let { list ->
                    for (i in list.indices) {
                        // modId entries are matched to mods by position, so the i-th modId goes to
                        // the i-th mod. This list must not be longer than the modFlag list, since
                        // modList has exactly that many slots.
                        GameInfoData.MOD_FLAG_ID[list[i].listValue] = list[i].listName
                        modList[i].modId = list[i].listName
                    }
                }
                Timber.d("modList: $modList")
                // Replaces the global mod list as a whole rather than merging it with an earlier
                // one.
                GameInfoData.modList = modList
                // The first three entries of the same reply, the ruleFlag and the two modDesc
                // lists, name the rule files that searchEnumList needs.
                searchEnumList(response)
            }
        }
    }

    /**
     * Reads or downloads the three rule files. enumListInfo must have at least three entries, each
     * with a non-empty listInfo.
     */
    fun searchEnumList(response: CommonResponseJson<EnumsByListResp>?) {
        // A null reply returns at once: no file is checked and nothing is downloaded.
        if (response == null) return

        val enumListInfo = response.body.enumListInfo

        // Rule files go in folder 01 and both mod files in folder 02, matching the ReadFile/01 and
        // ReadFile/02 parts of the download URLs.
        val ruleReadPath = Constant.readPath + "01/"
        val modReadPath = Constant.readPath + "02/"

        // A file that exists is loaded into Constant only when the in-memory copy is still null;
        // a missing one is downloaded and then loaded.
        viewModelScope.launch {
            // Example: if the first ruleFlag entry has listName "v3", the path is
            // Constant.readPath + "01/JT1_v3". The three checks run one after another in this
            // coroutine, so the downloads never overlap.
            val file1 = ruleReadPath + "JT1_" + enumListInfo[0].listInfo[0].listName
            if (!FileUtils.isFileExists(file1)) {
                searchEnumList1(enumListInfo, ruleReadPath)
            } else if (Constant.datReadDetails == null) {
                // readFile keys lines as "0", "1" and so on, so only the first line is parsed, and
                // it must be a JSON array of DatReadDetail. An empty file makes the !! throw.
                Constant.datReadDetails = JSONObject.parseArray(readFile(file1)["0"]!!.toString(), DatReadDetail::class.java)
            }

            val file2 = modReadPath + "SAS_WZZF_" + enumListInfo[1].listInfo[0].listName
            if (!FileUtils.isFileExists(file2)) {
                searchEnumList2(enumListInfo, modReadPath)
            } else if (Constant.datReadDetailsForSAS == null) {
                Constant.datReadDetailsForSAS = JSONObject.parseArray(readFile(file2)["0"]!!.toString(), DatReadDetail::class.java)
            }

            val file3 = modReadPath + "BEWIN_" + enumListInfo[2].listInfo[0].listName
            if (!FileUtils.isFileExists(file3)) {
                searchEnumList3(enumListInfo, modReadPath)
            } else if (Constant.datReadDetailsForBewin == null) {
                Constant.datReadDetailsForBewin = JSONObject.parseArray(readFile(file3)["0"]!!.toString(), DatReadDetail::class.java)
            }
        }
    }

    //获取枚举列表
    private suspend fun searchEnumList1(
        enumListInfo: List<EnumsByListResp>,
        ruleReadPath: String,
    ) {
        // The async is awaited straight away inside coroutineScope, so this call waits for the
        // download and receives its Boolean result.
        val enumListResult = coroutineScope {
            val enumResultAsync = async {
                // The target is the first list of the first enum group, prefixed "JT1_".
                DownloadUtil.get()
                    .download(
                        Constant.Net.FILE_URL + "ReadFile/01/" + "JT1_" + enumListInfo[0].listInfo[0].listName,
                        ruleReadPath,
                        "JT1_" + enumListInfo[0].listInfo[0].listName
                    )
            }
            enumResultAsync.await()
        }
        // On false, parsing is skipped and datReadDetails keeps its old value.
        if (enumListResult) {
            // The path rebuilt here equals the download folder plus the saved file name, so the
            // file just written is the one parsed.
            val rsJson = readFile("${ruleReadPath}JT1_${enumListInfo[0].listInfo[0].listName}")
            Constant.datReadDetails = JSONObject.parseArray(
                rsJson.get("0")!!.toString(),
                DatReadDetail::class.java
            )
        }
    }

    private suspend fun searchEnumList2(
        enumListInfo: List<EnumsByListResp>,
        modReadPath: String,
    ) {
        // Same download-then-parse steps as searchEnumList1, for the SAS_WZZF mod file in folder
        // 02.
        val enumListResult = coroutineScope {
            val enumResultAsync = async {
                // The file is saved under the same SAS_WZZF_ name that is read back below.
                DownloadUtil.get()
                    .download("${Constant.Net.FILE_URL}ReadFile/02/SAS_WZZF_${enumListInfo[1].listInfo[0].listName}", "${modReadPath}", "SAS_WZZF_${enumListInfo[1].listInfo[0].listName}")
            }
            enumResultAsync.await()
        }
        // On false, parsing is skipped and datReadDetailsForSAS keeps its previous value.
        if (enumListResult) {
            val rsJson = readFile("${modReadPath}SAS_WZZF_${enumListInfo[1].listInfo[0].listName}")
            Constant.datReadDetailsForSAS = JSONObject.parseArray(
                rsJson.get("0")!!.toString(),
                DatReadDetail::class.java
            )
        }
    }

    private suspend fun searchEnumList3(
        enumListInfo: List<EnumsByListResp>,
        modReadPath: String,
    ) {
        // Same download-then-parse steps, for the BEWIN mod file in folder 02.
        val enumListResult = coroutineScope {
            val enumResultAsync = async {
                // The file is saved under the same BEWIN_ name that is read back below.
                DownloadUtil.get()
                    .download("${Constant.Net.FILE_URL}ReadFile/02/BEWIN_${enumListInfo[2].listInfo[0].listName}", "${modReadPath}", "BEWIN_${enumListInfo[2].listInfo[0].listName}")
            }
            enumResultAsync.await()
        }
        // On false, parsing is skipped and datReadDetailsForBewin keeps its previous value.
        if (enumListResult) {
            val rsJson = readFile("${modReadPath}BEWIN_${enumListInfo[2].listInfo[0].listName}")
            Constant.datReadDetailsForBewin = JSONObject.parseArray(
                rsJson.get("0")!!.toString(),
                DatReadDetail::class.java
            )
        }
    }

    /**
     * Reads the whole file line by line into a JSONObject keyed by line index, starting at "0".
     * For example, a two-line file gives keys "0" and "1".
     */
    fun readFile(filename: String) : JSONObject{
        // The true argument makes fastjson keep keys in insertion order, which here is line order.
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
     * finishes. The Ref box carries the result out of the lambda. Null is returned when the
     * request fails.
     */
    suspend fun getRoomInfo(romId: String): RoomInfo? {
        val result = Ref.ObjectRef<RoomInfo?>()
        result.element = null
        val flow = viewModelScope.launch {
            // Looks up the room by romId only.
            val json = getAsyncResult(true) { repo.searchRoomInfo(romId) }
            //加载失败
            if (VerifyResponseUtil.isJsonSuccess(json, "加载失败")) {
                // On success the body becomes both the returned result and GameInfoData's current
                // room. On failure neither changes.
                result.element = json!!.body
                // The body becomes the current room only for requests judged successful.
                GameInfoData.gameInfo.roomInfo = json.body
            }
        }
        // If the scope is cancelled, join returns without the request finishing, and the caller
        // receives null.
        flow.join()
        return result.element
    }

    /**
     * 0 means no role and the enums are loaded, 1 means a role exists, 2 means error GAM99990;
     * -1 when the check fails otherwise.
     */
    suspend fun isRoleInRoomCheck(roomId: String, roomPassword: String = ""): Int {
        (App.appContext as App).roomPasswordMap[roomId] = roomPassword
        // The password was stored in the app map before the request, keyed by roomId, so a later
        // userIntoRoomByRoomInfo for this room sends it. It starts at -1, which is kept for every
        // failure other than GAM99990.
        val result = Ref.IntRef()
        result.element = -1
        val flow = viewModelScope.launch {
            // 判断用户是否已有角色信息,0:没有 1:有
            val check = getAsyncResult(true) { repo.userInRoomCheck(roomId, roomPassword) }

            if (!VerifyResponseUtil.isJsonSuccess(check, "进入房间失败: ")) {
                // A result of 2 happens only when the check failed with this error code; any other
                // failure returns -1.
                if (check?.head?.errorCode == "GAM99990") {
                    result.element = 2
                }
                return@launch
            }
            // Needed so the compiler treats check as non-null below; after a successful check it
            // is not expected to be null.
            if (check == null) {
                return@launch
            }
            // Any isHaveRole other than 1, including 0, takes the no-role branch.
            if (1 != check.body.isHaveRole) {
                // A password returned by the server replaces the one the caller passed in.
                check.body.romPassword?.let {
                    (App.appContext as App).roomPasswordMap[roomId] = it
                }
                // 如果用户没有角色，那么查询枚举值
                val roleInfoDetail = check.body.roleInfoDetail

                // gameInfo and ryUserInfo are set before the enums request. If that request fails
                // they stay set while the method returns -1.
                GameInfoData.gameInfo = roleInfoDetail
                loginManager.ryUserInfo =
                    RyUserInfo(loginManager.id, roleInfoDetail.roleInfo.rolName, roleInfoDetail.roleInfo.rolHead)

                // 查询所有的枚举值逻辑
                val enumsResult = getAsyncResult(false) { repo.searchRoomInfoEnumList(roleInfoDetail.roomInfo) }
                if (!VerifyResponseUtil.isJsonSuccess(enumsResult, "查询枚举值失败")) {
                    return@launch
                }
                GameInfoData.enums = enumsResult!!.body.enumListInfo

                result.element = 0
            } else {
                result.element = 1
            }
        }
        flow.join()
        return result.element
    }

    /**
     * 通过房间id加入房间
     */
    suspend fun userIntoRoomByRoomId(roleInfo: RoleInfo): Boolean {
        val result = Ref.BooleanRef()
        result.element = false
        val flow = viewModelScope.launch {
            // The request is sent with an empty password, unlike userIntoRoomByRoomInfo, which
            // reads the stored one.
            val response = getAsyncResult(true) { repo.userIntoRoomByRoomId(roleInfo, "") }
            if (VerifyResponseUtil.isJsonSuccess(response, "进入房间失败:${response?.head?.errorMsg}")) {
                val roomRoleInfo = response!!.body
                // As in isRoleInRoomCheck, game info and user info are replaced before the enums
                // request, and they stay replaced if it fails.
                GameInfoData.gameInfo = roomRoleInfo
                loginManager.ryUserInfo = RyUserInfo(loginManager.id, roomRoleInfo.roleInfo.rolName, roomRoleInfo.roleInfo.rolHead)
                // Enums are fetched for the room info returned by the server, not for an argument.
                val enumsResponse = getAsyncResult(true) { repo.searchRoomInfoEnumList(roomRoleInfo.roomInfo) }
                if (!VerifyResponseUtil.isJsonSuccess(enumsResponse, "查询枚举值失败")) {
                    return@launch
                }
                GameInfoData.enums = enumsResponse!!.body.enumListInfo
                result.element = true
            }
        }
        flow.join()
        return result.element
    }

    /**
     * false when entry is refused, true only after game info, user info and enums are all stored.
     */
    suspend fun userIntoRoomByRoomInfo(
        roleInfo: RoleInfo,
        roomInfo: RoomInfo,
        fragmentManager: FragmentManager
    ): Boolean {
        val result = Ref.BooleanRef()
        result.element = false
        val flow = viewModelScope.launch {
            val app = App.appContext as App
            // The password comes from the map filled by isRoleInRoomCheck; an empty string is sent
            // when the room has none stored.
            val password = app.roomPasswordMap[roomInfo.romId] ?: ""
            Timber.d("setRoomPassword $password")

            val enterResult = getAsyncResult(true) {
                repo.userIntoRoomByRoomInfo(roleInfo, roomInfo, password)
            }
            if (!VerifyResponseUtil.isJsonSuccess(enterResult, "进入房间失败:${enterResult?.head?.errorMsg}")) {
                // The toast shows the server error message, which may be null if the reply had no
                // head.
                showToast("进入房间失败:${enterResult?.head?.errorMsg}")
                // This error code means the room needs a password
                if ("GAM99990" == enterResult?.head?.errorCode) {
                    // The dialog is shown after the toast, and the method still returns false, so
                    // the caller must retry entry once a password is given.
                    InputRoomPasswordFragment().show(fragmentManager)
                }
                result.element = false
                return@launch
            } else {
                GameInfoData.gameInfo = enterResult!!.body
                loginManager.ryUserInfo = RyUserInfo(
                    loginManager.id,
                    enterResult.body.roleInfo.rolName,
                    enterResult.body.roleInfo.rolHead
                )
                // Here enums are fetched for the roomInfo argument, whereas userIntoRoomByRoomId
                // uses the room info from the server reply.
                val enums = getAsyncResult(false) { repo.searchRoomInfoEnumList(roomInfo) }
                if (!VerifyResponseUtil.isJsonSuccess(enums, "查询枚举值失败")) {
                    return@launch
                }
                GameInfoData.enums = enums!!.body.enumListInfo
                result.element = true
            }
        }
        flow.join()
        return result.element
    }

    /**
     * Runs the GM room-entry steps in order. true only when all three requests succeed.
     */
    suspend fun gmIntoRoom(roomInfo: RoomInfo): Boolean {
        val result = Ref.BooleanRef()
        result.element = false
        val job = viewModelScope.launch {
            val room = getAsyncResult(true) { repo.gmIntoRoom(roomInfo) }
            if (!VerifyResponseUtil.isJsonSuccess(room, "进入房间失败: ")) {
                return@launch
            }
            val roomRoleInfoResp = room!!.body
            GameInfoData.gameInfo = roomRoleInfoResp
            // A GM enters with user id "0" and the account nickname and avatar, not a role name
            // and head.
            loginManager.ryUserInfo = RyUserInfo(
                "0",
                loginManager.jtUserInfo.usrNickName,
                loginManager.jtUserInfo.usrHead
            )

            val allEnums = getAsyncResult(false) { repo.searchRoomInfoEnumList(roomInfo) }
            if (!VerifyResponseUtil.isJsonSuccess(allEnums, "查询枚举值失败")) {
                return@launch
            }
            GameInfoData.enums = allEnums!!.body.enumListInfo

            // The story reply is checked for success only; its body is not stored. Failure here
            // returns false even though gameInfo and enums are already replaced.
            val storyResp = getAsyncResult(false) { repo.queryStoryInfo() }
            if (!VerifyResponseUtil.isJsonSuccess(storyResp, "进入房间失败: ")) {
                return@launch
            }

            result.element = true
        }
        job.join()
        return result.element
    }

    /**
     * Fetches the role list of the mod for the given room into modRoleList and returns true when
     * the request succeeds, even if the list is empty.
     */
    suspend fun searchModRoleInfo(roomInfo: RoomInfo): Boolean {
        val result = Ref.BooleanRef()
        result.element = false
        val flow = viewModelScope.launch {
            val modRoleInfo = getAsyncResult(false) { repo.searchModRoleInfo(roomInfo) }
            // On failure, result stays false. An empty or missing role list is stored as null.
            if (VerifyResponseUtil.isJsonSuccess(modRoleInfo, "加载用户信息失败：")) {
                // 记录角色列表
                modRoleList = if (modRoleInfo?.body?.rolInfoList == null || modRoleInfo.body!!.rolInfoList.size == 0) null else modRoleInfo.body!!.rolInfoList
                result.element = true
            }
        }
        flow.join()
        return result.element
    }

    /**
     * 创建角色
     */
    suspend fun createModRole(roomInfo: RoomInfo, roleInfo: RoleInfo): Boolean {
        val result = Ref.BooleanRef()
        result.element = false
        val flow = viewModelScope.launch {
            val json = getAsyncResult(true) { repo.createModRole(roomInfo, roleInfo) }
            if (VerifyResponseUtil.isJsonSuccess(json, "角色创建失败：")) {
                // The success toast is shown before the id is copied, using the name the caller
                // supplied.
                showToast("角色【${roleInfo.rolName}】创建成功，正在进入房间...")
                // Writes the server-assigned id back into the caller's roleInfo.
                roleInfo.rolId = json!!.body!!.rolId
                result.element = true
            }
        }
        flow.join()
        return result.element
    }

    /**
     * Holds no value until set, and nothing in this class sets it.
     */
    val closeRoomRoleFragment = MutableLiveData<Boolean>()

}
