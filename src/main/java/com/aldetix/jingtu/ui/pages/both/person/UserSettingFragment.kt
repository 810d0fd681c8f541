/*
 * Shows the user's mobile number, app version and WeChat and QQ binding state, and handles taps
 * that bind, unbind, check for upgrades, go back or log out. onViewCreated runs initView, whose
 * LiveData observers fill the text views, and then setClicks, whose handlers read those same text
 * views to choose between binding and unbinding. Unbinding and logging out go through a
 * BaseConfirmDialogFragment on the child fragment manager, so they run only after the user
 * confirms.
 */
package com.aldetix.jingtu.ui.pages.both.person

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.alibaba.android.arouter.launcher.ARouter
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.common.component.BaseConfirmDialogFragment
import com.aldetix.jingtu.common.expandTouchRange
import com.aldetix.jingtu.data.repo.UserInfoRepo
import com.aldetix.jingtu.di.scope.SingleClick
import com.aldetix.jingtu.ui.pages.both.main.MainActivity
import com.aldetix.jingtu.ui.viewmodel.UserInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.home.UserInfoViewModel
import com.aldetix.jingtu.thirdPart.QQUtil
import com.aldetix.jingtu.thirdPart.WechatUtil
import com.tencent.bugly.beta.Beta

/**
 * @Description: 用户设置页面
 */
class UserSettingFragment:BaseDialogFragment(){


    /**
     * Scoped to the host activity rather than this fragment, so other screens of the same activity
     * share this instance; it is built on first use in initView.
     */
    val userInfoVM by lazy {
       ViewModelProvider(activity as ViewModelStoreOwner,
           UserInfoViewModelFactory(UserInfoRepo.getInstance())).get(
           UserInfoViewModel::class.java)
    }

    /**
     * A getter, so App.appViewModel is read again on every access rather than cached.
     */
    private val appVM get() = App.appViewModel

    override var onBackPressed: () -> Unit = {
        findNavController().navigateUp()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_user_setting,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setClicks()
    }


    fun initView(){

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and do
        // not pile up if the view is recreated.
        userInfoVM.usrMobileno.observe(viewLifecycleOwner, Observer {
            view!!.findViewById<TextView>(R.id.textView_mobileno).text = it
        })
        appVM.wechatNickName.observe(viewLifecycleOwner, Observer {
            // A null or empty nickname shows the "未绑定" placeholder, and setClicks treats that
            // exact text as the unbound state.
            view!!.findViewById<TextView>(R.id.tv_wechat).text = if (it.isNullOrEmpty()) "未绑定" else it
        })
        appVM.qqNickName.observe(viewLifecycleOwner, Observer {
            view!!.findViewById<TextView>(R.id.tv_qq).text = if (it.isNullOrEmpty()) "未绑定" else it
        })
        // packageName returns the app's versionName, not its package name, and null if the lookup
        // fails.
        view!!.findViewById<TextView>(R.id.textView_version).text = packageName(requireContext())

    }

    /**
     * Looks up this app's own PackageInfo with no flags and returns its versionName; on
     * NameNotFoundException it prints the trace and returns null.
     */
    fun packageName(context: Context): String? {
        val manager: PackageManager = context.packageManager
        var name: String? = null
        try {
            val info: PackageInfo = manager.getPackageInfo(context.packageName, 0)
            name = info.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return name
    }

    //设置点击事件
    fun setClicks(){
        // The handler carries SingleClick(2000L); a tap asks Bugly's Beta module to check for an
        // upgrade.
        view!!.findViewById<FrameLayout>(R.id.layout_check_update).setOnClickListener(@SingleClick(2000L) {
            Beta.checkUpgrade(true,false)
        })
        view!!.findViewById<FrameLayout>(R.id.layout_wechat).setOnClickListener {
            // The binding state comes from the displayed text, not the view model, so it reflects
            // whatever the last wechatNickName emission wrote.
            val nickName = view!!.findViewById<TextView>(R.id.tv_wechat).text
            // Placeholder or blank text means no account is bound, so a tap starts binding;
            // otherwise the user must confirm before unbinding.
            if(nickName == null || "未绑定" == nickName || "" == nickName){
                WechatUtil.bind()
            } else{
                val dialogFragment = BaseConfirmDialogFragment.getInstance()
                dialogFragment.content = "解绑微信账号后将无法继续使用它登录镜图"
                dialogFragment.confirm = "解除绑定"
                dialogFragment.cancel = "取消"
                dialogFragment.setConfrimListener {
                    WechatUtil.unbind()
                }
                dialogFragment.show(childFragmentManager,"wechat_bind")
            }
        }

        view!!.findViewById<FrameLayout>(R.id.layout_qq).setOnClickListener {
            val nickName = view!!.findViewById<TextView>(R.id.tv_qq).text
            if(nickName == null || "未绑定" == nickName || "" == nickName){
                // QQ binding needs MainActivity and its qqLoginListener; under any other activity
                // the tap does nothing.
                if(activity is MainActivity){
                    QQUtil.bind(activity as MainActivity,(activity as MainActivity).qqLoginListener)
                }
            } else {
                val dialogFragment = BaseConfirmDialogFragment.getInstance()
                dialogFragment.content = "解绑QQ账号后将无法继续使用它登录镜图"
                dialogFragment.confirm = "解除绑定"
                dialogFragment.cancel = "取消"
                dialogFragment.setConfrimListener {
                   // Checks the dialog's activity at confirm time, so the unbind is skipped unless
                   // the dialog is attached to a MainActivity.
                   if(dialogFragment.activity is MainActivity){
                       QQUtil.unbind(dialogFragment.activity as MainActivity,(dialogFragment.activity as MainActivity).qqLoginListener)
                   }
                }
                dialogFragment.show(childFragmentManager,"qq_bind")
            }
        }
        view!!.findViewById<ImageView>(R.id.iv_back).expandTouchRange()
        view!!.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            back()
        }
        //退出登录
        view!!.findViewById<TextView>(R.id.textView_logout).setOnClickListener {
            logout()
        }
        //用户协议
        view!!.findViewById<FrameLayout>(R.id.layout_agreement).setOnClickListener {
        }
    }
    private fun logout(){
        val dialogFragment = BaseConfirmDialogFragment.getInstance()
        dialogFragment.title = "退出确认"
        dialogFragment.content = "确认退出登录？"
        // On confirm, routes through ARouter to the MainActivity path, asks the app view model to
        // log out, then clears everything in the dialog's spUtil, in that order.
        dialogFragment.setConfrimListener {
            ARouter.getInstance().build("/activity/MainActivity").navigation()
            appVM.toLogOut()
            dialogFragment.spUtil.clearAll()
        }
        dialogFragment.show(childFragmentManager,"log_out")
    }

}
