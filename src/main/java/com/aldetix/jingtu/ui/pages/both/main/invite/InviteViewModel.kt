/*
 * Backs the invite page: it loads the invite activity, groups its shops into cities and counts
 * down to the activity's end date. It also fetches the user's invite link, can download an image
 * as bytes, and shares the link to WeChat or QQ. Every result goes out through LiveData fields
 * that the screen observes, many of them wrapped in LiveEvent for one-shot events. cityList is
 * filled only after getInviteInfo succeeds, and the countdown starts from that same response.
 * Picking a shop sends two signals: close the city dialog and refresh the QR code.
 */
package com.aldetix.jingtu.ui.pages.both.main.invite

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.InviteInfoResp
import com.aldetix.jingtu.data.dto.response.UserInviteResp
import com.aldetix.jingtu.data.model.both.core.CityModel
import com.aldetix.jingtu.data.repo.UserInfoRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.thirdPart.WechatUtil
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoplist.ShopInfoModel
import com.aldetix.jingtu.utils.ImageUtil
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.tauth.Tencent
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

class InviteViewModel @Inject constructor(
    private val userInfoRepo: UserInfoRepo,
) : BaseViewModel() {

    /**
     * Cleared and rebuilt on each successful getInviteInfo, so it always reflects the latest
     * response only.
     */
    var cityList= mutableListOf<CityModel>()
    /**
     * Holds the last list passed to setShopList, alongside the event sent to observers.
     */
    var cityShopList: List<ShopInfoModel> = arrayListOf()
    private val _shopList = MutableLiveData<LiveEvent<List<ShopInfoModel>>>()
    val shopList: LiveData<LiveEvent<List<ShopInfoModel>>> = _shopList
    private val _selectShop = MutableLiveData<ShopInfoModel>()
    val selectShop: LiveData<ShopInfoModel> = _selectShop
    private val _isColseCityDialog = MutableLiveData<LiveEvent<Boolean>>()
    val isColseCityDialog: LiveData<LiveEvent<Boolean>> = _isColseCityDialog
    private val _isFreshErWeiMa = MutableLiveData<LiveEvent<Boolean>>()
    val isFreshErWeiMa: LiveData<LiveEvent<Boolean>> = _isFreshErWeiMa
    private val _inviteUrl = MutableLiveData<LiveEvent<String>>()
    val inviteUrl: LiveData<LiveEvent<String>> = _inviteUrl

    /**
     * Countdown parts as decimal strings: whole days here; hour, minute and second hold only the
     * remainder within their unit.
     */
    private val _date = MutableLiveData<String>()
    val date: LiveData<String> = _date
    private val _hour = MutableLiveData<String>()
    val hour: LiveData<String> = _hour
    private val _minute = MutableLiveData<String>()
    val minute: LiveData<String> = _minute
    private val _second = MutableLiveData<String>()
    val second: LiveData<String> = _second
    fun setShopList(shopListTemp: List<ShopInfoModel>) {
        _shopList.value =LiveEvent( shopListTemp)
        cityShopList=shopListTemp
    }

    private val _selectedTypePosition = MutableLiveData<Int>().apply {
        value = 0 // 默认选择第一项
    }

    /**
     * position must be a valid index into shareItemTypeList (0 to 2), otherwise the lookup throws.
     */
    fun setSelectedType(position: Int) {
        _selectedTypePosition.value = position
        selectedType.value = LiveEvent(shareItemTypeList[position])
        Timber.d("setSelectedType$position")
    }
    /**
     * Has no initial value, so observers receive nothing until setSelectedType is first called.
     */
    val selectedType =MutableLiveData<LiveEvent<ItemAttrSelection>>()

    /**
     * Position 0 is a WeChat chat, 1 is WeChat Moments and 2 is QQ, matching the order used by
     * setSelectedType.
     */
    val shareItemTypeList= arrayListOf(
        ItemAttrSelection("0",
        "微信"),
        ItemAttrSelection("1", "朋友圈"),
        ItemAttrSelection("2", "QQ")
    )

    /**
     * One selection fires both events, so the dialog closes and the code image refreshes together.
     */
    fun setSelectShop(shopTemp: ShopInfoModel) {
        _selectShop.value = shopTemp
        _isColseCityDialog.value = LiveEvent(true)
        _isFreshErWeiMa.value = LiveEvent(true)
    }
    /**
     * The loading indicator is shown on start and hidden on both error and completion. Exceptions
     * are logged with their full stack trace.
     */
    fun getInviteInfo(){
        viewModelScope.launch {

            val searchOrderApi = userInfoRepo.searchInviteAcitivityInfo()

            searchOrderApi.onStart {
                (App.appContext as App).showLoading()
            }.catch {
                (App.appContext as App).destroyLoading()
                if (( "".isNotEmpty()) || false) {
                    showToast( "" + "失败")
                }
                Timber.e("catch: msg:$it")
                for (item in it.stackTrace) {
                    Timber.e(item.toString())
                }
            }.onCompletion {
                (App.appContext as App).destroyLoading()
            }.collectLatest { rsp: DataResult<InviteInfoResp> ->

                (rsp as? DataResult.Failure)?.also { error ->
                    var resString = error.errorMsg
                    if ("".isEmpty()) {
                        // The server message is shown only when it is non-empty. It is logged
                        // either way.
                        if (resString.isNotEmpty()) showToast(resString)
                    } else {
                        showToast( "" + "失败: $resString")
                    }
                    Timber.e("fail: $resString")
                }

                (rsp as? DataResult.Success)?.also {
                    val resp = it.value
                    if (("".isNotEmpty()) && !false) {
                        showToast( "" +  "成功")
                    }
                    // endDate comes as 14 digits: year, month, day, hour, minute, second, read in
                    // the device's default time zone.
                    countDate(resp.endDate)
                    cityList.clear()
                    // shops are grouped into cities by consecutive city codes
                    var temp= CityModel("")
                    // Shops are grouped only while adjacent ones share a city code. For codes A,
                    // A, B, A the result is three cities: A with two shops, B with one, and A
                    // again with one. The placeholder in temp is never added to cityList.
                    resp.shopList.map {
                        if (temp.msiCityCode!=it.msiCityCode)
                        {
                            temp=CityModel(it.msiCityCode)
                            temp.shopList.add(it)
                            cityList.add(temp)
                        }
                        else
                            temp.shopList.add(it)
                    }

                }

            }

        }
    }
    /**
     * Uses the same loading and error pipeline as getInviteInfo, but publishes the returned invite
     * URL instead.
     */
    fun getUserInviteId(){
        viewModelScope.launch {

            val searchOrderApi = userInfoRepo.searchUserInviteId()

            searchOrderApi.onStart {
                (App.appContext as App).showLoading()
            }.catch {
                (App.appContext as App).destroyLoading()
                if (( "".isNotEmpty()) || false) {
                    showToast( "" + "失败")
                }
                Timber.e("catch: msg:$it")
                for (item in it.stackTrace) {
                    Timber.e(item.toString())
                }
            }.onCompletion {
                (App.appContext as App).destroyLoading()
            }.collectLatest { rsp: DataResult<UserInviteResp> ->

                (rsp as? DataResult.Failure)?.also { error ->
                    var resString = error.errorMsg
                    if ("".isEmpty()) {
                        if (resString.isNotEmpty()) showToast(resString)
                    } else {
                        showToast( "" + "失败: $resString")
                    }
                    Timber.e("fail: $resString")
                }

                (rsp as? DataResult.Success)?.also {
                    val resp = it.value
                    if (("".isNotEmpty()) && !false) {
                        showToast( "" +  "成功")
                    }
                    _inviteUrl.value= LiveEvent(resp.invteUrl)
                }

            }

        }
    }
    /**
     * Pushes a known URL into the same event stream that getUserInviteId feeds.
     */
    fun setInviteUrl(url:String){
        _inviteUrl.value= LiveEvent(url)
    }
    /**
     * Becomes null when the response has no body. It stays unchanged when the download fails with
     * an IOException.
     */
    private val _inviteImage= MutableLiveData<ByteArray?>()
    val inviteImage:LiveData<ByteArray?> =_inviteImage
    /**
     * The blocking call runs on the IO dispatcher and `use` closes the response. The result is
     * assigned back in viewModelScope, outside the IO block.
     */
    fun downloadImageToByteArray(url:String) {
        viewModelScope.launch {
        val client = OkHttpClient()
        val request = Request.Builder().url(url).build()
        try {
            // blocking network call, kept off the main thread
            _inviteImage.value = withContext(Dispatchers.IO) {
                client.newCall(request).execute().use { response: Response ->
                    if (!response.isSuccessful) throw IOException("Unexpected code $response")
                    response.body()?.bytes()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    }
    /**
     * Remaining time is the end instant minus now, in milliseconds. An end date already past gives
     * a non-positive value and the display shows zeros.
     */
    fun countDate(endDate: String){
        val sif = SimpleDateFormat("yyyyMMddHHmmss")
        val dataEnd = sif.parse(endDate)
        val dataNow =Date()
        startTimer(dataEnd.time-dataNow.time)
    }
    /**
     * Kept so that a new countdown, or clearing the ViewModel, can cancel the running one.
     */
    private lateinit var timer:CountDownTimer
    override fun onCleared() {
        if (::timer.isInitialized) timer.cancel()
        super.onCleared()
    }
    private fun startTimer( neededTime: Long) {
        // Cancelling first keeps two timers from writing to the same fields when getInviteInfo is
        // called again.
        if (::timer.isInitialized) timer.cancel()
        if (neededTime<=0) {
            _date.value = "0"
            _hour.value = "0"
            _minute.value = "0"
            _second.value = "0"
        }
        else
        viewModelScope.launch {
            // Ticks once per second until neededTime runs out.
            timer = object : CountDownTimer(neededTime, 1000) {
                var calTime = neededTime


                override fun onTick(leavedMills: Long) {
                    // The remaining time is taken from leavedMills on each tick.
                    calTime = leavedMills

                    // For 90061000 ms left, days = 1, hours = 25 % 24 = 1, minutes = 1501 % 60 = 1
                    // and seconds = 90061 % 60 = 1.
                    _date.value = (calTime / 86400000).toString() // days
                    _hour.value = ((calTime/ 3600000)%24).toString() // hours
                    _minute.value = ((calTime / 60000)%60 ).toString() // minutes
                    _second.value = ((calTime / 1000)%60 ).toString() // seconds
                }


                // Sets every part to "0" so the display ends at zero even if the last tick showed
                // one second.
                override fun onFinish() {

                    _date.value = "0"
                    _hour.value = "0"
                    _minute.value = "0"
                    _second.value = "0"
                }
            }
            timer.start()
        }
    }
    /**
     * Used by shareWx only. shareQQ takes its own title and description parameters, which default
     * to the same text.
     */
    var msgTitle="镜土冒险邀请函"
    var msgDescription="来镜土跑团，赢得许愿机会"
    var msgImage="icon_share.webp"
    /**
     * type 0 sends to a WeChat chat; any other value posts to Moments.
     */
    fun shareWx(context: Context,url:String,type: Int) {
        // 初始化一个WXWebpageObject对象，填写分享的网页地址
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url

        // 用WXWebpageObject对象初始化一个WXMediaMessage对象
        val msg = WXMediaMessage(webpage)
        msg.title = msgTitle
        msg.description = msgDescription
        // The thumbnail is decoded from the assets file named in msgImage. If decoding returns
        // null, the !! throws.
        msg.thumbData =
            ImageUtil.bitmapToByteArray(ImageUtil.decodeImageFromAssets(context, msgImage)!!)
        // 构造一个Req
        val req = SendMessageToWX.Req()
        // The current time in milliseconds serves as the request's transaction id.
        req.transaction = System.currentTimeMillis().toString() // transaction用于唯一标识一个请求
        req.message = msg
        if (type==0)
            req.scene = SendMessageToWX.Req.WXSceneSession
        else
            req.scene =SendMessageToWX.Req.WXSceneTimeline
        WechatUtil.sendShareRequest(req)
    }
    fun shareQQ(
        activity :Activity,
        context: Context,
        url: String,
        title:String="镜土冒险邀请函",
        desc:String="来镜土跑团，赢得许愿机会") {
        // A QQ SDK instance is created on each call, using the app id from string resources.
        val tencent = Tencent.createInstance(
            App.appContext.getString(R.string.qq_login_app_id),
            context
        )
        // 准备要分享的参数
        val params = Bundle()
        // The request type, title, summary, target URL and image URL go to the QQ share call as
        // Bundle entries.
        params.putInt(
            "req_type",
            1
        )
        params.putString(
            "title",
            title
        ) // 要分享的标题
        params.putString(
            "summary",
            desc
        ) // 要分享的摘要
        params.putString("targetUrl", url)
        params.putString(
            "imageUrl",
            "https://share.example/PhoneUpFile/icon_share.webp"
        ) // 要分享的图片
        // No listener is passed, so the share result is not reported back here.
        tencent.shareToQQ(activity, params, null)
    }


}
