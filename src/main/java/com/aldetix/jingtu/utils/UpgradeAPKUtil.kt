/*
 * Constructing the object starts all the work: a coroutine on MainScope awaits DownloadUtil, which
 * does the transfer on IO, and then takes one of the two paths the class comment names.
 */
package com.aldetix.jingtu.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.FileProvider
import com.aldetix.jingtu.common.showToast
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * 下载新版本安装包并安装。创建即开始下载到 dir/fileName；下载完成后若系统还不允许本应用
 * 安装应用，先打开授权页（startActivityForResult，请求码 [REQUEST_INSTALL_PERMISSION]，
 * 调用方在 onActivityResult 里再调 [installApk]），否则直接安装。
 */
class UpgradeAPKUtil(
    url: String,
    private val dir: String,
    private val fileName: String,
    private val activity: Activity?
) {

    init {
        showToast("开始下载新版本")
        MainScope().launch {
            val success = DownloadUtil.get().download(url, dir, fileName)
            if (!success) {
                showToast("下载失败，请稍后重试")
                return@launch
            }
            // Without an activity the file is still downloaded, but nothing is installed.
            val host = activity ?: return@launch
            // Before Android 8.0 there is no per-app install permission, so the package is opened
            // at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                !host.packageManager.canRequestPackageInstalls()
            ) {
                val intent = Intent(
                    Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                    Uri.parse("package:" + host.packageName)
                )
                host.startActivityForResult(intent, REQUEST_INSTALL_PERMISSION)
            } else {
                installApk(host, dir, fileName)
            }
        }
    }

    companion object {
        /** 安装权限授权页的请求码 */
        const val REQUEST_INSTALL_PERMISSION = 200

        /**
         * 用系统安装器打开 dir/fileName（通过 FileProvider ${'$'}packageName.fileprovider 授权）。
         */
        @JvmStatic
        fun installApk(context: Context, dir: String, fileName: String) {
            val apk = File(dir, fileName)
            if (!apk.exists()) {
                showToast("安装包不存在")
                return
            }
            try {
                // The authority must match the provider declared for the app; otherwise
                // getUriForFile throws and the failure toast shows.
                val uri = FileProvider.getUriForFile(
                    context,
                    context.packageName + ".fileprovider",
                    apk
                )
                // NEW_TASK lets a non-activity Context start the installer, and the read grant
                // lets the installer open the FileProvider Uri.
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(uri, "application/vnd.android.package-archive")
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                context.startActivity(intent)
            } catch (e: Exception) {
                Timber.e(e)
                showToast("安装失败")
            }
        }
    }
}
