/*
 * Opens a shop page from a share link through a fixed chain of attempts: an explicit app intent
 * built from the shop id, then an https page for that id, then the raw share link through a
 * chooser. The shop id is pulled from the link by a regex, and if none is found the first two
 * attempts are skipped. Each attempt treats a thrown exception as failure and moves on to the next
 * one. A toast is the last resort when even the chooser cannot be started.
 */
package com.aldetix.jingtu.ui.pages.player.main.home.officialstory

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

/**
 * 大众点评应用打开工具类
 */
object DianPingOpener {

    /**
     * 从大众点评分享链接中提取 shopid
     * @param shareUrl 大众点评分享链接，如 http://t.dianping.com/shopshare/[shopid]
     * @return 提取的 shopid，如果提取失败返回 null
     */
    fun extractShopIdFromShareUrl(shareUrl: String): String? {
        return try {
            // 匹配模式：http://t.dianping.com/shopshare/[shopid]
            val pattern = "shopshare/([a-zA-Z0-9]+)".toRegex()
            // find returns only the first match, so for ".../shopshare/ab12?x=1" the character
            // class stops at '?' and the result is "ab12".
            val matchResult = pattern.find(shareUrl)
            // Group 1 holds the alphanumerics after "shopshare/", and the result is null when the
            // pattern is absent.
            matchResult?.groupValues?.get(1)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 生成大众点评深链接
     * @param shopId 店铺 ID
     * @return 深链接 URL
     */
    private fun generateDeepLink(shopId: String): String {
        // 大众点评深链接格式：dianping://shopdetail?shopid=xxx
        return "dianping://shopdetail?shopid=$shopId"
    }

    /**
     * 生成大众点评 Web 链接（降级方案）
     * @param shareUrl 大众点评分享链接
     * @return Web 链接
     */
    private fun generateWebUrl(shareUrl: String): String {
        return shareUrl
    }

    /**
     * 打开大众点评店铺详情
     * 尝试逻辑：
     * 1. 尝试唤起大众点评应用（深链接）
     * 2. 如果失败，尝试通用链接
     * 3. 最后降级到 Web 链接
     *
     * @param context 上下文
     * @param shareUrl 大众点评分享链接
     * @param shopName 店铺名称
     */
    fun openDianPingShop(context: Context?, shareUrl: String, shopName: String = "该商户") {
        val shopId = extractShopIdFromShareUrl(shareUrl)

        // Without an id, neither the app link nor the https link can be built, so the original
        // share link goes straight to the chooser.
        if (shopId == null) {
            openWebUrl(context, shareUrl, shopName)
            return
        }

        // 尝试使用深链接
        if (tryDeepLink(context, shopId)) return

        // 尝试使用通用链接
        if (tryUniversalLink(context, shopId)) return

        // 降级到 Web 链接
        openWebUrl(context, shareUrl, shopName)
    }

    /**
     * 尝试使用深链接
     * @return true 表示成功，false 表示失败
     */
    fun tryDeepLink(context: Context?, shopId: String): Boolean {
        return try {
            val deepLink = generateDeepLink(shopId)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).apply {
                // Fixing the package limits resolution to that one app, so if it is not installed
                // startActivity throws, the catch returns false, and the caller falls through to
                // the next step.
                setPackage("com.dianping.v1")  // 明确指定大众点评包名
                // NEW_TASK is required when starting an activity from a non-Activity context, such
                // as an application context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context?.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 尝试使用通用链接
     * @return true 表示成功，false 表示失败
     */
    private fun tryUniversalLink(context: Context?, shopId: String): Boolean {
        return try {
            val universalLink = "https://m.dianping.com/shop/$shopId"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(universalLink)).apply {
                // No package is set, so any app or browser that handles https can take this link,
                // and this step fails only when startActivity throws.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context?.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 打开 Web 链接
     */
    fun openWebUrl(context: Context?, webUrl: String, shopName: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // The chooser title is built from shopName, so the default argument gives "打开该商户".
            val chooser = Intent.createChooser(intent, "打开$shopName")
            context?.startActivity(chooser)
        } catch (e: Exception) {
            // 所有方式都失败了，显示错误提示
            Toast.makeText(
                context,
                "无法打开链接，请检查是否安装了浏览器",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * 检查是否安装了大众点评
     * @return true 表示已安装
     */
    fun isDianPingInstalled(context: Context?): Boolean {
        return try {
            // getPackageInfo throws when the package is absent, and the catch turns that into
            // false; a null context yields null and also false.
            val packageInfo = context?.packageManager?.getPackageInfo("com.dianping.v1", 0)
            packageInfo != null
        } catch (e: Exception) {
            false
        }
    }
}
