/*
 * Shows a dialog where the player previews and applies a level change for the current role.
 * UpdateLevelViewModel holds nowLevel, tempLevel, tempExp and avatar as LiveData. Observers set up
 * in initView redraw the header, the exp bar and the now/after point tables whenever those values
 * change, while the up/down buttons only ask the view model to change tempLevel. onResume loads
 * the data, and confirming either applies the level at once or first opens a confirm dialog, then
 * calls vm.updateLevel and shows a loading popup that closes this dialog after one second.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.level

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.fragment.app.activityViewModels

import com.bumptech.glide.Glide
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.expandTouchRange
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.RoleInfoResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.databinding.FragmentUpdateLevelBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.customview.layout.SimpleXConfirmFragment
import com.aldetix.jingtu.ui.pages.both.SingleFunctionPopup
import com.aldetix.jingtu.ui.pages.player.room.rolecard.main.RoleCardViewModel
import com.aldetix.jingtu.utils.SpUtil

import com.example.common_base.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.collections.mutableListOf

import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint(BaseDialogFragment::class)
class UpdateLevelPopup : Hilt_UpdateLevelPopup() {

    companion object {
        /**
         * Builds a fresh instance on every call with no arguments.
         */
        fun getInstance(): UpdateLevelPopup = UpdateLevelPopup()
    }

    /**
     * Hilt injects this through the Hilt_UpdateLevelPopup base class, and initView reads the role
     * name from it.
     */
    @Inject
    lateinit var local: GameInfoLocalStorage
    /**
     * The lambda calls requireView, so the binding can only be created after the fragment's view
     * exists.
     */
    private val binding by FragmentBindingDelegate<FragmentUpdateLevelBinding> {
        FragmentUpdateLevelBinding.bind(requireView())
    }
    /**
     * Scoped to the host activity, so the same instance outlives this dialog and is shared with
     * any other fragment of that activity that requests it.
     */
    internal val vm: UpdateLevelViewModel by activityViewModels()
    private val roleCardVM: RoleCardViewModel by activityViewModels()

    override val layoutId: Int
        get() = R.layout.fragment_update_level

    override val dialogType: Int
        get() = 0

    /**
     * A back press simply dismisses the dialog without applying tempLevel.
     */
    override var onBackPressed: () -> Unit = { dismiss() }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initView()
        setClicks()
    }

    /**
     * Data is reloaded every time the fragment resumes, not only once at creation.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    /**
     * The role card refresh runs on every destroy, whether or not the level was actually changed.
     */
    override fun onDestroy() {
        super.onDestroy()
        roleCardVM.toRefreshAbility()
        roleCardVM.toRefreshRoleCardTop()
    }

    private fun initData() {
        vm.initData()
    }

    private fun initView() {
        binding.tvRoleName.text = local.roleGameInfoModel.roleInfoModel.rolName
        binding.layoutNowLevel.tvTitle.text = "当前:"
        binding.layoutNextLevel.tvTitle.text = "调整后:"
        vm.avatar.observe(viewLifecycleOwner) { str ->
            val ivHeadView = binding.ivHeadView
            // "$" prefix marks a local drawable resource id
            if(str.startsWith("$")) {
                // For a value such as "$123" this yields resource id 123; toInt throws if the rest
                // of the string is not a plain integer.
                val drawable = str.replaceFirst("$", "").toInt()
                ivHeadView.setImageResource(drawable)
            } else {
                Glide.with(ivHeadView.context).load(str).into(ivHeadView)
            }
        }
        // For level 3 this shows "Lv. 3" and "Lv. 4", rebuilds the now/after point tables and sets
        // the bar's max to the exp that level needs.
        vm.tempLevel.observe(viewLifecycleOwner) { level ->
            binding.tvTempLevel.text = level.toString()
            binding.tvTempCurrentLevel.text = "Lv. ${level}"
            binding.tvTempNextLevel.text = "Lv. ${level+1}"
            updateNextLevelLayout(level)
            val expForNextLevel = vm.getExpForNextLevel(level)
            binding.tvExpForUpgrade.text = expForNextLevel.toString()
            // The tempExp observer below sets progress against this max, and ProgressBar clamps
            // any progress above it.
            binding.pbExp.max = (expForNextLevel)
        }
        vm.tempExp.observe(viewLifecycleOwner) { exp ->
            binding.tvExpAvailable.text = exp.toString()
            binding.pbExp.progress = exp
        }
    }

    private fun setClicks() {
        binding.layoutTitle.setBackListener { back() }
        binding.ivQuestion.expandTouchRange()
        binding.ivQuestion.setOnClickListener {
            val fragment = LevelTableFragment()
            fragment.show(childFragmentManager)
        }
        binding.ivLevelDown.setOnClickListener {
            // Only on the official server is the down button blocked at nowLevel; elsewhere
            // minusTempLevel is called unconditionally and any lower bound is left to the view
            // model.
            if(SpUtil.isOfficialServer()) {
                // Both !! operators throw if the LiveData has not been set yet, so initData must
                // have populated them before the user can tap.
                if(vm.tempLevel.value!! <= vm.nowLevel.value!!) {
                    showToast("不允许手动降级")
                    return@setOnClickListener
                }
            }
            vm.minusTempLevel()
        }
        binding.ivLevelUp.setOnClickListener {
            vm.addTempLevel()
        }
        binding.ivShowPopup.setOnClickListener { view ->
            showLevelFunctionPopup(view)
        }
        // An anonymous object is used instead of a lambda so that the @SingleClick annotation can
        // be placed on onClick.
        binding.tvConfirm.setOnClickListener(object: View.OnClickListener {
            @SingleClick
            override fun onClick(view: View?) {
                val nowLevel = vm.nowLevel.value!!
                val adjustLevel = vm.tempLevel.value!!
                // 没调整
                if(adjustLevel == nowLevel) {
                    back()
                    return
                }
                // 降级
                if(adjustLevel < nowLevel) {
                    // A downgrade always needs confirmation, because its message warns that
                    // attributes, specializations and skills will be cleared.
                    val fragment = SimpleXConfirmFragment()
                    fragment.apply {
                        contentTextSize = 12
                        content = "点击确定后，所有属性、专精和技能清空，是否操作？"
                        setConfirmListener {
                            vm.updateLevel(adjustLevel)
                            showAdjustLevelPopup("降级中")
                        }
                    }.show(childFragmentManager)
                    return
                }
                // 升级 4->5及以上，服务端 && roleInfo的modFlag != DULI
                if(adjustLevel > nowLevel && nowLevel == 4 && SpUtil.isOfficialServer() &&
                    vm.getRoleInfo().modFlag != "DULI") {
                    val fragment = UpdateLevelNoticeDialogFragment.getInstance()
                    fragment.apply {
                        title = "注意！"
                        // modFlag "SAS_WZZF" selects one pair of item names, and every other flag
                        // selects the other pair.
                        content1 = ("后续删除属性/专精/技能，需要消耗${if(vm.getRoleInfo().modFlag == "SAS_WZZF") "【SS再培训课程】" else "【忘却之水】"}。\n")
                        content2 = (if(vm.getRoleInfo().modFlag == "SAS_WZZF") "本次升级后你仓库中将出现1份【SS记忆重构针剂】，功能与【SS再培训课程】类似。"
                        else "本次升级后你仓库中将出现1份【忘却粉尘】，功能与【忘却之水】类似。")
                        confirm = "确定"
                        confirmStr = "确认升级"
                        setConfirmListener {
                            vm.updateLevel(adjustLevel)
                            showAdjustLevelPopup("升级中")
                        }
                    }.show(childFragmentManager)
                    return
                }
                // Every remaining upgrade is applied immediately, without a dialog.
                vm.updateLevel(adjustLevel)
                showAdjustLevelPopup("升级中")
            }
        })
    }

    /**
     * Compares the point caps from RoleInfoResp at nowLevel and at adjustLevel for attributes,
     * specializations and skills.
     */
    private fun updateNextLevelLayout(adjustLevel: Int) {
        val nowLevel = vm.nowLevel.value!!
        val colorGreen = Color.parseColor("#4BBC47")
        val colorRed = Color.parseColor("#F94E4E")
        // 当前
        binding.layoutNowLevel.tvLevel.text = "LV. $nowLevel"
        binding.layoutNowLevel.tvAttrPoint.text = RoleInfoResp.getMaxAttrPoint(nowLevel).toString()
        binding.layoutNowLevel.tvPfcPoint.text = RoleInfoResp.getMaxPfcPoint(nowLevel).toString()
        binding.layoutNowLevel.tvSkillPoint.text = RoleInfoResp.getMaxSkillPoint(nowLevel).toString()
        // 调整 当前到调整后属性点数
        binding.layoutNextLevel.tvLevel.text = "LV. ${adjustLevel}"
        binding.layoutNextLevel.tvAttrPoint.text = RoleInfoResp.getMaxAttrPoint(adjustLevel).toString()
        binding.layoutNextLevel.tvPfcPoint.text = RoleInfoResp.getMaxPfcPoint(adjustLevel).toString()
        binding.layoutNextLevel.tvSkillPoint.text = RoleInfoResp.getMaxSkillPoint(adjustLevel).toString()
        // 当前到调整后属性点差值
        val attrPointDiff = RoleInfoResp.getMaxAttrPoint(adjustLevel) - RoleInfoResp.getMaxAttrPoint(nowLevel)
        if(attrPointDiff == 0) {
            // INVISIBLE rather than GONE keeps the row's space, so the layout does not shift as
            // the diff toggles.
            binding.layoutAttrPointDiff.visibility = View.INVISIBLE
        } else if(attrPointDiff > 0) {
            binding.layoutAttrPointDiff.visibility = View.VISIBLE
            binding.tvAttrPointDiff.text = attrPointDiff.toString()
            binding.tvAttrPointDiff.setTextColor(colorGreen)
            binding.ivAttrPointDiff.setImageResource(R.drawable.icon_arrow_up_green)
        } else if(attrPointDiff < 0) {
            binding.layoutAttrPointDiff.visibility = View.VISIBLE
            binding.tvAttrPointDiff.text = attrPointDiff.toString()
            binding.tvAttrPointDiff.setTextColor(colorRed)
            binding.ivAttrPointDiff.setImageResource(R.drawable.icon_arrow_down_red)
        }
        val pfcPointDiff = RoleInfoResp.getMaxPfcPoint(adjustLevel) - RoleInfoResp.getMaxPfcPoint(nowLevel)
        if(pfcPointDiff == 0) {
            binding.layoutPfcPointDiff.visibility = View.INVISIBLE
        } else if(pfcPointDiff > 0) {
            binding.layoutPfcPointDiff.visibility = View.VISIBLE
            binding.tvPfcPointDiff.text = pfcPointDiff.toString()
            binding.tvPfcPointDiff.setTextColor(colorGreen)
            binding.ivPfcPointDiff.setImageResource(R.drawable.icon_arrow_up_green)
        } else if(pfcPointDiff < 0) {
            binding.layoutPfcPointDiff.visibility = View.VISIBLE
            binding.tvPfcPointDiff.text = pfcPointDiff.toString()
            binding.tvPfcPointDiff.setTextColor(colorRed)
            binding.ivPfcPointDiff.setImageResource(R.drawable.icon_arrow_down_red)
        }
        val skillPointDiff = RoleInfoResp.getMaxSkillPoint(adjustLevel) - RoleInfoResp.getMaxSkillPoint(nowLevel)
        if(skillPointDiff == 0) {
            binding.layoutSkillPointDiff.visibility = View.INVISIBLE
        } else if(skillPointDiff > 0) {
            binding.layoutSkillPointDiff.visibility = View.VISIBLE
            binding.tvSkillPointDiff.text = skillPointDiff.toString()
            binding.tvSkillPointDiff.setTextColor(colorGreen)
            binding.ivSkillPointDiff.setImageResource(R.drawable.icon_arrow_up_green)
        } else if(skillPointDiff < 0) {
            binding.layoutSkillPointDiff.visibility = View.VISIBLE
            binding.tvSkillPointDiff.text = skillPointDiff.toString()
            binding.tvSkillPointDiff.setTextColor(colorRed)
            binding.ivSkillPointDiff.setImageResource(R.drawable.icon_arrow_down_red)
        }
    }

    private fun updateExpLayout() {
        binding.apply { }
    }

    private fun showLevelFunctionPopup(view: View) {
        // The popup offers a single entry that opens DiscardExpFragment as a child dialog.
        SingleFunctionPopup(context).apply {
            val list = mutableListOf(
                SingleFunctionPopup.FunctionPopupItem("丢弃经验点") {
                    toDiscardExpFragment()
                }
            )
            setFunctionList(list)
        }.show(view, AutoSizeUtils.dp2px(BaseApplication.appContext, 60),  -AutoSizeUtils.dp2px(BaseApplication.appContext, 4))
    }

    private fun toDiscardExpFragment() {
        val fragment = DiscardExpFragment()
        fragment.show(childFragmentManager)
    }

    /**
     * Internal rather than private, so code elsewhere in the module can also trigger it.
     */
    internal fun showAdjustLevelPopup(content: String) {
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_use_item_loading, null)
        view.findViewById<TextView>(R.id.tv_content).text = content
        // The focusable PopupWindow takes input while it is shown, which keeps further taps from
        // reaching the dialog underneath.
        val window = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // this.view is the fragment's root view and serves only as the window token for centring
        // the popup.
        window.showAtLocation(this.view, Gravity.CENTER, 0, 0)
        // The one-second delay is fixed and does not wait for updateLevel to finish; posting on
        // tvConfirm ties the callback to that view's handler.
        binding.tvConfirm.postDelayed({
            window.dismiss()
            back()
        }, 1000)
    }

}
