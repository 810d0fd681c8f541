/*
 * Shows the official skills in a dialog where the user can search them, filter them by type, pick
 * at most one and learn it. The view model's skill list feeds the adapter, and the activity-scoped
 * filter view model narrows it by type name. Search text goes to the view model on every edit. The
 * used-points label shows one extra point while a skill is selected. The view setup builds the
 * adapter before registering click listeners, and destroying the dialog always asks the role card
 * view model to refresh abilities.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.official

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.example.common_base.base.BaseApplication
import com.example.common_base.base.BaseDialogFragment
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.us.rolecard.SkillModel
import com.aldetix.jingtu.databinding.FragmentOfficialSkillBinding
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.SkillFilterPopup
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.SkillFilterViewModel
import com.aldetix.jingtu.ui.pages.player.room.rolecard.main.RoleCardViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class OfficialSkillFragment: BaseDialogFragment() {

    companion object{
        fun getInstance(): OfficialSkillFragment {
            return OfficialSkillFragment()
        }
    }

    /**
     * The binding is bound to requireView(), so it is usable only while the fragment's view
     * exists.
     */
    private val binding by FragmentBindingDelegate { FragmentOfficialSkillBinding.bind(requireView()) }

    override val layoutId: Int = R.layout.fragment_official_skill

    override val dialogType: Int = 0

    //已用技能点是否要加1
    private var isSelected = false

    /**
     * Assigned in initTraitRecyclerView, which must run before setClicks because setClicks
     * registers the item click listener on this adapter.
     */
    lateinit var officialSkillAdapter: OfficialSkillAdapter

    private val vm: OfficialSkillViewModel by viewModels()
    /**
     * Activity-scoped, so SkillFilterPopup and this dialog share one filter selection.
     */
    private val skillFilterVM: SkillFilterViewModel by activityViewModels()
    private val roleCardVM: RoleCardViewModel by activityViewModels()

    override var onBackPressed: (() -> Unit)? = {
        dismiss()
    }

    fun initData(){
        vm.initData()
    }


    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The order matters: the recycler setup creates the adapter that setClicks then uses.
        initViews()
        initTraitRecyclerView()
        setClicks()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        //需要刷新能力UI
        roleCardVM.toRefreshAbility()

    }

    private fun initViews() {
        vm.skillPointUsed.observe(viewLifecycleOwner){
            binding.tvSkillUsed.text = it.toString()
        }

        vm.skillPointMax.observe(viewLifecycleOwner){
            binding.tvSkillMax.text = it.toString()
        }
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // Detaching the adapter keeps the RecyclerView from holding it after the view is gone.
        binding.rvSkill.adapter = null
    }

    //技能列表初始化
    private fun initTraitRecyclerView() {
        officialSkillAdapter = OfficialSkillAdapter(mutableListOf())
        binding.rvSkill.run {
            layoutManager = LinearLayoutManager(this.context)
            adapter = officialSkillAdapter
        }

        //观察技能列表数据变化
        vm.skills.observe(viewLifecycleOwner) {
            officialSkillAdapter.setList(it)
        }

        //观察用户筛选数据变化
        skillFilterVM.skillFilterTypeName.observe(viewLifecycleOwner){ skillTypeSet ->
            officialSkillAdapter.setList(getFilteredSkillList(skillTypeSet))
            // A new filter clears the selection, so the used-points label falls back to the stored
            // value.
            officialSkillAdapter.setUnSelectedAll()
            isSelected = false
            updateSkillRate()
        }


    }

    /**
     * Requires vm.skills to hold a value, or the !! throws. For example, with the set {"A"} only
     * skills whose typeName is "A" are kept, and an empty set returns the full list itself.
     */
    private fun getFilteredSkillList(skillTypeSet: HashSet<String>): List<SkillModel> {
        //用户没有筛选要求
        if(skillTypeSet.size == 0){
            return vm.skills.value!!
        }

        val list = mutableListOf<SkillModel>()
        //找出包含用户所需 类型 的技能
        vm.skills.value!!.forEach{ model ->
            if(skillTypeSet.contains(model.typeName)){
                list.add(model)
            }
        }
        return list

    }

    private fun setClicks() {
        binding.layoutTitle.setBackListener {
            onBackPressed?.invoke()
        }

        //开始搜索
        binding.layoutStartSearch.setOnClickListener{
            //显示搜索框，隐藏功能键
            binding.layoutSearch.visibility = View.VISIBLE
            // The function row is hidden while the search box is shown.
            binding.layoutFunction.visibility = View.GONE

            //请求搜索框获得焦点
            binding.edtSearch.requestFocus()
        }

        //取消搜索
        binding.tvCancelSearch.setOnClickListener{
            //清空搜索框文本
            binding.edtSearch.setText("")

            //搜索框失去焦点
            binding.edtSearch.clearFocus()

            //停止搜索
            vm.stopSearch()

            //隐藏搜索框
            binding.layoutSearch.visibility = View.GONE
            binding.layoutFunction.visibility = View.VISIBLE
        }

        //搜索
        binding.edtSearch.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(text: Editable?) {
                // Runs on every edit, including the setText("") from cancel, so filterList("") is
                // called before stopSearch.
                vm.filterList(text.toString())
            }
        })

        //为角色学习官方技能
        binding.layoutTitle.setConfirmListener{
            // The coroutine runs in the fragment's lifecycleScope rather than the view's.
            lifecycleScope.launch {
                val skill = officialSkillAdapter.getSelectedItem()
                // With nothing selected, confirm just closes the dialog.
                if(skill == null){
                    dismiss()
                    return@launch
                }
                // The dialog closes only when the view model invokes this callback.
                vm.learnOfficialSkill(skill, 0){
                    dismiss()
                }
            }
        }

        //打开筛选
        binding.layoutFilter.root.setOnClickListener{ view ->
            val skillFilterPopup = SkillFilterPopup(this,skillFilterVM)
            skillFilterPopup.setPopupGravity(Gravity.BOTTOM or Gravity.LEFT)
            skillFilterPopup.setBackgroundColor(Color.TRANSPARENT)
            // Shifts the popup 20dp to the left, converted to pixels through AutoSizeUtils.
            skillFilterPopup.setOffsetX(-AutoSizeUtils.dp2px(BaseApplication.appContext,20))
            skillFilterPopup.showPopupWindow(view)
        }

        //技能项点击
        officialSkillAdapter.setSingleItemClickListener { index ->
            isSelected = officialSkillAdapter.getSelectedItem() != null
            updateSkillRate()

        }

    }

    private fun updateSkillRate(){
        //选中技能时已用点数加1
        if(isSelected){
            // For example, with 3 points used and a skill selected, the label shows 4.
            binding.tvSkillUsed.text = (vm.skillPointUsed.value.toString().toInt()+1).toString()
        }else{
            //未选中时显示原值
            binding.tvSkillUsed.text = vm.skillPointUsed.value.toString()
        }
    }

}
