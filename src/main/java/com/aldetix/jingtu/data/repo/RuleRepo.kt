/*
 * Fetches version and user-location data from the API as flows, and loads rule and module data
 * files, reading a cached copy under the app's files directory when one exists and downloading it
 * otherwise. Download paths build the local path and the remote URL from the same relative name,
 * save the file with DownloadUtil, then read it back. readFile loads a file line by line into a
 * JSONObject keyed by line index, and readObjectFromFile parses line "0" as a DatReadDetail list.
 * downloadRules stores the parsed lists on Constant and the version strings on SpUtil. On any
 * error other than cancellation, both download paths delete the whole local read directory.
 */
package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.FileUtils
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.constants.Constant
import com.aldetix.jingtu.data.constants.NetConstants
import com.aldetix.jingtu.data.dto.response.login.UserLocationResp
import com.aldetix.jingtu.data.dto.response.login.VersionResp
import com.aldetix.jingtu.data.dto.response.sp.DatReadDetail
import com.aldetix.jingtu.net.json.response.EnumsByListResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.NetworkResult
import com.aldetix.jingtu.network.data.TrpgRequestBody
import com.aldetix.jingtu.network.services.TrpgApi
import com.aldetix.jingtu.utils.DownloadUtil
import com.aldetix.jingtu.utils.SpUtil
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

