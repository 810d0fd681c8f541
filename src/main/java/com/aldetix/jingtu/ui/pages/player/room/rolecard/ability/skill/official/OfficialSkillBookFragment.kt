/*
 * Shows skill books as a two-column grid in a dialog, with a skill-point counter, a text search
 * and a type filter. In initView, the observers are set up before vm.initData() is called. Each
 * list from vm.skills is grouped by runs of equal typeKey and kept only if its skoItem needs
 * nothing or names an item the role has. The result is handed to vm.setBookSkiilList, and
 * vm.bookSkillList then fills the adapter. Type choices come from the activity-scoped
 * SkillFilterViewModel and only narrow bookSkillList.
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
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.example.common_base.base.BaseApplication
import com.example.common_base.base.BaseDialogFragment
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.us.rolecard.SkillModel
import com.aldetix.jingtu.databinding.FragmentOfficialBookSkillBinding
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.SkillFilterPopup
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.SkillFilterViewModel
import com.aldetix.jingtu.ui.pages.player.room.rolecard.main.RoleCardViewModel
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class OfficialSkillBookFragment : BaseDialogFragment() {
    override val layoutId: Int = R.layout.fragment_official_book_skill
    override val dialogType: Int = 0
    /**
     * The binding comes from requireView(), which throws when there is no view, so it can only be
     * read while the view exists.
     */
    private val binding: FragmentOfficialBookSkillBinding by FragmentBindingDelegate {
        FragmentOfficialBookSkillBinding.bind(requireView())
    }
    private val vm: OfficialSkillViewModel by viewModels()
    /**
     * Activity-scoped so it can be shared with SkillFilterPopup, which is handed this same
     * instance.
     */
    private val skillFilterVM: SkillFilterViewModel by activityViewModels()
    private val roleCardVM: RoleCardViewModel by activityViewModels()
    private var isSelected = false// 判断是否选择技能书
    override var onBackPressed: (() -> Unit)? = { dismiss() }
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        initTraitRecyclerView()
        setClicks()
        initData()
    }

    companion object{
        fun getInstance(): OfficialSkillBookFragment{
            return OfficialSkillBookFragment()
        }
    }

    /**
     * Runs on every dismissal, whether or not anything changed here.
     */
    override fun onDestroy() {
        super.onDestroy()
        roleCardVM.toRefreshAbility()
    }

    fun initData() {
        vm.initData()
    }

    private fun initViews() {
        vm.skillPointUsed.observe(viewLifecycleOwner) {
            binding.tvSkillUsed.text = it.toString()
        }
        vm.skillPointMax.observe(viewLifecycleOwner) {
            binding.tvSkillMax.text = it.toString()
        }

    }

    /**
     * Clears the adapter so the RecyclerView stops holding it once its view binding is torn down.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        binding.rvSkill.adapter = null
    }


    /**
     * Set in initTraitRecyclerView before any observer that calls setList is registered.
     */
    lateinit var officialSkillAdapter: OfficialSkillBookAdapter
    private fun initTraitRecyclerView() {
        officialSkillAdapter = OfficialSkillBookAdapter(childFragmentManager, true);
        binding.rvSkill.apply {
            layoutManager = GridLayoutManager(context, 2);
            adapter = officialSkillAdapter
        }
        vm.skills.observe(viewLifecycleOwner, Observer {
            vm.setoriginaSkiilList(it)
            // Group skills by type key; the first skill of each type holds the group
            val newList = mutableListOf<SkillModel>();
            var keyParent = "";
            var newModel = SkillModel()
            for (model in it) {
                // Only neighbouring skills are merged: typeKeys A, A, B, A give three groups of
                // sizes 2, 1 and 1. The head of each group lists itself first in its
                // skillBookList.
                if (keyParent != model.typeKey) {
                    keyParent = model.typeKey
                    model.skillBookList = ArrayList();
                    model.skillBookList.add(model);
                    newList.add(model);
                    newModel = model;
                } else {
                    newModel.skillBookList.add(model);
                }
            }

            // Keep groups without a required item, or whose required items the role owns
            var newListFilter = mutableListOf<SkillModel>()
            for (model in newList) {
                // "0" means no requirement. Otherwise skoItem is split on "|", and any part equal
                // to a role item's nameOfficial keeps the group. For example, "Lamp|Rope" passes
                // if the role holds "Rope".
                if ("0" != model.skoItem) {
                    var isExist = false;
                    val splitList = model.skoItem.split("|");
                    for (str in splitList) {
                        val roleCardModel =
                            vm.getRoleItem().firstOrNull { it -> it.nameOfficial == str }
                        if (roleCardModel != null) {
                            isExist = true;
                        }
                    }
                    if (isExist) {
                        newListFilter.add(model)
                    }
                } else {
                    newListFilter.add(model)
                }

            }
            // If neither condition holds, bookSkillList is not updated here and the grid keeps its
            // previous contents.
            if (SpUtil.isOfficialServer() || roleCardVM.roomInfo.officialGmLevel > 0) {
                vm.setBookSkiilList(newListFilter)
            }

        })

        vm.bookSkillList.observe(viewLifecycleOwner, Observer {
            officialSkillAdapter.setList(it)
        })

        // A filter change shows the books of bookSkillList whose typeName is chosen, so the
        // grouping, the item requirement and the server gate of the first load still hold.
        skillFilterVM.skillFilterTypeName.observe(viewLifecycleOwner, Observer {
            run {
                officialSkillAdapter.setList(
                    getFilteredSkillList(
                        it
                    )
                )
                // A filter change always clears the selection, so the counter goes back to the
                // plain used value.
                isSelected = false;
                updateSkillRate();
            }
        })
    }

    /**
     * Matching uses the typeName of group heads only, because bookSkillList holds one head per
     * group. For example, the set {"Combat"} keeps only heads whose typeName is "Combat".
     */
    private fun getFilteredSkillList(skillTypeSet: HashSet<String>): List<SkillModel> {
        // An empty filter set shows every book; none while no book list has been published.
        if (skillTypeSet.size == 0) {
            return vm.bookSkillList.value.orEmpty()
        }
        val filteredList = ArrayList<SkillModel>()
        for (item in vm.bookSkillList.value.orEmpty()) {
            if (skillTypeSet.contains(item.typeName)) {
                filteredList.add(item)
            }
        }
        return filteredList
    }

    private fun setClicks() {
        binding.layoutTitle.setBackListener {
            onBackPressed?.invoke()
        }
        // Swaps the function bar for the search bar and focuses the input.
        binding.layoutStartSearch.setOnClickListener {
            binding.layoutSearch.visibility = View.VISIBLE
            binding.layoutFunction.visibility = View.GONE
            binding.edtSearch.requestFocus()
        }
        binding.tvCancelSearch.setOnClickListener {
            // setText("") fires afterTextChanged, so vm.filterList("") runs before
            // vm.stopSearch().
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

            // Every edit passes the whole current text to the view model, not just the changed
            // part.
            override fun afterTextChanged(s: Editable?) {
                vm.filterList(s.toString())
            }
        })

        binding.layoutTitle.setConfirmListener {
           lifecycleScope.launch {
           }
        }
        binding.layoutFilter.setOnClickListener {
            val popup =
                SkillFilterPopup(this, skillFilterVM);
            popup.popupGravity = Gravity.BOTTOM or Gravity.LEFT;
            popup.setBackgroundColor(Color.TRANSPARENT);
            // Shifts the popup 20dp left, converted to pixels for the device, from its bottom-left
            // anchor on the filter button.
            popup.setOffsetX(-AutoSizeUtils.dp2px(BaseApplication.appContext, 20));
            popup.showPopupWindow(it);
        }
    }

    private fun updateSkillRate() {
        // While a book is selected, the counter shows one point more than stored. For example, a
        // used value of 3 displays as 4.
        if (isSelected) {
            binding.tvSkillUsed.text = (vm.skillPointUsed.value.toString().toInt() + 1).toString()
        } else {
            binding.tvSkillUsed.text = vm.skillPointUsed.value.toString()
        }
    }
}
