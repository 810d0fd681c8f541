/*
 * Drives the server-selection screen. It binds three view models to the data-bound layout: one
 * owned by this screen, one shared with the activity, and a selection model shared across the
 * nav_select_server graph. Taps on the screen's icons go to child screens through a route object
 * that is built lazily. initView runs setup in a fixed order: it hands the route to
 * SelectServerViewModel, restores any saved server choice, refreshes user info, requests
 * permissions, draws the background, observes LiveData and finally attaches click listeners.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver

import android.Manifest
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.alibaba.sdk.android.feedback.impl.FeedbackAPI
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.example.common_base.ext.onActivityBackPressed
import com.example.common_base.ext.showToast
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.ext.toJingTuFileUri
import com.aldetix.jingtu.databinding.FragmentSelectServerBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.both.commondialog.OfficialGmDialog
import com.aldetix.jingtu.ui.pages.both.main.MainViewModel
import com.aldetix.jingtu.ui.pages.both.selectserver.selection.ServerSelectionViewModel
import com.aldetix.jingtu.ui.pages.player.main.gmpage.UsGmPageViewModel
import com.aldetix.jingtu.ui.viewmodel.appscope.AppViewModel
import com.aldetix.jingtu.utils.SpUtil
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint
import com.aldetix.jingtu.common.base.BaseFragment
import jp.wasabeef.glide.transformations.CropTransformation
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class SelectServerFragment : Hilt_SelectServerFragment() {

    override val layoutId = R.layout.fragment_select_server

    val binding: FragmentSelectServerBinding by viewBinding()

    @Inject
    lateinit var appVM: AppViewModel

    val selectServerVM: SelectServerViewModel by viewModels()

    private val mainVM: MainViewModel by activityViewModels()
    private val usGmPageViewModel: UsGmPageViewModel by activityViewModels()

    /**
     * Scoped to the nav_select_server graph's back stack entry, so every destination in that graph
     * gets this same instance until the graph is popped.
     */
    private val serverSelectionVM: ServerSelectionViewModel by navGraphViewModels(R.id.nav_select_server) { defaultViewModelProviderFactory }

    /**
     * Lazy because findNavController only works once the fragment is attached to a NavHost. The
     * first use happens in initView.
     */
    val route: SelectServerRoute by lazy {
        SelectServerRoute(childFragmentManager, findNavController())
    }

    override var onBackPressed: () -> Unit = {
        onActivityBackPressed()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The route is set before initData, so the view model already holds it when
        // firstRefreshUserInfo runs.
        selectServerVM.setRoute(route)
        initData()
        initViews()
        initBindings()
        setClicks()
    }

    private fun initData() {
        // A server is restored only when arguments exist and isKeepServer is true. If the stored
        // server type is "O", the official server is selected; any other value selects the private
        // server.
        arguments?.let { bundle ->
            if (bundle.getBoolean("isKeepServer")) {
                if (SpUtil.getServerType() == "O") {
                    serverSelectionVM.selectOfficialServer()
                } else {
                    serverSelectionVM.selectPrivateServer()
                }
            }
        }

        selectServerVM.firstRefreshUserInfo()

        // searchRules depends only on write-storage being granted. For example, if storage is
        // granted but RECORD_AUDIO is denied, searchRules still runs, allGranted is false, and the
        // denied list is logged.
        PermissionX.init(this)
            .permissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
            )
            .request { allGranted, grantedList, deniedList ->
                if (grantedList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) appVM.searchRules()
                if (allGranted) Timber.d("All permissions are granted")
                else Timber.d("These permissions are denied: $deniedList")
            }
    }

    private fun initViews() {
        //设置背景
        setBg()

    }

    private fun setBg() {
        // A login bitmap already held by the activity-scoped MainViewModel is reused directly
        // instead of being loaded again.
        val loginBitmap = mainVM.loginBitmap
        loginBitmap?.let {
            binding.root.background = BitmapDrawable(resources, it)
        } ?: binding.root.post { //加载背景图片
            Glide.with(this)
                .load(R.drawable.bg_select_server)
                .apply(RequestOptions.bitmapTransform(CropTransformation(binding.root.width, binding.root.height)))
                .into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        binding.root.background = resource
                    }
                })
        }
    }

    private fun initBindings() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = selectServerVM
        binding.selectionVM = serverSelectionVM
        // An avatar path that maps to "$2131230845" has only its first "$" removed and is parsed
        // as an Int resource id. A remainder that is not numeric throws NumberFormatException. Any
        // other value is loaded by Glide.
        selectServerVM.usrHead.observe(viewLifecycleOwner, { path ->
            binding.ivHeadview.run {
                path.toJingTuFileUri().let {
                    // "$"-prefixed values hold a drawable resource id
                    if (it.startsWith("$")) {
                        it.replaceFirst("$", "").toInt().let {
                            setImageResource(it)
                        }
                    } else {
                        Glide.with(context).load(it).into(this)
                    }
                }
            }
        })

        // The three flags below use GONE rather than INVISIBLE, so hidden icons take no space in
        // the layout.
        selectServerVM.isNetworkSecurityShown.observe(viewLifecycleOwner, { visible ->
            binding.ivNetworkSecurity.visibility = if (visible) View.VISIBLE else View.GONE
        })

        selectServerVM.isShopBoxShown.observe(viewLifecycleOwner, { visible ->
            binding.ivToolbox.visibility = if (visible) View.VISIBLE else View.GONE
        })

        selectServerVM.isAiStoryShown.observe(viewLifecycleOwner, { visible ->
            binding.ivAi.visibility = if (visible) View.VISIBLE else View.GONE
        })
    }

    private fun setClicks() {
        binding.ivSetting.setOnClickListener @SingleClick {
            route.toSettingFragment()
        }

        binding.ivRule.setOnClickListener @SingleClick {
            route.toRuleFragment()
        }

        binding.ivSupportRecord.setOnClickListener @SingleClick {
            route.toSupportRecordFragment()
        }

        binding.ivFeedback.setOnClickListener @SingleClick {
            FeedbackAPI.openFeedbackActivity()
            // The feedback nickname comes from the stored user's phone, which is null when no user
            // info is saved.
            FeedbackAPI.setUserNick(SpUtil.getUserInfoModel()?.phone)
        }

        binding.ivToolbox.setOnClickListener @SingleClick {
            route.toShopToolBoxFragment()
        }

        binding.layoutUpdateUserInfo.setOnClickListener @SingleClick {
            route.toUpdateUserInfoFragment()
        }

        binding.ivIsOfficialGm.setOnClickListener @SingleClick {
            val dialog = OfficialGmDialog()
            dialog.show(childFragmentManager)
        }

        binding.layoutSelectServer.setOnClickListener @SingleClick {
            route.toSelectServerDialog()
        }

        binding.ivAi.setOnClickListener @SingleClick {
            route.toAiFragment()
        }

        binding.layoutEnter.setOnClickListener @SingleClick {
            // No selection is detected by comparing the displayed text with the placeholder text,
            // so enter is called only once a server name has replaced it.
            if (binding.tvSelectedServer.text == "选择服务器") {
                showToast("请选择服务器")
            } else {
                selectServerVM.enter()
            }
        }

        binding.ivNetworkSecurity.setOnClickListener @SingleClick {
            // Unlike the other destinations, this one is reached through the generated Directions
            // action rather than the route object.
            findNavController().navigate(SelectServerFragmentDirections.actionSelectServerFragmentToNavNetworkSecurity())
        }

    }

}
