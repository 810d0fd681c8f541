/*
 * Shows one skill's details in a dialog and builds the list of conditions for learning it. View
 * setup runs initData, then the private initView, then initTraitRecyclerView. initData copies the
 * "skill" argument into the activity-scoped SkillViewModel, and the later steps read it back
 * through vm.skill.value, so they depend on that order. Condition rows compare the skill's
 * "|"-separated prerequisite ids and item names against the role's skills and items from
 * OfficialSkillViewModel. Each row is marked 0 when met and 1 when not, and the overall outcome is
 * summarised in skillConditionState.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.constants.Constant
import com.aldetix.jingtu.data.model.both.LearnSkillConditionModel
import com.aldetix.jingtu.data.model.us.rolecard.SkillModel
import com.aldetix.jingtu.databinding.DialogSkillBinding
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.custom.SkillViewModel
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.official.OfficialLearnSkillConditionAdapter
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.official.OfficialSkillViewModel
import com.aldetix.jingtu.utils.SpUtil
import com.example.common_base.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Abstract base that gives subclasses the shared layout, a 315dp width and both activity-scoped
 * view models, so the skill set here is shared with other fragments of the same activity.
 */
@AndroidEntryPoint(BaseDialogFragment::class)
abstract class BaseSkillDialog : Hilt_BaseSkillDialog() {
    override val layoutId: Int = R.layout.dialog_skill
    /**
     * Bound lazily from requireView(), so it may only be read once the fragment's view exists.
     */
    val binding by FragmentBindingDelegate<DialogSkillBinding> {
        DialogSkillBinding.bind(requireView())
    }
    override val dialogType: Int = 1
    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.appContext, 315f)

    val vm: SkillViewModel by activityViewModels()
    val officialSkillViewModel: OfficialSkillViewModel by activityViewModels()

    /**
     * The later two steps read vm.skill.value with !! and expect initData to have set the skill
     * first; a null value throws.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initView()
        initTraitRecyclerView()
    }

    fun initData() {
        // Throws if the arguments lack "skill" or hold another type; skillState and isUserLearn
        // fall back to 0 and false.
        val skillModel = requireArguments().getSerializable("skill") as SkillModel
        skillState = requireArguments().getInt("skillState", 0)
        isUserLearn = requireArguments().getBoolean("isUserLearn", false)
        vm.setSkill(skillModel)
    }

    private fun initView() {
        vm.skill.observe(viewLifecycleOwner) { skill->
            binding.tvTitle.text = skill.name
            binding.tvSkoExplian.text = skill.skoExplain
            binding.tvSkoDesc.text = skill.desc
            binding.tvSkoSecret.text = skill.skoSecret
            binding.tvAuditState.text =
                skill.typeKey + if (skill.skoLevel != -1 && skill.skoClass == 2)
                    when (skill.skoLevel) {
                        0 -> "-初级技能"
                        1 -> "-中级技能"
                        else -> "-高级技能"
                    }
                else ""

        }

        // Reads the current value once, outside the observer, so the secret section and icon
        // reflect the skill at setup and do not follow later setSkill calls. The secret section
        // appears only in GM mode on the official server with a non-empty secret.
        if (SpUtil.isGmMode() && !StringUtils.isEmpty(vm.skill.value!!.skoSecret) && SpUtil.isOfficialServer()
        ) {
            binding.laoutSecret.visibility = View.VISIBLE
        }
        if (vm.skill.value!!.skoId == "0") {
            binding.ivSkillIcon.visibility = View.GONE
        } else {
            // A modFlag missing from the map falls back to resource id 0.
            binding.ivSkillIcon.setImageResource(Constant.skillDialogBackGroundTypeIconMap[vm.skill.value!!.modFlag]?:0)
            binding.ivSkillIcon.visibility = View.VISIBLE
        }

    }

    /**
     * Initialised only when the condition list is shown; reading it for a studied skill or skoId
     * "0" throws.
     */
    lateinit var officialLearnSkillConditionAdapter: OfficialLearnSkillConditionAdapter
    /**
     * Summary of the conditions set by initTraitRecyclerView: -1 while the item checks have
     * decided nothing, otherwise 0 or 1.
     */
    var skillConditionState = 0
    var skillState = 0
    var isUserLearn = false

    private fun initTraitRecyclerView() {
        // Conditions are listed only for an unlearned skill (isStudy 0) with a real id; otherwise
        // the study section and the list are hidden.
        if (vm.skill.value!!.isStudy == 0 && vm.skill.value!!.skoId != "0") {
            binding.rvLearnSkillCondition.visibility = View.VISIBLE
            officialLearnSkillConditionAdapter = OfficialLearnSkillConditionAdapter(isUserLearn)
            binding.rvLearnSkillCondition.apply {
                layoutManager = GridLayoutManager(context, 1)
                adapter = officialLearnSkillConditionAdapter
            }
            val newList = mutableListOf<LearnSkillConditionModel>()
            val skill = vm.skill.value!!
            // Both "-1" and "0" mean the skill has no prerequisite skills.
            if (skill.skoLastId != "-1" && skill.skoLastId != "0") {
                skill.skoLastId.split("|").forEach {
                    val learnSkillConditionModel = LearnSkillConditionModel()
                    learnSkillConditionModel.typeName = "技能："
                    learnSkillConditionModel.typeDesc =
                        officialSkillViewModel.getOfficialSkill().firstOrNull { model -> model.skoId == it }?.name ?: it

                    // Each prerequisite overwrites skillConditionState, so after the loop it holds
                    // the result for the last id only; e.g. "12|34" with 12 missing and 34 met
                    // ends at 0.
                    val lastSkillModel = officialSkillViewModel.getRoleSkill().firstOrNull { model -> model.skoId == it  }
                    if (lastSkillModel == null) {
                        learnSkillConditionModel.state = 1
                        this.skillConditionState = 1
                    } else {
                        if (checkLastSkillState(lastSkillModel)) {
                            learnSkillConditionModel.state = 0
                            this.skillConditionState = 0
                        } else {
                            learnSkillConditionModel.state = 1
                            this.skillConditionState = 1
                        }
                    }

                    newList.add(learnSkillConditionModel)
                }

            }
            if (skill.skoItem != "0") {
                // Any required item discards the prerequisite-skill result and starts the summary
                // again from -1.
                this.skillConditionState = -1
                skill.skoItem.split("|").forEach {
                    val learnSkillConditionModel = LearnSkillConditionModel()
                    learnSkillConditionModel.typeName = "物品："
                    learnSkillConditionModel.typeDesc = it

                    var roleItem = officialSkillViewModel.getRoleItem().firstOrNull { model -> model.nameOfficial == it }
                    if (roleItem == null) {
                        learnSkillConditionModel.state = 1
                        // A missing item sets 1 only while the summary is still -1, so a 0 reached
                        // earlier in this loop is kept.
                        if (this.skillConditionState == -1) {
                            this.skillConditionState = 1
                        }
                    } else {
                        learnSkillConditionModel.state = 0
                        // Holding an item of rarity "5" settles the summary at 0, and later items
                        // in the loop cannot raise it again.
                        if (roleItem.rarityId == "5") {
                            learnSkillConditionModel.state = 0
                            this.skillConditionState = 0
                        } else {
                            // Reached only while the summary is -1 or 1.
                            if (this.skillConditionState != 0) {
                                // A role skill of another type whose first required item the role does not hold
                                var lastSkillModel = officialSkillViewModel.getRoleSkill().firstOrNull { model ->
                                    model.typeKey != skill.typeKey && officialSkillViewModel.getRoleItem().firstOrNull { item ->
                                        model.skoItem.split(
                                            "|"
                                        )[0] == item.nameOfficial
                                    } == null
                                }
                                if (lastSkillModel != null) {
                                    // For -1 or 1 this expression leaves the value unchanged.
                                    this.skillConditionState =
                                        if (this.skillConditionState == -1) this.skillConditionState else 1
                                } else {
                                    var lastSkillModelList = officialSkillViewModel.getRoleSkill().filter { model ->
                                        model.typeKey == skill.typeKey
                                    }
                                    // More than two role skills of this typeKey leave the summary
                                    // as it was; two or fewer set it to 0.
                                    if (lastSkillModelList.size > 2) {
                                        this.skillConditionState =
                                            if (this.skillConditionState == -1) this.skillConditionState else 1
                                    } else {
                                        this.skillConditionState = 0
                                    }
                                }

                            }

                        }
                    }

                    newList.add(learnSkillConditionModel)
                }
            }
            // Replaces the adapter's rows with the skill rows followed by the item rows, in their
            // "|" order.
            officialLearnSkillConditionAdapter.setList(newList)

        } else {
            binding.laoutStudy.visibility = View.GONE
            binding.rvLearnSkillCondition.visibility = View.GONE
        }

    }

    /**
     * Recursively decides whether a role skill counts as satisfied. A studied skill always passes.
     * Otherwise every listed prerequisite must be a role skill that itself passes, and an id the
     * role lacks fails. An unstudied skill with skoLastId "-1" or "0" passes, and all ids are
     * checked even after one fails.
     */
    fun checkLastSkillState(lastSkillModel: SkillModel): Boolean {
        if (lastSkillModel.isStudy == 1) {
            return true
        }
        var state = true
        if (lastSkillModel.skoLastId != "-1" && lastSkillModel.skoLastId != "0") {
            lastSkillModel.skoLastId.split("|").forEach {
                if (!(officialSkillViewModel.getRoleSkill().firstOrNull { model -> model.skoId == it }?.let { checkLastSkillState(it) } == true)) {
                    state = false
                }
            }
        }
        return state
    }
}
