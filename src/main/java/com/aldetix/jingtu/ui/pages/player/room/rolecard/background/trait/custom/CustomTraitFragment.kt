/*
 * A dialog fragment for creating or editing a custom trait from a name and a description. The
 * mode, guide flag and old trait come from the arguments that getInstance stores. On confirm it
 * checks the inputs, masks sensitive words in the description and passes the text to
 * CustomTraitViewModel, choosing one of four calls by mode and guide flag. In the non-guide flows
 * the view model hands back a trait, which opens a submit dialog through the route. Destroying the
 * fragment asks the role-card view model to refresh the background.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.background.trait.custom

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.getTrimedString
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.core.TraitModel
import com.aldetix.jingtu.databinding.FragmentCustomTraitBinding
import com.aldetix.jingtu.sys.sensitive.SensitiveWordFilter
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.ui.pages.player.room.rolecard.main.RoleCardViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class CustomTraitFragment : BaseDialogFragment() {

    override val layoutId = R.layout.fragment_custom_trait
    private val binding: FragmentCustomTraitBinding by FragmentBindingDelegate { FragmentCustomTraitBinding.bind(requireView()) }
    override val dialogType = 0
    /**
     * Going back always asks for confirmation first. Confirming dismisses the confirm dialog and
     * then this fragment.
     */
    override var onBackPressed: (() -> Unit)? = {
        BaseConfirmDialogFragment.getInstance().apply {
            title = "确认返回"
            cancel = "留在这里"
            content = "修改的文字不会保存。是否确认返回？"
            setConfirmListener {
                dismiss()
                thisDismiss()
            }
        }.show(childFragmentManager)
    }

    // 创建 and 编辑
    private var openType = TYPE_CREATE
    private var isGuide = false
    /**
     * Set in initData. getInstance always stores a TraitModel, by default TraitModel(), so the
     * cast also works in create mode, where the value is never read.
     */
    private lateinit var oldTrait: TraitModel

    private val vm: CustomTraitViewModel by viewModels()
    private val roleCardVM:RoleCardViewModel by activityViewModels()
    private val chatVM:RoomChatViewModel by activityViewModels()

    /**
     * Lazy, so it is built on first use in initView, after the fragment has a child fragment
     * manager. Its close action dismisses this fragment.
     */
    private val route:CustomTraitFragmentRoute by lazy { CustomTraitFragmentRoute(childFragmentManager, { dismiss() }) }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The route is given to the view model before any click can trigger a view-model call.
        vm.route = route
        initData()
        initViews()
        setClicks()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, whether the trait was saved or the user backed out.
        roleCardVM.toRefreshBackground()
    }

    private fun initData() {
        requireArguments().run {
            // A missing openType falls back to create mode, and a missing isGuide to false.
            openType = getInt("openType", TYPE_CREATE)
            oldTrait = getSerializable("oldTrait") as TraitModel
            isGuide = getBoolean("isGuide")
        }
    }

    private fun initViews() {
        // Any other openType keeps the default title and leaves the fields empty.
        when(openType){
            TYPE_CREATE -> binding.layoutTitle.updateTitle("自创特点")
            TYPE_UPDATE ->{
                binding.layoutTitle.updateTitle("编辑特点")
                oldTrait.let {
                    binding.edtName.setText(it.name)
                    binding.edtDesc.setText(it.desc)
                }
            }
        }
    }

    private fun setClicks(){
        // 设置返回及提交点击事件
        binding.layoutTitle.setBackListener { onBackPressed?.invoke() }
        binding.layoutTitle.setConfirmListener { learnCustomTrait() }
    }

    //-------------------------------  学习自定义特点  ---------------------------------
    // 学习自定义特点
    private fun learnCustomTrait(){
        if(binding.edtName.text.isBlank()){ showToast("请输入特点名称");return }
        if(binding.edtDesc.text.isBlank()){ showToast("请输入特点内容");return }
        // Blank checks use the untrimmed text, so input made only of spaces is rejected. A
        // sensitive word rejects the name, but in the description it is only masked with "*"
        // below.
        if (SensitiveWordFilter.getInstance().isHaveSensitiveWord(binding.edtName.text.toString())){ showToast("输入名称含有敏感词汇");return }

        this.lifecycleScope.launch {
            val name = binding.edtName.getTrimedString()
            val desc = SensitiveWordFilter.getInstance().replaceSensitiveWord(binding.edtDesc.getTrimedString(),SensitiveWordFilter.maxMatchType,"*")
            when(openType){
                TYPE_CREATE -> {
                    // The guide calls take no callback, so no submit dialog follows them.
                    when(isGuide){
                        true -> vm.learnGuideTrait(name,desc)
                        false -> vm.learnCustomTrait(name,desc){ toSubmitTraitDialog(it) }
                    }
                }
                TYPE_UPDATE ->{
                    when(isGuide){
                        true -> vm.updateGuideTrait(name,desc)
                        false -> vm.updateTrait(oldTrait,name,desc){ toSubmitTraitDialog(it) }
                    }
                }
            }
        }
    }

    // 询问是否提交特点
    private fun toSubmitTraitDialog(trait: TraitModel){
        // The dialog passed in is dismissed only after submitTrait's callback has sent the message
        // through the chat view model; route.back() runs after that.
        route.toSubmitTraitDialog { dialog ->
            vm.submitTrait(trait){
                chatVM.sendUnifiedMsg(it)
                dialog.dismiss()
                route.back()
            }
        }
    }

    private fun thisDismiss(){ dismiss() }

    companion object{
        const val TYPE_CREATE = 0
        const val TYPE_UPDATE = 1

        /**
         * oldTrait has a default, so create-mode callers can leave it out.
         */
        fun getInstance(openType: Int, isGuide:Boolean, oldTrait: TraitModel = TraitModel()):CustomTraitFragment{
            return CustomTraitFragment().apply {
                setArguments(
                    "openType" to openType,
                    "oldTrait" to oldTrait,
                    "isGuide" to isGuide
                )
            }
        }
    }
}
