/*
 * Shows a dialog comparing the role's current level with the next one and offers buttons to reset
 * or raise the level. All data comes from a RoleCardViewModel held by the host activity, so the
 * level changes made here reach any other screen that uses the same activity-scoped instance. The
 * level LiveData drives both comparison panels, and the buttons only call into the view model,
 * whose new level then comes back through that observer.
 */
package com.aldetix.jingtu.ui.pages.player.room.attr.new_

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.common.component.SimpleXConfirmFragment
import com.aldetix.jingtu.common.dp2px
import com.aldetix.jingtu.common.loadCircleRes
import com.aldetix.jingtu.common.setGone
import com.aldetix.jingtu.common.setVisible
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.databinding.PopupUpdateLevelBinding
import com.aldetix.jingtu.di.scope.SingleClick
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleCardViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class UpdateLevelPopup : BaseDialogFragment(
    1,
    dp2px(318f)
) {

    companion object {
        fun getInstance(): UpdateLevelPopup {
            return UpdateLevelPopup()
        }
    }

    /**
     * Assigned in initView(view, savedInstanceState), so the private initView() and setClicks()
     * must run only after that bind.
     */
    private lateinit var binding: PopupUpdateLevelBinding

    override val layoutId: Int?
        get() = R.layout.popup_update_level

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = PopupUpdateLevelBinding.bind(view)
        initView()
        setClicks()
    }

    /**
     * Resolved from the activity's ViewModelStore on first use, so it must first be read while the
     * fragment is attached; before that, activity is null and the cast throws.
     */
    val roleInfoVM by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner,
            RoleInfoViewModelFactory(RoleInfoRepo.getInstance())
        )[RoleCardViewModel::class.java]
    }

    /**
     * Name and head are read once here and never observed, and rolHead must already be non-null or
     * the !! throws; only the level section below updates live.
     */
    private fun initView() {
        binding.layoutNowLevel.apply {
            tvTitle.text = "当前"
            tvRoleName.text = roleInfoVM.rolName.value
            loadCircleRes(ivHeadView, roleInfoVM.rolHead.value!!)
        }

        binding.layoutNextLevel.apply {
            tvTitle.text = "下一等级"
            tvRoleName.text = roleInfoVM.rolName.value
            loadCircleRes(ivHeadView, roleInfoVM.rolHead.value!!)
        }

        // Each emission refills both panels, for example level 5 shows 5 with the maxima for 5 on
        // the left and 6 with the maxima for 6 on the right.
        roleInfoVM.level.observe(viewLifecycleOwner) {
            val next = it + 1
            binding.layoutNowLevel.apply {
                tvLevel.text = "$it"
                tvAttrPoint.text = "${roleInfoVM.getAttrPointMax(it)}"
                tvPfcPoint.text = "${roleInfoVM.getPfcPointMax(it)}"
                tvSkillPoint.text = "${roleInfoVM.getSkillPointMax(it)}"
            }
            binding.layoutNextLevel.apply {
                tvLevel.text = "$next"
                tvAttrPoint.text = "${roleInfoVM.getAttrPointMax(next)}"
                tvPfcPoint.text = "${roleInfoVM.getPfcPointMax(next)}"
                tvSkillPoint.text = "${roleInfoVM.getSkillPointMax(next)}"
            }
            // Level 18 is the highest level, so there is no next level to show
            if (it == 18) {
                binding.layoutNextLevel.root.setGone()
            } else {
                binding.layoutNextLevel.root.setVisible()
            }
        }
    }

    private fun setClicks() {
        // The reset runs only when the user confirms in the dialog; dismissing it leaves the level
        // unchanged.
        binding.tvResetLevel.setOnClickListener {
            SimpleXConfirmFragment.getInstance().apply {
                setContentTextSize(12)
                setContent("点击确定后，角色回到0级，所有属性、专精和技能清空，是否操作？")
                setConfrimListener {
                    roleInfoVM.levelDown()
                }
            }.show(childFragmentManager, "level_down")
        }
        binding.tvUpgradeLevel.setOnClickListener @SingleClick {
            // A null level also passes this check, since only exactly 18 is blocked.
            if (roleInfoVM.level.value!=18){
                val popupView = LayoutInflater.from(context).inflate(
                    R.layout.fragment_use_item_loading, null
                )
                val tip: TextView = popupView.findViewById(R.id.tv_content)
                tip.text = "升级中"
                val popupWindow = PopupWindow(
                    popupView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true
                )
                // Anchored to this fragment's root view, so it is centred over the dialog's
                // window.
                popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0)
                // The scope is cancelled and the loading window dismissed when the view is
                // destroyed.
                val scope = MainScope()
                // Each upgrade click adds a fresh scope and observer, so every click's loading
                // window is tied to the view's lifecycle independently.
                viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        scope.cancel()
                        popupWindow.dismiss()
                    }
                })
                // The dismissal is posted through the clicked view only after updateRoleLevel
                // returns, keeping the loading text on screen for at least one more second.
                scope.launch {
                    roleInfoVM.updateRoleLevel()
                    it.postDelayed({
                        popupWindow.dismiss()
                    }, 1000)
                }
            }else{
                "已达到最高等级".showToast()
            }
        }
    }

}
