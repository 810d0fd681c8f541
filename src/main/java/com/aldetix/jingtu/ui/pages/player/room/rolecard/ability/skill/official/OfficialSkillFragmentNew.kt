/*
 * Shows one book's official skills in a dialog list, with text search, filtering by skill type,
 * and a tap that opens a skill's detail dialog. getInstance packs the skill list and learn flag
 * into the arguments, and initView reads them before it builds the views and the adapter, because
 * both need skillList. The initial list, the search results and the type filter all feed the same
 * adapter through setList, so whichever source updates last decides which rows are shown. Point
 * counts and learned positions come from the activity-scoped OfficialSkillViewModel. When the flag
 * is set, closing the dialog asks RoleCardViewModel to refresh abilities.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.official

import com.example.common_base.base.BaseDialogFragment
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.data.model.us.rolecard.SkillModel
import com.aldetix.jingtu.databinding.FragmentOfficialSkillNewBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.GmSkillDialog
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.SkillFilterViewModel
import com.aldetix.jingtu.ui.pages.player.room.rolecard.main.RoleCardViewModel
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OfficialSkillFragmentNew : BaseDialogFragment() {
    override val layoutId: Int = R.layout.fragment_official_skill_new

    private val binding: FragmentOfficialSkillNewBinding by FragmentBindingDelegate {
        FragmentOfficialSkillNewBinding.bind(requireView())
    }

    private val vm: OfficialSkillViewModel by activityViewModels()

    private val skillFilterVM: SkillFilterViewModel by activityViewModels()

    private val roleCardVM: RoleCardViewModel by activityViewModels()

    override val dialogType: Int = 0

    /**
     * Holds the book's unfiltered skills. The title and the type filter both read from it, so
     * filtering never shrinks it.
     */
    private var skillList: List<SkillModel> = mutableListOf()

    /**
     * When true, updateSkillRate shows one point more than used: used 3 shows 4.
     */
    private var isSelected: Boolean = false

    /**
     * Set from the arguments and passed on to the adapter and the detail dialog. When true,
     * onDestroy asks for an ability refresh.
     */
    var isUserLearn: Boolean = false

    lateinit var officialSkillAdapter: OfficialSkillAdapterNew

    override var onBackPressed: (() -> Unit)? = { dismiss() }


    /**
     * initData must run first, because the later steps read skillList and isUserLearn.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initViews()

        initTraitRecyclerView()
        setClicks()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isUserLearn) {
            roleCardVM.toRefreshAbility()
        }
    }

    fun initData() {
        // A missing key gives null, and casting null to this non-null type throws.
        skillList =
            requireArguments().getSerializable("skillList") as MutableList<SkillModel>
        isUserLearn = requireArguments().getBoolean("isUserLearn")
        vm.initOfficialData()
    }

    private fun initViews() {

        // The function bar stays hidden in GM mode or outside a game.
        if (SpUtil.isGmMode || !App.instance.isInGame) {
            binding.layoutFunction.visibility = View.GONE
        }

        vm.skillPointUsed.observe(viewLifecycleOwner){
            // Shows used points, as updateSkillRate does: used 3 shows 3.
            binding.tvSkillUsed.text = it.toString()
        }

        // Needs a non-empty list; an empty one throws IndexOutOfBoundsException here.
        binding.layoutTitle.updateTitle(skillList[0].typeKey)

        vm.skillPointMax.observe(viewLifecycleOwner) {
            binding.tvSkillMax.text = it.toString()
        }

        (vm.learnedPosition).runOnce(viewLifecycleOwner){
            // -1 means no position; any other value indexes the adapter's current data, which is
            // then rebound.
            if(it!=-1){
                // The position indexes whatever list the adapter holds at the moment, so after
                // filtering it points into the filtered list.
                officialSkillAdapter.data[it].isLearned = true
                officialSkillAdapter.setList(
                    officialSkillAdapter.data.toList()
                )
                officialSkillAdapter.notifyDataSetChanged()
            }
        }

    }

    /**
     * Drops the RecyclerView's reference to the adapter when the view is destroyed.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        binding.rvSkill.adapter = null
    }

    private fun initTraitRecyclerView() {

        officialSkillAdapter = OfficialSkillAdapterNew(vm, isUserLearn)
        binding.rvSkill.apply {
            layoutManager = LinearLayoutManager(context)

            adapter = officialSkillAdapter

        }

        // Shows the full list before any search or filter applies.
        officialSkillAdapter.setList(skillList)

        // The search filters this book's skills in the view model and shows its result through
        // bookSkillList.
        vm.setoriginaSkiilList(skillList)
        vm.setBookSkiilList(skillList)
        vm.bookSkillList.observe(viewLifecycleOwner) {
            officialSkillAdapter.setList(it)
        }

        vm.skills.observe(viewLifecycleOwner) {
        }

        // Given the set {"A"}, only skills whose typeName is "A" are shown. The used-point count
        // is then redrawn without the extra point.
        skillFilterVM.skillFilterTypeName.observe(viewLifecycleOwner) {
            officialSkillAdapter.setList(getFilteredSkillList(it))
            isSelected = false
            updateSkillRate()
        }

        officialSkillAdapter.setOnItemClickListener(object : OnItemClickListener {
            // Rapid repeated taps are ignored by the SingleClick aspect
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The position comes from the adapter's current data, so it matches the filtered
                // or searched rows.
                val item: SkillModel = officialSkillAdapter.data[position]

                // GM mode opens the GM dialog with no position. Otherwise the position and the
                // learn flag go to OfficialSkillDialog.
                if (SpUtil.isGmMode) {
                    GmSkillDialog.getInstance(
                        item,item.ivSkillState
                    ).show(childFragmentManager)
                } else {
                    OfficialSkillDialog.getInstance(
                        item,
                        item.ivSkillState,
                        position,
                        isUserLearn
                    ).show(childFragmentManager)
                }
            }
        })
    }

    /**
     * Keeps the list's order and its duplicates. For types [A, B, A] and the set {A}, two skills
     * come back.
     */
    private fun getFilteredSkillList(skillTypeSet: HashSet<String>) : List<SkillModel> {
        // An empty set means no filter: the book's skills are shown again.
        if (skillTypeSet.size == 0) {
            return skillList
        } else {
            val filteredList = mutableListOf<SkillModel>()
            skillList.forEach {
                if (skillTypeSet.contains(it.typeName)) {
                    filteredList.add(it)
                }
            }
            return filteredList
        }
    }

    private fun setClicks() {
        binding.layoutTitle.setBackListener{
            onBackPressed?.invoke()
        }
        binding.tvCancelSearch.setOnClickListener {
            // Clearing the text fires the TextWatcher, so filterList("") runs before stopSearch.
            binding.edtSearch.setText("")
            binding.edtSearch.clearFocus()
            vm.stopSearch()
            binding.layoutSearch.visibility = View.GONE
            binding.layoutFunction.visibility = View.VISIBLE
        }
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Runs on every change, including setText, and passes the whole current text.
                vm.filterList(s.toString())
            }
        })

        binding.layoutTitle.setConfirmListener {

        }
    }

    private fun updateSkillRate() {
        if (isSelected) {
            // The value goes through toString and toInt, so a null value throws
            // NumberFormatException.
            binding.tvSkillUsed.text = (vm.skillPointUsed.value.toString().toInt() + 1).toString()
        } else {
            binding.tvSkillUsed.text = vm.skillPointUsed.value.toString()
        }
    }


    companion object {
        /**
         * These argument keys must match the ones initData reads.
         */
        fun getInstance(skillList: List<SkillModel>, isUserLearn: Boolean): OfficialSkillFragmentNew {
            return OfficialSkillFragmentNew().apply {
                setArguments(
                    "skillList" to skillList,
                    "isUserLearn" to isUserLearn
                )
            }
        }
    }
}
