/*
 * Shows the official skills for one data module in a two-column grid, grouped into books by skill
 * type. The datType argument picks the title and is passed to the view model's search. Each new
 * raw list from dataSkillList is grouped by consecutive typeKey into head entries and stored back
 * as bookSkillList, which fills the adapter. A type filter from the activity-scoped
 * SkillFilterViewModel narrows the grouped list. A search typed in the edit box goes to
 * filterList, and cancelling it goes to refreshList.
 */
package com.aldetix.jingtu.ui.pages.both.data.skill

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.getString
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.data.model.us.rolecard.SkillModel
import com.aldetix.jingtu.data.repo.room.SendIMMessageRepo
import com.aldetix.jingtu.databinding.FragmentDataSkillModBinding
import com.aldetix.jingtu.thirdPart.im.core.IMUtil
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.SkillFilterPopup
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.SkillFilterViewModel
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.official.OfficialSkillBookAdapter
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import javax.inject.Inject

/**
 * 数据模组官方技能列表页面
 */

@AndroidEntryPoint(BaseFragment::class)
class DataModSkillFragment : Hilt_DataModSkillFragment() {

    @Inject
    lateinit var IMUtil: IMUtil

    @Inject
    lateinit var sendIMRepo: SendIMMessageRepo


    override val layoutId:Int
        get() = R.layout.fragment_data_skill_mod

    companion object {
        fun getInstance() = DataModSkillFragment()
    }

    private val binding: FragmentDataSkillModBinding by FragmentBindingDelegate {
        FragmentDataSkillModBinding.bind(requireView())
    }

    private val skillFilterVM: SkillFilterViewModel by activityViewModels()

    private val skillVM: DataModSkillViewModel by viewModels()

    /**
     * Any value except "02", including this default, selects the second title.
     */
    private var datType = "01"

    lateinit var skillAdapter: OfficialSkillBookAdapter

    override fun initView(view: View, savedInstanceState: Bundle?) {



        // initData starts the search before initSkillRv adds its observers; LiveData still hands
        // the latest value to an observer when it starts observing.
        initData()
        initViews()
        initSkillRv()
        setClicks()
    }

    private fun initData() {
        arguments?.let {
            datType = it.getString("datType","01")
        }
        // Only "02" picks the first name; every other value gets the second.
        binding.layoutTitle.updateTitle("${if (datType == "02") "拜温世界" else "超自然监管"}官方技能")
        skillVM.serchSkillData(datType)
    }

    override var onBackPressed:() -> Unit = {
        findNavController().navigateUp()
    }

    /**
     * Clears the RecyclerView's adapter when the view is torn down, while the fragment keeps
     * skillAdapter and reuses it in initSkillRv.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        binding.rvSkill.adapter = null
    }

    private fun initSkillRv() {
        skillAdapter = OfficialSkillBookAdapter(childFragmentManager, false)
        //技能书籍
        skillVM.dataSkillList.observe(viewLifecycleOwner){ list ->
            val bookHeadList = ArrayList<SkillModel>()
            // Grouping only joins adjacent skills with the same typeKey. For typeKeys A, A, B, A
            // this makes three heads: A holding 2 skills, B holding 1 and A holding 1.
            var skillTemp = SkillModel()
            var typeTemp = ""
            list.forEach { skill ->
                if(typeTemp != skill.typeKey){
                    typeTemp = skill.typeKey
                    // Each head gets a fresh book list whose first entry is the head itself.
                    skill.skillBookList = ArrayList()
                    skill.skillBookList.add(skill)
                    skillTemp = skill //固定位置指针
                    bookHeadList.add(skillTemp)
                } else {
                    skillTemp.skillBookList.add(skill)
                }
            }
            skillVM.setBookSkiilList(bookHeadList)
        }

        skillVM.bookSkillList.observe(viewLifecycleOwner){
            // Each new grouped list replaces the adapter contents in full.
            skillAdapter.setList(it)
        }
        binding.rvSkill.let {
            it.layoutManager = GridLayoutManager(it.context, 2)
            it.adapter = skillAdapter
        }


        // The popup gets this same activity-scoped view model, so a selection made there arrives
        // here.
        skillFilterVM.skillFilterTypeName.observe(viewLifecycleOwner){
            skillAdapter.setList(getFilteredSkillList(it))
        }

    }

    //筛选技能
    private fun getFilteredSkillList(skillTypeSet: HashSet<String>): List<SkillModel>? {
        // An empty filter shows the grouped list, which is null before any data has
        // loaded.
        if (skillTypeSet.size == 0) return skillVM.bookSkillList.value
        // For a selection {X} and heads typed X, Y, X, the result holds the two X heads with their
        // full book lists. It is empty when nothing matches or no data has loaded.
        val list = ArrayList<SkillModel>()
        //找到所有显示的:
        skillVM.bookSkillList.value?.forEach {
            // Keeps the books whose typeName is chosen, so the result stays grouped.
            if (skillTypeSet.contains(it.typeName)) {
                list.add(it)
            }
        }
        return list
    }


    private fun setClicks() {

        binding.layoutTitle.setBackListener{
            findNavController().navigateUp()
        }

        binding.includeFilter.root.setOnClickListener {
            val popup = SkillFilterPopup(this, skillFilterVM)
            // BOTTOM and LEFT use separate bits, so xor joins them just as or would.
            popup.setPopupGravity(Gravity.BOTTOM xor Gravity.LEFT)
            popup.setBackgroundColor(Color.TRANSPARENT)
            // Shifts the popup 20dp left, converted to pixels for the current screen.
            popup.setOffsetX(
                -AutoSizeUtils.dp2px(
                    BaseApplication.appContext,
                    20
                )
            )
            popup.showPopupWindow(it)
        }

        //开启搜索功能
        binding.ivStartSearch.setOnClickListener {
            binding.layoutFunction.visibility = View.GONE
            binding.layoutSearch.visibility = View.VISIBLE
            KeyboardUtils.showSoftInput(binding.edtSearch)
        }

        // Cancelling restores the toolbar, clears the query and asks the view model to refresh the
        // list.
        binding.tvCancelSearch.setOnClickListener {
            binding.layoutFunction.visibility = View.VISIBLE
            binding.layoutSearch.visibility = View.GONE
            binding.edtSearch.setText("")
            skillVM.refreshList()
        }

        binding.edtSearch.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                KeyboardUtils.hideSoftInput(v)
                skillVM.filterList(binding.edtSearch.getString())
            }
            // Returning false lets the edit text still handle the key itself.
            false
        }
    }

    private fun initViews() {

    }

}
