/*
 * Shows one skill's name and description in a dialog and lets the player show it to the room, edit
 * it, delete it or use it. getInstance stores the skill as an argument. When the view is built,
 * the skill is read back into a field that every later action uses. Showing and using the skill
 * each send a message through RongYunUtil.pushGameMsg. Deleting goes through a RoleCardViewModel
 * scoped to the host activity.
 */
package com.aldetix.jingtu.ui.pages.player.room.attr.new_

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.dp2px
import com.aldetix.jingtu.common.setArguments
import com.aldetix.jingtu.common.setGone
import com.aldetix.jingtu.common.setInvisible
import com.aldetix.jingtu.common.setScrollable
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.data.bean.game.SkillInfo
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.databinding.PopupSkillBinding
import com.aldetix.jingtu.thirdPart.rongyun.RongYunUtil
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleCardViewModel

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Dialog with no title bar, given dp2px(265f) as its size through the base class constructor.
 */
class SkillPopup : BaseDialogFragment(DialogFragment.STYLE_NO_TITLE, dp2px(265f)) {

    override val layoutId = R.layout.popup_skill
    /**
     * Set by initData before any view or click code reads it; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var skill: SkillInfo.SkillOneList
    private lateinit var binding: PopupSkillBinding

    /**
     * Keyed to the host activity's ViewModelStore, so this dialog gets the same RoleCardViewModel
     * instance as other screens of that activity. The cast fails if activity is null.
     */
    val roleInfoVM by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner,
            RoleInfoViewModelFactory(RoleInfoRepo.instance)
        )[RoleCardViewModel::class.java]
    }

    companion object {

        /**
         * Passes the skill as an argument under the key "skill", which initData reads back with
         * getSerializable.
         */
        fun getInstance(skill: SkillInfo.SkillOneList): SkillPopup =
            SkillPopup().also { it.setArguments("skill" to skill) }

    }


    /**
     * The binding must exist before initView and setClicks use it, and initData must run before
     * initView because initView reads skill.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = PopupSkillBinding.bind(view)
        initData()
        initView()
        setClicks()
    }

    private fun initData() {
        skill = requireArguments().getSerializable("skill") as SkillInfo.SkillOneList
    }

    private fun initView() {
        with(binding) {
            tvTitle.text = skill.skoName
            tvContent.setScrollable()
            tvContent.text = skill.skoDesc

            // When isPlayerInRoom() returns false, the menu icon is hidden but still takes up its
            // space, and the use button is removed from the layout.
            if (!isPlayerInRoom()) {
                ivShowPopup.setInvisible()
                tvUse.setGone()
            }

        }
    }

    private fun setClicks() {
        with(binding) {
            ivShowPopup.setOnClickListener {

                // Builds a three-item drop-down menu each time the icon is tapped. Each item's
                // lambda runs its action and then closes this dialog, except delete, which closes
                // it only on success.
                FunctionPopup(requireContext()).run {
                    setFunctionList(
                        mutableListOf(FunctionPopup.FunctionItem("展示") {
                            showSkill()
                            this@SkillPopup.dismiss()
                        },
                            FunctionPopup.FunctionItem("编辑") {
                                // Only skills whose skoType is "99" open CustomSkillFragment in
                                // edit mode (first argument 1). Any other type gets a toast and no
                                // editor.
                                if (skill.skoType == "99") {
                                    CustomSkillFragment.getInstance(
                                        1, skill
                                    ).show(
                                        parentFragmentManager,
                                        "update_skill"
                                    )
                                } else {
                                    showToast("只有自定义技能可以编辑")
                                }
                                this@SkillPopup.dismiss()
                            },
                            FunctionPopup.FunctionItem("删除") {
                                // deleteSkill is awaited on the main scope. If it returns false,
                                // the dialog stays open so the player can retry.
                                MainScope().launch {
                                    if (roleInfoVM.deleteSkill(skill)) {
                                        this@SkillPopup.dismiss()
                                    }
                                }
                            })
                    )

                    // Anchors the menu to the tapped icon, moved 10dp left and 10dp up.
                    showAsDropDown(it, -dp2px(10f), -dp2px(10f), Gravity.BOTTOM or Gravity.LEFT)
                }
            }

            tvUse.setOnClickListener {
                useSkill()

            }

        }
    }

    /**
     * Wraps the skill in a one-entry list of maps with msgName, msgInfo and msgType "01". It sends
     * that list with a "show" text line, then shows a toast and dismisses the dialog.
     */
    fun showSkill() {
        val springArr = ArrayList<HashMap<String, String>>()
        val springMap = HashMap<String, String>()
        springMap["msgName"] = skill.skoName
        springMap["msgInfo"] = skill.skoDesc
        springMap["msgType"] = "01"
        springArr.add(springMap)

        val msg = "展示【${skill.skoName}】"
        RongYunUtil.pushGameMsg(msg, springArr, "0", "", "")

        showToast("【${skill.skoName}】展示成功")
        dismiss()
    }

    /**
     * Builds the same one-entry payload as showSkill but with a "cast" text line. It shows no
     * toast, and is called only after useSkill's one-second delay.
     */
    fun showUseSkill() {
        val springArr = ArrayList<HashMap<String, String>>()
        val springMap = HashMap<String, String>()
        springMap["msgName"] = skill.skoName
        springMap["msgInfo"] = skill.skoDesc
        springMap["msgType"] = "01"
        springArr.add(springMap)

        val msg = "施放了技能【${skill.skoName}】"
        RongYunUtil.pushGameMsg(msg, springArr, "0", "", "")
        dismiss()
    }

    /**
     * Shows a focusable confirmation popup centred on this dialog's view. After 1000 ms it closes
     * that popup and sends the use message.
     */
    private fun useSkill() {
        val popupView: View = LayoutInflater.from(context).inflate(R.layout.fragment_use_item_loading, null)
        val delText: TextView = popupView.findViewById(R.id.tv_content)
        delText.text = "施放成功"

        val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0)

        // Keep the confirmation visible for a second, then announce the skill
        MainScope().launch {
            view?.postDelayed({
                popupWindow.dismiss()
                showUseSkill()
            }, 1000L)
        }
    }
}