@Singleton
class RuleRepo @Inject constructor(
    private val api: TrpgApi,
    private val local: GameInfoLocalStorage,
    private val downloadUtil: DownloadUtil
) : BaseRepo() {


    /**
     * Local root is "<filesDir>/read/", with rule files under 01/ and module files under 02/,
     * matching the remote folder layout.
     */
    private val ruleAndModFilePath = App.appContext.filesDir.path + "/read/"
    private val ruleLocalPath = ruleAndModFilePath + "01/"
    private val modLocalPath = ruleAndModFilePath + "02/"

    /**
     * These suffixes are appended to NetConstants.TEMP_FILE_URL; dataRemoteSuffix lets
     * downloadDatas take any subfolder the caller passes.
     */
    private val ruleRemoteSuffix = "/ReadFile/01/"
    private val modRemoteSuffix = "/ReadFile/02/"
    private val dataRemoteSuffix = "/ReadFile/"


    /**
     * Emits one item for a Success or Failure result and nothing for any other NetworkResult; the
     * work runs on the IO dispatcher.
     */
    suspend fun getVersionInfo(): Flow<DataResult<VersionResp>> {
        return flow {
            val result = getVersionInfoRemote()
            if (result is NetworkResult.Success) {
                emit(DataResult.Success(result.value))
            }
            if (result is NetworkResult.Failure) {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)

    }

    /**
     * JSONObject(true) keeps insertion order; getNetworkResult wraps the API call into a
     * NetworkResult.
     */
    private suspend fun getVersionInfoRemote(): NetworkResult<VersionResp> {
        return getNetworkResult {
            val reqJson = JSONObject(true).apply {
                put("usrId", spUtil.id)
            }
            val requestBody = TrpgRequestBody.create(reqJson)
            api.getVersionInfo(requestBody)
        }
    }

    suspend fun getUserLocation(): Flow<DataResult<UserLocationResp>> {
        return flow {
            val result = getUserLocationRemote()
            if (result is NetworkResult.Success) {
                emit(DataResult.Success(result.value))
            }
            if (result is NetworkResult.Failure) {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)

    }

    private suspend fun getUserLocationRemote(): NetworkResult<UserLocationResp> {
        return getNetworkResult {
            val reqJson = JSONObject(true).apply {
                put("usrId", spUtil.id)
            }
            val requestBody = TrpgRequestBody.create(reqJson)
            api.getUserLocation(requestBody)
        }
    }


    /**
     * 规则数据
     */
    fun  downloadDatas(
        path: String,
        filename: String
    ): Flow<List<DatReadDetail>?> {
        // path is joined directly with filename, so it needs a trailing slash: path "01/" and
        // filename "X" give "<filesDir>/read/01/X" locally and TEMP_FILE_URL + "/ReadFile/01/X"
        // remotely. Emits null if the download returns false.
        return flow {
            val rtn: List<DatReadDetail>? = try {
                prepareParentFiles(path)

                val localFilePath = ruleAndModFilePath + path + filename
                if (FileUtils.isFileExists(localFilePath)) {
                    readObjectFromFile(localFilePath)
                } else {
                    val url = NetConstants.TEMP_FILE_URL+ dataRemoteSuffix+path+filename
                    val result = downloadUtil.download(
                        url = url,
                        localPath = localFilePath
                    )
                    val data = if (result) {
                        readObjectFromFile(localFilePath)
                    } else {
                        null
                    }
                    Timber.d("下载成功啦5$filename!" )
                    data
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Timber.e("Download: error___${e.message}")
                // Deleting the root removes every cached rule and module file, so later calls
                // download them all again.
                FileUtils.delete(ruleAndModFilePath)
                // Ends the flow without emitting, so collectors receive no value on error.
                return@flow
            }
            emit(rtn)
        }.flowOn(Dispatchers.IO)

    }

   /**
    * Enum entries 0 and 1 name rule files (prefixes JT1_ and GM_HANDBOOK_), and entries 2 to 4
    * name module files. At least five entries, each with a non-empty listInfo, are needed, or the
    * index error is caught and the cache wiped. Files load one after another, so a failure partway
    * leaves the earlier Constant fields already set.
    */
   suspend fun downloadRules(enums: EnumsByListResp) {
        return withContext(Dispatchers.IO) {
            try {
                prepareParentFiles()
                val localEnums = enums.enumListInfo
                Constant.datReadDetailResps = downloadRule("JT1_"+localEnums[0].listInfo[0].listName)
                Constant.datReadGmHandBookResp = downloadRule("GM_HANDBOOK_"+localEnums[1].listInfo[0].listName)
                Constant.datReadDetailsForSAResps = downloadMod("SAS_WZZF_"+localEnums[2].listInfo[0].listName)
                Constant.datReadDetailsForBewinResp = downloadMod("BEWIN_"+localEnums[3].listInfo[0].listName)
                Constant.bewinHandbookDetails = downloadMod("BEWIN_MASTER_"+localEnums[4].listInfo[0].listName)

                //版本控制枚举
                if (localEnums.size>=12) {
                    SpUtil.devLogVersion = localEnums[11].listInfo[0].listName!!
                    if (localEnums.size >= 15) {
                        SpUtil.raffleVersion = localEnums[13].listInfo[0].listName!!
                        SpUtil.groupPlanVersion = localEnums[14].listInfo[0].listName!!
                    }

                }

            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Timber.e("Download: error___${e.message}")
                FileUtils.delete(ruleAndModFilePath)
            }
        }
    }

    /**
     * Creates the subfolder under the read root; the result of mkdirs is ignored.
     */
    private fun prepareParentFiles(path: String) {
        val file = File(ruleAndModFilePath + path)
        if (!file.exists()) {
            file.mkdirs()
        }
    }

    /**
     * Both 01/ and 02/ must exist before downloadRule and downloadMod write into them.
     */
    private fun prepareParentFiles() {
        var file = File(ruleLocalPath)
        if (!file.exists()) {
            file.mkdirs()
        }
        file = File(modLocalPath)
        if (!file.exists()) {
            file.mkdirs()
        }
    }

    /**
     * A null ruleName turns into the text "null" in both the path and the URL. An existing file is
     * reused as it is, so a new download happens only when the enum supplies a new file name.
     */
    private suspend fun downloadRule(ruleName: String?): List<DatReadDetail>? {
        val localFilePath = ruleLocalPath + ruleName
        return if (FileUtils.isFileExists(localFilePath)) {
            readObjectFromFile(localFilePath)
        } else {
            val url = NetConstants.TEMP_FILE_URL + ruleRemoteSuffix + ruleName
            val result = downloadUtil.download(
                url = url,
                localPath = localFilePath
            )
            if (result) {
                readObjectFromFile(localFilePath)
            } else {
                null
            }
        }
    }

    /**
     * Same flow as downloadRule, but it uses the 02/ folder locally and remotely.
     */
    private suspend fun downloadMod(modName: String?): List<DatReadDetail>? {
        val localFilePath = modLocalPath + modName
        return if (FileUtils.isFileExists(localFilePath)) {
            readObjectFromFile(localFilePath)
        } else {
            val url =  NetConstants.TEMP_FILE_URL + modRemoteSuffix + modName
            val result = downloadUtil.download(
                url = url,
                localPath = localFilePath
            )
            if (result) {
                readObjectFromFile(localFilePath)
            } else {
                null
            }
        }
    }

    /**
     * Only the file's first line is parsed. If the file is empty or could not be read, inStr has
     * no "0" key, so !! throws and the caller's catch handles it.
     */
    private fun readObjectFromFile(path: String): List<DatReadDetail> {
        val inStr: JSONObject = readFile(path)
        return JSONObject.parseArray(inStr["0"]!!.toString(), DatReadDetail::class.java)
    }

    /**
     * Each line is stored under its zero-based index as a string key, in reading order. An
     * IOException is printed and swallowed, and the lines read so far are returned, possibly none.
     */
    fun readFile(filename: String): JSONObject {
        val jsonObject = JSONObject(true)
        try {
            val reader = FileReader(filename)
            val bReader = BufferedReader(reader)
            var line: String?
            var lineCount = 0
            while (bReader.readLine().also { line = it } != null) {
                jsonObject["$lineCount"] = line
                lineCount++
            }
            bReader.close()
            reader.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return jsonObject
    }

}
