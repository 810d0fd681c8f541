/*
 * The base home screen sets the title by server type, shows a one-page banner, links back to
 * server selection, and shows the update and new-notice dialogs driven by the shared AppViewModel.
 * initView wires all of this once the view exists, and binding depends on that view because its
 * factory calls requireView(). Subclasses provide the two navigation targets: the support page for
 * a banner tap and the notice page after the notice dialog. They may also append rule cards to the
 * scrolling layout.
 */
package com.aldetix.jingtu.ui.pages.both.main.home

import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.example.common_base.base.BaseApplication
import com.example.common_base.base.BaseFragment
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.onActivityBackPressed
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.databinding.FragmentUsHomeOldBinding
import com.aldetix.jingtu.ui.customview.layout.UpdateAppVewsionConfirmFragment
import com.aldetix.jingtu.ui.pages.both.game.rulelist.RuleCardView
import com.aldetix.jingtu.ui.pages.both.main.callboard.NewNoticeDialogFragment
import com.aldetix.jingtu.ui.viewmodel.appscope.AppViewModel
import com.aldetix.jingtu.utils.SpUtil
import com.aldetix.jingtu.utils.UpgradeAPKUtil
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import javax.inject.Inject
import me.jessyan.autosize.utils.AutoSizeUtils
import timber.log.Timber

/**
 * 首页
 */
abstract class BaseHomeFragment : BaseFragment() {

    /**
     * Injected, so it must be set before initView runs, or the lateinit access throws.
     */
    @Inject
    lateinit var appVM: AppViewModel

    override val layoutId = R.layout.fragment_us_home_old

    // Binds the fragment's root view via the generated binding's static bind method
    val binding by FragmentBindingDelegate {
        // Calls the generated static bind(View) through reflection on the current root view; it
        // fails if the view is not created yet.
        FragmentUsHomeOldBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentUsHomeOldBinding
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        initTitle()
        initBanner()
        setClicks()
        initBindings()

    }

    private fun initViews() {
        appVM.versionInfo.observe(viewLifecycleOwner) {
            // The update dialog appears whenever the server value is not equal to the string from
            // getVersionName, including its "0" fallback.
            if (it.versionCode != getVersionName(requireContext())) {
                Timber.d("AppVM: isKicked")
                val versionMsg = it.versionMsg
                //版本Fragment
                val updateAppVewsionConfirmFragment = UpdateAppVewsionConfirmFragment.getInstance()
                updateAppVewsionConfirmFragment.appversion = it
                // On confirm, the APK at versionUri is handed to UpgradeAPKUtil with the target
                // folder filesDir/jingtu/ and the file name Trpg-release.apk.
                updateAppVewsionConfirmFragment.setConfirmListener {
                    UpgradeAPKUtil(
                        it.versionUri,
                        App.appContext.filesDir.path + "/jingtu/",
                        "Trpg-release.apk",
                        updateAppVewsionConfirmFragment.activity
                    )
                }
                updateAppVewsionConfirmFragment.show(childFragmentManager)
            }
        }
        appVM.getVersionInfo_2()

    }

    private fun initTitle() {
        // The title is "官方服" on the official server and "自由服" otherwise.
        binding.tvTitle.setText(if (SpUtil.isOfficialServer()) "官方服" else "自由服")
    }

    private fun initBindings() {
        appVM.toNewNoticeDialog.runOnce(viewLifecycleOwner) {
            val newNoticeDialogFragment = NewNoticeDialogFragment()
            // listValue becomes the dialog text and listValueTemp its image URL.
            newNoticeDialogFragment.content = it.listValue
            newNoticeDialogFragment.imageUrl = it.listValueTemp
            // The dialog is dismissed before navigating, so it is not left over the notice page.
            newNoticeDialogFragment.setConfirmListener {
                newNoticeDialogFragment.dismiss()
                toNoticeFragment()
            }
            newNoticeDialogFragment.show(childFragmentManager)
        }
    }

    private fun initBanner() {

        // Each branch holds exactly one page, so the only index a click can report is 0.
        val bannerList = if (SpUtil.isOfficialServer()) {
            listOf(
                BannerContent(R.drawable.ic_home_banner_devlog)

            )
        } else {
            listOf(
                BannerContent(R.drawable.ic_home_banner_public)
            )
        }

        binding.bannerTitle.apply {
            // 设置生命周期观察者，确保在生命周期方法中自动暂停和恢复轮播
            addBannerLifecycleObserver(viewLifecycleOwner)
            setAdapter(HomeBannerAdapter(bannerList).apply {
                // Only the official-server banner navigates; on the free server a tap does
                // nothing.
                onClick = { index ->
                    if (index == 0 && SpUtil.isOfficialServer()) {
                        toSupportFragment()
                    }
                }
            })
            setIndicator(CircleIndicator(context))
            setIndicatorGravity(2)

            setIndicatorNormalColor(Color.parseColor("#3C3B40"))
            setIndicatorSelectedColor(Color.parseColor("#B8B8BA"))
            // dp values are converted against the application context: a 30 dp indicator margin
            // and, below, 5 by 5 dp dots.
            setIndicatorMargins(IndicatorConfig.Margins(AutoSizeUtils.dp2px(BaseApplication.appContext, 30f)))

            setIndicatorWidth(AutoSizeUtils.dp2px(BaseApplication.appContext, 5f), AutoSizeUtils.dp2px(BaseApplication.appContext, 5f))

            // Each page stays for 3000 ms, that is 3 seconds, before the banner advances.
            setLoopTime(3000L)

        }
    }


    private fun setClicks() {

        binding.layoutBack.setOnClickListener {
            // Returns to server selection with isKeepServer set to true; nothing happens if the
            // fragment has no activity.
            activity?.findNavController(R.id.fragment_nav_host_main)?.navigate(
                R.id.action_mainFragment_to_nav_select_server,
                bundleOf("isKeepServer" to true)
            )
        }
    }

    /**
     * Back presses are handed straight to the hosting activity.
     */
    override var onBackPressed: () -> Unit = { onActivityBackPressed() }


    //------------------------- util -----------------------------
    fun addOtherRuleView(ruleCardView: RuleCardView) {
        // Full width and content height; the negative top margin makes each added card overlap the
        // view above it by 30 dp.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.topMargin = AutoSizeUtils.dp2px(BaseApplication.appContext, -30f)
        binding.layoutInscroll.addView(ruleCardView, layoutParams)
    }


    /**
     * Locks on the fragment instance. It returns the installed versionName, or "0" if the package
     * lookup throws.
     */
    @Synchronized
    fun getVersionName(context: Context): String {
        return try {
            val packageManager = context.packageManager
            val packInfo: PackageInfo = packageManager.getPackageInfo(context.packageName, 0)
            packInfo.versionName
        } catch (e: Exception) {
            e.printStackTrace()
            "0"
        }
    }


    //------------------------- abs -----------------------------
    abstract fun toSupportFragment()
    /**
     * Called after the notice dialog's confirm button; toSupportFragment is called from banner
     * page 0 on the official server.
     */
    abstract fun toNoticeFragment()

}
