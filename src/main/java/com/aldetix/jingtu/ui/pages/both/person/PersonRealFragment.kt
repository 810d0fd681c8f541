/*
 * Shows the personal center page and switches the app between the player role and the game-master
 * role. When the view is created, it checks isGM() to pick the role-switch icon and its click
 * handler. It then subscribes to the nickname and avatar LiveData of the shared UserInfoViewModel
 * and asks the view model to load the user info. The menu rows lead to navigation, toasts or the
 * feedback screen. Switching roles starts the other role's main activity, passes the new role to
 * spUtil.setGm and finishes the current activity.
 */
package com.aldetix.jingtu.ui.pages.both.person

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.alibaba.sdk.android.feedback.impl.FeedbackAPI
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.Constant
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.common.isGM
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.repo.UserInfoRepo
import com.aldetix.jingtu.ui.pages.gm.GmMainActivity
import com.aldetix.jingtu.ui.pages.player.UsMainActivity
import com.aldetix.jingtu.ui.viewmodel.UserInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.home.UserInfoViewModel
import timber.log.Timber

/**
 * 个人中心
 */
class PersonRealFragment : BaseFragment() {


    // UserInfo VIewModel 对象
    val userInfoVM: UserInfoViewModel by lazy {
        // The view model is scoped to the hosting activity, so every fragment of that activity
        // using this provider gets the same instance, and its data outlives this fragment's view;
        // the repository is built from the application context.
        ViewModelProvider(this.activity as ViewModelStoreOwner, UserInfoViewModelFactory(
            UserInfoRepo.getInstance(
                context?.applicationContext
            )
        )
        ).get(UserInfoViewModel::class.java)
    }

    /**
     * Hands the user info view model to BaseFragment through its setViewModels hook.
     */
    override fun setViewModels(): ArrayList<BaseViewModel> {
        return arrayListOf(userInfoVM)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_person, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both steps call requireView, so they can only run here, after onCreateView has returned
        // the inflated layout.
        initView()
        setClicks()
    }

    fun initView() {

        val args = arguments
        val isGM = isGM()

        // The role from isGM() decides which icon the switch button shows and which activity a tap
        // on it opens.
        if (isGM) {
            initByGm()
        } else {
            initByUser()
        }

        // 订阅 观察昵称的改变
        userInfoVM.usrNickName.observe(viewLifecycleOwner, Observer {
            // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
            // requireView here only runs while the view exists.
            requireView().findViewById<TextView>(R.id.text_nickname).apply {
                text = it
            }
        })
        // 订阅 观察头像的改变
        userInfoVM.usrHead.observe(viewLifecycleOwner, Observer {

            val headUrl =
                if (it.startsWith("http")) it.replaceFirst(
                    "http:",
                    "https:"
                ) else Constant.Net.FILE_URL + it

            Timber.d("headUrl: $headUrl")

            // Loads the avatar with a circle crop; if the fragment has no context, this throws
            // instead of loading.
            Glide.with(context ?: throw NullPointerException())
                .load(headUrl)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(requireView().findViewById<ImageView>(R.id.helmet_avatar_view))

        })

        // Requested after both observers are attached, so the loaded nickname and avatar reach the
        // views.
        userInfoVM.getUserInfo()


    }

    fun setClicks() {
        // 点击设置
        requireView().findViewById<ImageView>(R.id.image_setting).setOnClickListener {
            findNavController().navigate(R.id.action_personRealFragment_to_userInfoSettingFragment)
        }
        // 点击个人信息
        requireView().findViewById<LinearLayout>(R.id.layout_person_info).setOnClickListener {
            findNavController().navigate(R.id.action_personRealFragment_to_completeAccountFragment)
        }
        // 点击游戏规则
        requireView().findViewById<LinearLayout>(R.id.layout_rule).setOnClickListener {
            showToast("敬请期待~")
        }
        // 点击我要分享
        requireView().findViewById<LinearLayout>(R.id.layout_share).setOnClickListener {
            showToast("敬请期待~")
        }
        // 点击去评分
        requireView().findViewById<LinearLayout>(R.id.layout_appraise).setOnClickListener {
            showToast("敬请期待~")
        }
        // 点击意见反馈
        requireView().findViewById<LinearLayout>(R.id.layout_feedback).setOnClickListener {
            // Opens the feedback screen of the Alibaba feedback SDK.
            FeedbackAPI.openFeedbackActivity()
        }
    }

    // 初始化为用户端页面
    private fun initByUser() {
        // 点击切换用户身份
        requireView().findViewById<ImageView>(R.id.image_change_gm).setBackgroundResource(R.drawable.icon_change_gm)
        requireView().findViewById<ImageView>(R.id.image_change_gm).setOnClickListener {
            // Only a gmAuth of exactly 0 lets the player switch to the game-master side; any other
            // value only shows the toast.
            if (userInfoVM.gmAuth != 0){
                showToast("您还没有主持人权限~")
            } else {
                changeUserIdentity(false)
            }
        }
    }

    // 初始化为GM端页面
    private fun initByGm() {
        // 点击切换用户身份
        requireView().findViewById<ImageView>(R.id.image_change_gm).setBackgroundResource(R.drawable.icon_change_gamer)
        requireView().findViewById<ImageView>(R.id.image_change_gm).setOnClickListener {
            changeUserIdentity(true)
        }
    }

    /**
     * isGm is the current role: true opens UsMainActivity and false opens GmMainActivity, and the
     * opposite of isGm is passed to spUtil.setGm.
     */
    private fun changeUserIdentity(isGm: Boolean){
        val intent = if (isGm) {
            Intent(this.activity, UsMainActivity::class.java)
        } else {
            Intent(this.activity, GmMainActivity::class.java)
        }
        spUtil.setGm(!isGm)
        // FLAG_ACTIVITY_CLEAR_TOP clears activities above the target if it is already in the task,
        // and finishing the current activity right after the start removes the old role's screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        (activity ?: throw NullPointerException()).finish()
    }

}
