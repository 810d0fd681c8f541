/*
 * Shows a dialog for creating a custom skill or editing the name and description of an existing
 * one. The companion factory stores an open type and a skill in the arguments, and initView reads
 * them back to set the title and, when editing, prefill both fields. Confirm checks that both
 * fields are filled in. It then either builds a new skill for the activity-scoped view model to
 * learn or asks it to update the old skill, and closes the dialog only when that call returns
 * true.
 */
package com.aldetix.jingtu.ui.pages.player.room.attr.new_

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.getString
import com.aldetix.jingtu.common.setArguments
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.data.bean.game.SkillInfo
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.databinding.FragmentCustomSkillBinding
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleCardViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 功能介绍：自创专长/技能 弹窗 （用于自创以及编辑）
 */
class CustomSkillFragment : BaseDialogFragment() {

  private lateinit var binding: FragmentCustomSkillBinding
  private var openType = TYPE_CREATE
  private lateinit var oldSkill: SkillInfo.SkillOneList
  /**
   * Scoped to the hosting activity rather than this dialog, so the view model outlives the dialog;
   * lazy creation defers it until a confirm first uses it.
   */
  val roleInfoVM by lazy { ViewModelProvider(activity as ViewModelStoreOwner, RoleInfoViewModelFactory(RoleInfoRepo.instance)).get(RoleCardViewModel::class.java) }


  override var onBackPressed: (() -> Unit)? = {
    dismiss()
  }

  override val layoutId: Int? = R.layout.fragment_custom_skill

  override fun initView(view: View, savedInstanceState: Bundle?) {
    binding = FragmentCustomSkillBinding.bind(view)
    // Must run before initViews, which reads openType and oldSkill.
    initData()
    initViews()
    setClicks()
  }

  private fun initData() {
    openType = requireArguments().getInt("openType", TYPE_CREATE)
    // Always present because getInstance defaults it to an empty SkillOneList; create mode never
    // reads it.
    oldSkill = requireArguments().getSerializable("oldSkill") as SkillInfo.SkillOneList
  }

  private fun initViews() {
    when (openType) {
      TYPE_CREATE -> {
        binding.layoutTitle.updateTitle("自创技能")
      }
      TYPE_UPDATE -> {
        binding.layoutTitle.updateTitle("编辑技能")
        binding.edtName.setText(oldSkill.skoName)
        binding.edtDesc.setText(oldSkill.skoDesc)
      }
    }
  }

  private fun setClicks() {
    binding.layoutTitle.setBackListener {
      onBackPressed?.invoke()
    }
    binding.layoutTitle.setConfirmListener {
      dealWithSkill()
    }

  }

  private fun dealWithSkill() {
    if (TextUtils.isEmpty(binding.edtName.getString())) {
      showToast("请输入技能名称")
      return
    }
    if (TextUtils.isEmpty(binding.edtDesc.getString())) {
      showToast("请输入技能说明")
      return
    }
    // The field text is read again inside the coroutine, so the values sent are those present when
    // it starts.
    MainScope().launch {
      val name = binding.edtName.getString()
      val desc = binding.edtDesc.getString()
      when (openType) {
        TYPE_CREATE -> {
          val customSkill = SkillInfo.SkillOneList().apply {
            this.skoName = name
            this.skoDesc = desc
            this.skoType = "99"
            this.skoLevel = "1"
          }
          // On a false result the dialog stays open with its input, so the user can retry.
          if( roleInfoVM.learnSkill(customSkill,true,requireActivity())){
            dismiss()
          }
        }
        TYPE_UPDATE -> {
          if( roleInfoVM.updateSkill(oldSkill,name,desc)){
            dismiss()
          }
        }
      }
    }
  }

  companion object {
    const val TYPE_CREATE = 0
    const val TYPE_UPDATE = 1

    /**
     * An openType other than 0 or 1 leaves the title unset and makes confirm do nothing after
     * validation.
     */
    fun getInstance(
        openType: Int,  // 0-创建  1-细节编辑
        oldSkill: SkillInfo.SkillOneList = SkillInfo.SkillOneList()
    ): CustomSkillFragment {
      return CustomSkillFragment().apply {
        setArguments("openType" to openType, "oldSkill" to oldSkill)
      }
    }
  }
}
