/*
 * Shows the official skills from local game info as a two-column grid in a dialog, grouping each
 * consecutive run of skills that share a typeKey under the run's first skill. The grid is swapped
 * whenever the activity-scoped skill filter changes. Tapping a card's use button shows a centered
 * popup for one second. It then builds an IM message through the send repo, passes it to the
 * shared chat view model and closes the dialog.
 */
package com.aldetix.jingtu.ui.pages.gm.room.scan

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.model.us.rolecard.SkillModel
import com.aldetix.jingtu.data.repo.room.SendIMMessageRepo
import com.aldetix.jingtu.databinding.FragmentGmSkillScanBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.thirdPart.im.core.IMUtil
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.SkillFilterViewModel
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.official.OfficialSkillBookAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint(BaseDialogFragment::class)
class GmScanSkillFragment: Hilt_GmScanSkillFragment(){

    companion object{
        fun getInstance(): GmScanSkillFragment {
            return GmScanSkillFragment()
        }
    }

    override val layoutId = R.layout.fragment_gm_skill_scan
    override val dialogType: Int
        get() = 0

    @Inject
    lateinit var sendIMRepo: SendIMMessageRepo
    @Inject
    lateinit var local: GameInfoLocalStorage
    @Inject
    lateinit var IMUtil: IMUtil

    private val binding by FragmentBindingDelegate { FragmentGmSkillScanBinding.bind(requireView()) }

    lateinit var skillAdapter: OfficialSkillBookAdapter

    private val skillFilterVM by activityViewModels<SkillFilterViewModel>()
    private val chatVM by activityViewModels<RoomChatViewModel>()

    override var onBackPressed: () -> Unit = {
        dismiss()
    }

    /**
     * initViews must run first because initSkillRv and setClicks both read the lateinit
     * skillAdapter and would throw if it were not yet assigned.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        initSkillRv()
        setClicks()
    }

    private fun initViews() {
        skillAdapter = OfficialSkillBookAdapter(childFragmentManager, false)
    }

    /**
     * Detaching the adapter when the view binding is destroyed keeps the RecyclerView from holding
     * the adapter past the view's life.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        binding.rvSkill.adapter = null
    }

    private fun initSkillRv() {
        //将同一技能树分类
        val bookTypeList: MutableList<SkillModel> = arrayListOf()
        //将typeKey相同的item的skillBookList赋值，之后将第一项放入to
        var pair = Pair(SkillModel(), "")
        // Only adjacent skills are merged, so typeKeys A, A, B, A give three groups: A with two
        // books, B with one and A with one. Each group head gets a new skillBookList that holds
        // itself first, and this list is written onto the model objects held by local storage.
        local.gameInfoModel.officialSkills.forEach { skill ->
            //不同的结果
            if (pair.second != skill.typeKey) {
                pair = Pair(skill, skill.typeKey)
                skill.skillBookList = arrayListOf()
                skill.skillBookList.add(skill)
                bookTypeList.add(skill)
            } else {//相同的结果
                pair.first.skillBookList.add(skill)
            }
        }
        skillAdapter.setList(bookTypeList)

        binding.rvSkill.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = skillAdapter
        }

        // The observer is tied to the view lifecycle. When it fires, its list replaces the grouped
        // list set above.
        skillFilterVM.skillFilterTypeName.observe(viewLifecycleOwner) {
            skillAdapter.setList(getFilteredSkillList(it))
        }
    }

    /**
     * An empty set returns the stored officialSkills list unchanged and without grouping.
     * Otherwise the result keeps, in stored order, only skills whose typeName is in the set. For
     * example, with typeNames X, Y, X and the set {X}, two skills come back.
     */
    private fun getFilteredSkillList(skillTypeSet: HashSet<String>): List<SkillModel> {
        if(skillTypeSet.size==0){
            return local.gameInfoModel.officialSkills
        }
        val skillList: MutableList<SkillModel> = mutableListOf()
        local.gameInfoModel.officialSkills.forEach skillForEach@{ skill ->
            if(!skillTypeSet.contains(skill.typeName))return@skillForEach
            skillList.add(skill)
        }
        return skillList
    }

    //点击按钮
    private fun setClicks() {
        binding.apply {
            layoutTitle.setBackListener {
                back()
            }
        }
        // Only clicks on the btn_use_skill child act. The adapter item at that position is the
        // skill that gets used.
        skillAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            @SingleClick
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when (view.id) {
                    R.id.btn_use_skill -> {
                        useSkill(skillAdapter.getItem(position))
                    }
                }
            }
        })
    }

    /**
     * The chat text embeds the skill's name in brackets. The dialog closes right after the message
     * is handed to the chat view model.
     */
    private fun showUseSkill(skill: SkillModel) {
        //发送聊天
        val imMsg = sendIMRepo.showSkill(skill, "施放了技能【${skill.name}】")
        chatVM.sendUnifiedMsg(imMsg)

        dismiss()
    }

    internal fun useSkill(skill: SkillModel) {
        // The layout is inflated with no parent, so its size comes from the PopupWindow's
        // WRAP_CONTENT arguments. The true flag makes the popup focusable.
        val layout = LayoutInflater.from(context).inflate(R.layout.fragment_use_item_loading, null)
        val textView = layout.findViewById<TextView>(R.id.tv_content)
        textView.text = "施放成功"
        val window = PopupWindow(
            layout,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        window.showAtLocation(this.view, Gravity.CENTER, 0, 0)

        // The delayed block is posted on the fragment's view. If view is null at that moment, the
        // block is never scheduled, so the popup is not dismissed and no message is sent.
        lifecycleScope.launch {
            view?.postDelayed({
                window.dismiss()
                showUseSkill(skill)
            }, 1000)
        }
    }
}
