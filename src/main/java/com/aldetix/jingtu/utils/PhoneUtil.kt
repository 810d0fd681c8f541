/*
 * Reads device identifiers and turns content or file Uris into filesystem paths.
 * getRealPathFromUri picks a path by API level. On KitKat and later it sorts the Uri into one of
 * four cases: a media document, a downloads document, a plain content Uri or a file Uri. Every
 * content case ends in getDataColumn, which queries the DATA column and returns the first row's
 * value or null. The identifier methods return an empty string or a phone-based fallback rather
 * than null.
 */
package com.aldetix.jingtu.utils

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.telephony.TelephonyManager

object PhoneUtil {

    /**
     * 获取IMEI 国际移动装备识别码 数据网络每台无线设备都有一个识别码 两片同型号手机卡上面编号不一样
     */
    fun getIMEI(context: Context): String {
        // The service is fetched from the application context, so the Context passed in is used
        // only to reach it.
        val telephonyManager = context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return try {
            // A null id becomes an empty string, and a SecurityException also returns an empty
            // string, so callers never see null or an exception here.
            telephonyManager.deviceId ?: ""
        } catch (e: SecurityException) {
            ""
        }
    }

    fun getPhoneId(context: Context,phone:String):String{
        // The hardware address takes priority over the phone number. When it is present and
        // non-empty it is hex-encoded, so the id does not depend on the phone argument.
        val wifiHardwareAddress = MyWifiManager.getWifiHardwareAddress()
        if(wifiHardwareAddress!=null && !wifiHardwareAddress.isEmpty()){
            return DataUtil.bytesToHexString(wifiHardwareAddress)
        }else{
            // Fallback when no hardware address is available. For example, phone "12345" gives
            // "device_id_12345".
            return "device_id_$phone"
        }
    }

    /**
     * API19之后,文件选择器的返回值全部是通过content的形式返回的
     * 所以通过 `ContentProvider` 返回的 `uri` 需要转换才可以得到文件路径
     */
    fun getRealPathFromUri(context: Context, uri: Uri): String? {
        // 高于或等于API 19，使用转换方法
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Document Uris exist only from KitKat on, so the older branch can only treat the Uri
            // as a direct content query.
            getRealPathFromUriAboveApi19(context, uri)
        } else {
            // 低于API 19，使用原有方法
            getRealPathFromUriBelowAPI19(context, uri)
        }
    }

    /**
     * 适配api19以下(不包括api19),根据uri获取图片的绝对路径
     *
     * @param context 上下文对象
     * @param uri     图片的Uri
     * @return 如果Uri对应的照片存在，那么返回该照片的绝对路径，不存在返回null
     */
    private fun getRealPathFromUriBelowAPI19(context: Context, uri: Uri): String? {
        // Before KitKat a picked Uri is queried directly, with no selection.
        return getDataColumn(context, uri, null, null)
    }

    /**
     * 适配api19及以上,根据uri获取图片的绝对路径
     *
     * @param context 上下文对象
     * @param uri     图片的Uri
     * @return 如果Uri对应的照片存在，那么返回该照片的绝对路径，不存在返回null
     */
    private fun getRealPathFromUriAboveApi19(context: Context, uri: Uri): String? {
        // Stays null for any Uri that matches none of the branches below, for example a document
        // from another authority or an unknown scheme.
        var filePath: String? = null
        // Document Uris must be checked first, because they also use the content scheme and would
        // otherwise fall into the plain content branch.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // 如果是document类型的Uri，则通过document id来进行处理
            val documentId = DocumentsContract.getDocumentId(uri)
            if (isMediaDocument(uri)) {
                // 使用':'分割
                val ids = documentId.split(":".toRegex()).dropLastWhile {it.isEmpty()}.toTypedArray()
                // Expects at least one ':' in the document id. The prefix before it is not used.
                val id = ids[1]

                // The row is looked up by _ID in the external images table with a bound argument,
                // so the id is never spliced into the SQL text.
                val selection = MediaStore.Images.Media._ID + "=?"
                val selectionArgs = arrayOf(id)
                val mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                filePath = getDataColumn(context, mediaUri, selection, selectionArgs)
            } else if (isDownloadsDocument(uri)) {
                val contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), documentId.toLongOrNull() ?: return null)
                filePath = getDataColumn(context, contentUri, null, null)
            }
        } else if ("content".equals(uri.scheme!!, ignoreCase = true)) {
            // 如果是 content 类型的 Uri
            filePath = getDataColumn(context, uri, null, null)
        } else if ("file" == uri.scheme) {
            // 如果是 file 类型的 Uri,直接获取图片对应的路径
            filePath = uri.path
        }
        // Null when no branch applied or when the query found no row.
        return filePath
    }
    /**
     * Shared query step for every content case. It asks only for the DATA column and reads the
     * first row.
     */
    private fun getDataColumn(context: Context, uri: Uri, selection: String?, selectionArgs: Array<String>?): String? {
        var path: String? = null
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        var cursor: Cursor? = null
        try {
            // Selection and args may be null, and then the provider decides which rows to return.
            cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
            // An empty result or a null cursor leaves path null.
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws if the provider lacks the column, and the catch
                // below turns that into a null result.
                val columnIndex = cursor.getColumnIndexOrThrow(projection[0])
                path = cursor.getString(columnIndex)
            }
        } catch (e: Exception) {
            // 查询失败时返回null
        } finally {
            // Runs on success and on failure, so the cursor is released even when the query or the
            // read throws.
            cursor?.close()
        }
        return path
    }

    /**
     * Decides the branch only by the Uri authority string.
     */
    private fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }
    private fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }
}
