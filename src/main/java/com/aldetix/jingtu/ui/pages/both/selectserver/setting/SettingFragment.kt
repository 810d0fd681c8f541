/*
 * Shows the signed-in user's account settings and runs the actions behind each row: WeChat and QQ
 * binding, the bound shop, update check, invite code, game UI mode, agreement, logout and hidden
 * debug toggles. Each onResume asks settingVM.getUserInfo(true) for fresh data. The userInfo
 * observer then fills the phone and nickname labels from the emitted value, but fills the shop
 * section from the SpUtil cached user model. The WeChat and QQ binding observers can later
 * overwrite the nickname labels. The two tap counters are shared between the title, logout click
 * and logout long-press listeners.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.setting

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.example.common_base.ext.viewBinding
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentSettingBinding
import com.aldetix.jingtu.thirdPart.QQUtil
import com.aldetix.jingtu.thirdPart.WechatUtil
import com.aldetix.jingtu.thirdPart.im.core.IMUtil
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.both.main.MainActivity
import com.aldetix.jingtu.ui.pages.player.main.mine.UserOnlineShopDialog
import com.aldetix.jingtu.ui.viewmodel.appscope.QQViewModel
import com.aldetix.jingtu.ui.viewmodel.appscope.WechatViewModel
import com.aldetix.jingtu.utils.SpUtil
import com.aldetix.jingtu.sys.aop.SingleClick
import com.tencent.bugly.beta.Beta
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseFragment
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class SettingFragment : BaseFragment() {
    override val layoutId: Int = R.layout.fragment_setting
    private val binding: FragmentSettingBinding by viewBinding()

    override val statusBarColor: Int = Color.WHITE

    /**
     * settingVM is created through viewModels() and tied to this fragment, while wechatVM and qqVM
     * are injected by Hilt instead of being built here.
     */
    internal val settingVM by viewModels<SettingViewModel>()

    @Inject
    lateinit var wechatVM: WechatViewModel

    @Inject
    lateinit var qqVM: QQViewModel

    override var onBackPressed: () -> Unit = {
        findNavController().navigateUp()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        setClicks()
    }

    /**
     * Reloading in onResume rather than initView means the user info is fetched again each time
     * the page comes back to the foreground, for example after returning from a bind flow or the
     * invite page.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    private fun initData() {
        settingVM.getUserInfo(true)
    }

    private fun initViews() {
        // Registered on viewLifecycleOwner, so the observer stops when the view is destroyed and
        // is not duplicated when the view is recreated.
        settingVM.userInfo.observe(viewLifecycleOwner) {
            // The shop row appears only on the official server, whatever the bound shop is.
            binding.layoutXingmen.visibility = if (SpUtil.isOfficialServer()) View.VISIBLE else View.GONE

            if (!SpUtil.instance.getUserInfoModel()?.msiName.isNullOrEmpty()) {
                binding.tvXingmen.text = SpUtil.instance.getUserInfoModel()!!.msiName!!
                binding.driveXingmen.visibility = View.VISIBLE
                binding.layoutNums.visibility = View.VISIBLE
                // The offline count is derived: with usrOfficialNum 10 and usrOnlineNum 3, the
                // offline label shows 7 and the online label shows 3.
                binding.tvXianxia.text = (SpUtil.instance.getUserInfoModel()!!.usrOfficialNum - SpUtil.instance.getUserInfoModel()!!.usrOnlineNum).toString()
                binding.tvXianshang.text = SpUtil.instance.getUserInfoModel()!!.usrOnlineNum.toString()
            } else {
                binding.tvXingmen.text = "未绑定"
                binding.driveXingmen.visibility = View.GONE
                binding.layoutNums.visibility = View.GONE
            }
            binding.tvPhone.text = "+${it.area} ${it.phone}"
            // A blank nickname leaves the label untouched, so whatever the binding observers last
            // wrote stays visible.
            if (it.wechatNickName.isNotBlank()) {
                binding.tvWechat.text = it.wechatNickName
            }
            if (it.qqNickName.isNotBlank()) {
                binding.tvQq.text = it.qqNickName
            }
            Timber.d(it.toString())
        }

        // When bound, the label reads the nickname from the SpUtil cache rather than from an
        // emitted user value; when not bound, it shows the unbound text.
        wechatVM.isWechatBinded.observe(viewLifecycleOwner) {
            if (it) {
                binding.tvWechat.text = SpUtil.getUserInfoModel()?.wechatNickName.orEmpty()
            } else {
                binding.tvWechat.text = "未绑定"
            }
        }

        qqVM.isQQBinded.observe(viewLifecycleOwner) {
            if (it) {
                binding.tvQq.text = SpUtil.getUserInfoModel()?.qqNickName.orEmpty()
            } else {
                binding.tvQq.text = "未绑定"
            }
        }

        // If the version name cannot be found, packageName returns null and the label ends up
        // empty.
        binding.tvVersion.text = packageName(requireContext())
    }

    /**
     * Despite its name, this returns this app's versionName, or null when the PackageManager
     * throws NameNotFoundException.
     */
    private fun packageName(context: Context): String? {
        val manager = context.packageManager
        var name: String? = null
        try {
            val info = manager.getPackageInfo(context.packageName, 0)
            name = info.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return name
    }

    /**
     * Both counters are only ever incremented here and live as long as the fragment instance.
     */
    private var upClickTimes = 0
    private var downClickTimes = 0
    fun setClicks() {
        binding.layoutXingmen.setOnClickListener(object : View.OnClickListener {
            // The listener is an object expression rather than a lambda so that the annotation can
            // sit on the onClick method.
            @SingleClick
            override fun onClick(p0: View?) {
                // The confirm action refetches user info so the shop name and counts refresh, and
                // then closes the dialog.
                val dialog = UserOnlineShopDialog.getInstance(SpUtil.getUserInfoModel()!!.msiName)
                dialog.setConfirmListener {
                    settingVM.getUserInfo(true)
                    dialog.dismiss()
                }
                dialog.show(childFragmentManager)
            }
        })

        binding.layoutTitle.setBackListener {
            back()
        }
        binding.layoutCheckUpdate.setOnClickListener(object : View.OnClickListener {
            @SingleClick(2000L)
            override fun onClick(p0: View?) {
                Beta.checkUpgrade(true, false)
            }
        })
        binding.layoutWechat.setOnClickListener {
            // Bound state is inferred from a non-blank cached nickname. When bound, a confirmation
            // dialog comes before unbinding; when not, binding starts at once.
            if (isWeChatBinded()) {
                val dialog = BaseConfirmDialogFragment.getInstance()
                dialog.content = "解绑微信账号后将无法继续使用它登录镜土"
                dialog.confirm = "解除绑定"
                dialog.cancel = "取消"
                dialog.confirmListener = {
                    WechatUtil.unbind()
                    dialog.dismiss()
                }
                dialog.show(childFragmentManager, "wechat_bind")
            } else {
                WechatUtil.bind()
            }
        }

        binding.layoutQq.setOnClickListener {
            if (isQQBinded()) {
                val dialog = BaseConfirmDialogFragment.getInstance()
                dialog.content = "解绑QQ账号后将无法继续使用它登录镜土"
                dialog.confirm = "解除绑定"
                dialog.cancel = "取消"
                dialog.confirmListener = {
                    if (dialog.activity is MainActivity) {
                        QQUtil.unbind((dialog.activity as MainActivity), (dialog.activity as MainActivity).qqLoginListener)
                    }

                    dialog.dismiss()
                }
                dialog.show(childFragmentManager, "qq_bind")
            } else {
                if (activity is MainActivity) {
                    QQUtil.bind((activity as MainActivity), (activity as MainActivity).qqLoginListener)
                }
            }
        }

        binding.layoutInvite.setOnClickListener {
            findNavController().navigate(SettingFragmentDirections.actionUserSettingFragmentToNavInviteCode())
        }

        binding.layoutGameUiMode.setOnClickListener {
            findNavController().navigate(SettingFragmentDirections.actionUserSettingFragmentToGameUIModeFragment())
        }

        binding.layoutAgreement.setOnClickListener {
            showAgreementDialog()
        }

        binding.tvPhoneTitle.setOnClickListener {
            upClickTimes += 1
        }
        binding.tvLogout.setOnClickListener {
            // Each logout tap both counts toward the debug switch and opens the logout dialog.
            downClickTimes += 1
            logout()
        }
        // Hidden debug switches: after 10+ taps on the phone title, the number of logout taps picks the toggle
        binding.tvLogout.setOnLongClickListener {

            // Worked example: tap the phone title 10 times, then tap logout twice and cancel both
            // dialogs. A long-press now turns forced logging off and toasts "2". Counts above 4
            // only show the toast.
            if (upClickTimes >= 10) {
                when (downClickTimes) {
                    1 -> {
                        SpUtil.setForcedLog(true)
                    }
                    2 -> {
                        SpUtil.setForcedLog(false)
                    }
                    3 -> {
                        SpUtil.setForcedReverseBuildConfig(true)
                    }
                    4 -> {
                        SpUtil.setForcedReverseBuildConfig(false)
                    }
                }
             showToast(downClickTimes.toString())

            }
            // Returning true consumes the long-press, so the plain click listener does not also
            // fire.
            true
        }
    }

    private fun logout() {
        val dialog = BaseConfirmDialogFragment.getInstance()
        dialog.title = "退出确认"
        dialog.content = "确认退出登录？"
        // Confirming clears the local session and the IM session, then navigates to login. The
        // second navigation targets the main nav host and passes isKeepServer = true.
        dialog.confirmListener = {
            SpUtil.logout()
            IMUtil.logout()
            dialog.dismiss()
            findNavController().navigate(SettingFragmentDirections.actionUserSettingFragmentToNavLogin())

            dialog.activity?.findNavController(R.id.fragment_nav_host_main)?.navigate(R.id.nav_login, bundleOf("isKeepServer" to true))
        }
        dialog.show(childFragmentManager, "log_out")
    }

    /**
     * These bound checks read the same cached nicknames as the observers, so a null cached model
     * counts as unbound.
     */
    private fun isWeChatBinded() = !SpUtil.getUserInfoModel()?.wechatNickName.isNullOrBlank()

    private fun isQQBinded() = !SpUtil.getUserInfoModel()?.qqNickName.isNullOrBlank()

    /**
     * Both helpers navigate by fixed action ids from this fragment's nav graph.
     */
    private fun showAgreementDialog() {
        findNavController().navigate(R.id.action_userSettingFragment_to_agreementFragment5)
    }

    private fun showShieldUsersDialog() {
        findNavController().navigate(R.id.action_userSettingFragment_to_shieldUsersFragment)
    }

}
