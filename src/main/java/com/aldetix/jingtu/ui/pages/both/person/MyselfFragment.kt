/*
 * Shows the personal page: a header with nickname and avatar, identity-switch and settings
 * buttons, and a list of function rows. initView binds the layout first, then sets up the identity
 * button for a user or a GM, fills the list, wires the clicks and starts observing the
 * activity-scoped UserInfoViewModel. Each list row carries its own click lambda, so the adapter's
 * item click only runs the tapped item's function. Navigation goes through raw action ids on the
 * NavController.
 */
package com.aldetix.jingtu.ui.pages.both.person

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.sdk.android.feedback.impl.FeedbackAPI
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.Constant
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.common.isGM
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.repo.UserInfoRepo
import com.aldetix.jingtu.databinding.FragmentMyselfBinding
import com.aldetix.jingtu.ui.viewmodel.UserInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.home.UserInfoViewModel

class MyselfFragment : BaseFragment() {
    override val layoutId: Int?
        get() = layoutResId


    /**
     * Order matters here: binding must be assigned before any later step, since each of them reads
     * it.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentMyselfBinding.bind(view)
        if (isGM()) {
            initByGm()
        } else {
            initByUser()
        }
        initRecyclerView()
        setClicks()
        setBindings()
    }

    private val layoutResId = R.layout.fragment_myself
    private val appVM get() = App.appViewModel
    private lateinit var binding: FragmentMyselfBinding
    /**
     * Scoped to the hosting activity, so this instance and its LiveData are shared with other
     * fragments of that activity; it is created on first access.
     */
    private val userInfoVM: UserInfoViewModel by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner,
            UserInfoViewModelFactory(UserInfoRepo.getInstance())
        ).get(UserInfoViewModel::class.java)
    }

    /**
     * Opens the rules page only when Constant.datReadDetails is loaded; otherwise it shows a toast
     * saying the settings failed to load and asking the user to reopen the app.
     */
    private val rule = {
        if (Constant.datReadDetails!=null)
            toRule()
        else showToast("设定加载失败，请重新打开APP")
    }

    private val share = {
        showToast("敬请期待~")
    }

    private val appraise = {
        showToast("敬请期待~")
    }

    private val toSupportRecord = {
        toSupportRecord()
    }

    private val feedback = {
        FeedbackAPI.openFeedbackActivity()
    }

    private val support = {
    }

    private fun initRecyclerView() {
        // Created with an empty list and filled by setList below; the lateinit field must be set
        // here before anything reads it.
        myselfFunctionAdapter = MyselfFunctionAdapter(mutableListOf<MyselfItem>())

        binding.rvMyselfFunction.run {
            layoutManager = LinearLayoutManager(context)
            adapter = myselfFunctionAdapter
        }

        val functions = mutableListOf<MyselfItem>().apply {
            add(MyselfItem("镜土规则", R.drawable.icon_person_rule, rule))
            add(MyselfItem("捐赠记录", R.drawable.icon_donate_record, toSupportRecord))
            add(MyselfItem("反馈与疑问", R.drawable.icon_person_feedback, feedback))

        }

        myselfFunctionAdapter.setList(functions)
        // The position maps to the tapped MyselfItem, and its stored lambda does the work, e.g.
        // the rules row runs rule.
        myselfFunctionAdapter.setOnItemClickListener { adapter, view, position ->
            myselfFunctionAdapter.getItem(position).function()
        }

    }

    fun setBindings() {
        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again on the next initView.
        userInfoVM.usrNickName.observe(viewLifecycleOwner, { n ->
            binding.tvNickname.setText(n)
        })
        userInfoVM.usrHead.observe(viewLifecycleOwner, { headUrl ->
            var headUrl = headUrl
            // Absolute URLs are upgraded to https, relative paths are resolved against the file host
            if (headUrl.startsWith("http"))
                headUrl = headUrl.replaceFirst("http://", "https://")
            else
                headUrl = Constant.Net.FILE_URL + headUrl

            // Loads into the header image, cropped to a circle.
            Glide.with(this@MyselfFragment.requireContext())
                .load(headUrl)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(binding.ivHeadview)


        })
    }

    lateinit var myselfFunctionAdapter: MyselfFunctionAdapter


    fun setClicks() {
        binding.run {
            ivSetting.setOnClickListener {
                toUserSetting()
            }
            layoutPersonInfo.setOnClickListener {
                toCompleteAccount()
            }
        }
    }


    private fun initByUser() {
        binding.ivUpdateIdentity.run {
            setBackgroundResource(R.drawable.icon_change_gm)
            setOnClickListener {
                // Only a gmAuth of 0 allows the switch; any other value shows a toast saying host
                // permission is missing.
                if (userInfoVM.gmAuth != 0)
                    showToast("您还没有主持人权限~")
                else
                    appVM.toUpdateIdentity()
            }
        }
    }

    /**
     * Unlike initByUser, this calls appVM.toUpdateIdentity with no gmAuth check and sets a
     * different icon.
     */
    private fun initByGm() {
        binding.ivUpdateIdentity.run {
            setBackgroundResource(R.drawable.icon_change_gamer)
            setOnClickListener {
                appVM.toUpdateIdentity()
            }
        }
    }

    private fun toUserSetting() {
        findNavController().navigate(R.id.action_myselfFragment_to_userInfoSettingFragment)
    }

    private fun toCompleteAccount() {
        findNavController().navigate(R.id.action_myselfFragment_to_completeAccountFragment)
    }


    private fun toRule() {
        // Passes datType 0 in the argument bundle for the rule destination.
        val args = bundleOf("datType" to 0)
        findNavController().navigate(R.id.action_myselfFragment_to_ruleFragment3, args)
    }

    private fun toSupportRecord() {
        findNavController().navigate(R.id.action_myselfFragment_to_supportRecordFragment3)
    }


}
