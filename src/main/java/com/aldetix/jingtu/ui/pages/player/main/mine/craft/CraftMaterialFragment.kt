/*
 * Shows one craft recipe, chosen by the id in its arguments, as a full dialog: the item to be
 * made, its level, item and skill conditions, a grid of materials, the shop items and the prices,
 * all read from the activity-scoped CraftViewModel. initView calls initViews, setBindings and
 * setClicks in that order, because the last two need the craftInfo and adapters that initViews
 * sets up. The recipe's modFlag picks one of two themes, the action and currency names, and the
 * help dialog that opens the first time. Price, refresh requests and remaining make count arrive
 * through LiveData observers tied to the view lifecycle, and a refresh looks the recipe up again
 * by the same id.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.craft

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.example.common_base.views.recyclerview.GridLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentCraftMaterialBinding
import com.aldetix.jingtu.ui.pages.both.data.item.DataModItemInfoDialog
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class CraftMaterialFragment : BaseDialogFragment() {

    companion object {
        /**
         * Builds the fragment with the recipe id stored under the "selectDciId" key, which
         * initViews reads back with an empty-string default.
         */
        fun getInstance(
            selectDciId: String
        ) = CraftMaterialFragment().apply {
            setArguments("selectDciId" to selectDciId)
        }
    }

    /**
     * The binding is built from requireView(), so it can only be read once the fragment's view
     * exists.
     */
    private val binding: FragmentCraftMaterialBinding by FragmentBindingDelegate {
        FragmentCraftMaterialBinding.bind(requireView())
    }

    override val layoutId: Int = R.layout.fragment_craft_material

    /**
     * STYLE_NORMAL is the standard DialogFragment style constant.
     */
    override val dialogType: Int = STYLE_NORMAL
    /**
     * activityViewModels scopes this to the host activity, so the recipe list, price and counts
     * are shared with whatever else in that activity uses CraftViewModel.
     */
    private val vm: CraftViewModel by activityViewModels()

    private lateinit var itemAdapter: CraftMaterialAdapter
    private lateinit var shopItemAdapter: CraftShopItemAdapter


    private lateinit var craftInfo: UserCraftInfoModel
    private lateinit var selectDciId: String

    /**
     * Both names are defaults. initViews overwrites makeName from modFlag before initModFlag runs,
     * and initModFlag sets moneyName for the two flags it knows.
     */
    private var moneyName: String = "拜尔"
    private var makeName: String = "合成"

    /**
     * The order matters: setBindings reads craftInfo and itemAdapter, and setClicks attaches to
     * itemAdapter, and both are assigned in initViews.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initViews()
        setBindings()
        setClicks()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Finds the selected recipe in vm.craftInfoList, then themes the screen, fills the role header
     * and the three conditions, and registers the price and refresh observers. If no recipe
     * matches the id, it returns before anything else is set.
     */
    private fun initViews() {
        selectDciId = requireArguments().getString("selectDciId", "")
        val info = vm.craftInfoList.value!!.find { it.dciId == selectDciId }
        if (info == null) {
            return
        } else {
            craftInfo = info
        }
        // Each mode has its own first-open flag. The flag is cleared before the dialog is shown,
        // so each help dialog appears on its own only once, on the first visit to that mode.
        if (craftInfo.modFlag == "BEWIN") {
            makeName = "合成"
            if (SpUtil.isFirstOpenCraft()) {
                SpUtil.setFirstOpenCraft(false)
                CraftMakeMaterialDescDialog.getInstance().show(childFragmentManager)

            }
        } else {
            makeName = "嵌合"
            if (SpUtil.isFirstOpenCraftSs()) {
                SpUtil.setFirstOpenCraftSs(false)
                CraftMakeMaterialDescSSDialog.getInstance().show(childFragmentManager)
            }
        }

        // Must run after makeName is set, because initModFlag writes makeName into the title and
        // labels.
        initModFlag(craftInfo.modFlag)

        itemAdapter = CraftMaterialAdapter(arrayListOf())
        shopItemAdapter = CraftShopItemAdapter(arrayListOf())

        // With enough materials, tapping make checks the shared craftNum. At zero or below it
        // shows a toast, otherwise it opens CraftMakeConfirmDialog with this recipe.
        if (craftInfo.isEnough) {
            binding.ivCraftButton.visibility = View.GONE
            if (craftInfo.modFlag == "BEWIN") {
                binding.ivCraftNum.setImageResource(R.drawable.icon_craft_nums)
            } else {
                binding.ivCraftNum.setImageResource(R.drawable.icon_craft_nums_ss)
                binding.layoutCraftMake.setBackgroundResource(R.drawable.bg_craft_make_button_ss)
            }


            binding.layoutCraftMake.setOnClickListener {
                val craftNum = vm.craftNum.value!!
                if (craftNum <= 0) {
                    showToast("${makeName}次数不足，请明天再来合成哦~")
                } else {
                    CraftMakeConfirmDialog.getInstance(craftInfo)
                        .show(childFragmentManager)
                }
            }
        } else {
            // Not enough materials: ivCraftButton is shown only in BEWIN mode. The other mode
            // hides it and swaps the make button to its fail background.
            if (craftInfo.modFlag == "BEWIN") {
                binding.ivCraftNum.setImageResource(R.drawable.icon_craft_nums_cannot)
                binding.ivCraftButton.visibility = View.VISIBLE
            } else {
                binding.ivCraftNum.setImageResource(R.drawable.icon_craft_nums_ss_cannot)
                binding.ivCraftButton.visibility = View.GONE

                binding.layoutCraftMake.setBackgroundResource(R.drawable.bg_craft_make_button_ss_fail)
            }

            // Not enough materials: the make button does nothing
            binding.layoutCraftMake.setOnClickListener {

            }
        }
        with(binding) {
            val head = ivHeadView
            // A leading "$" marks the rest of fullAvatar as a numeric drawable resource id. Any
            // other value is handed to Glide to load.
            if (vm.roleInfo.fullAvatar.startsWith("$")) {
                head.setImageResource(vm.roleInfo.fullAvatar.replaceFirst("$", "").toInt())
            } else {
                Glide.with(head.context).load(vm.roleInfo.fullAvatar).into(head)
            }
            ivRoleFrame.setImageResource(vm.roleInfo.frameIconRes)
            // Names longer than 10 characters keep their first 9 and add "...". For example, an
            // 11-character name shows 9 characters plus the dots, while a 10-character name shows
            // in full.
            if (vm.roleInfo.rolName.length > 10) {
                tvRoleName.text = "${vm.roleInfo.rolName.substring(0, 9)}... Lv.${vm.roleInfo.rolLevel}"
            } else {
                tvRoleName.text = "${vm.roleInfo.rolName} Lv.${vm.roleInfo.rolLevel}"
            }

            ivIconItemInfo.setImageResource(craftInfo.itemModel.getItemInfoIconRes(true))
            layoutIconItemInfo.setBackgroundResource(craftInfo.itemModel.getItemBackIconBigRes(true))
            // A count suffix is added only when more than one is made. For example, dciNum 3 gives
            // "name x 3", and dciNum 1 gives just the name.
            tvItemName.text = "${craftInfo.itmName}${if (craftInfo.dciNum > 1) " x ${craftInfo.dciNum}" else ""}"

            // total counts the conditions that are shown. If it stays 0, the condition title is
            // hidden as well.
            var total = 0
            // A dciRolLevel of 0 means there is no level requirement. Otherwise the condition is
            // met when the role's level is at least that value.
            if (craftInfo.dciRolLevel == 0) {
                layoutConditionLevel.visibility = View.GONE
            } else {
                total++
                layoutConditionLevel.visibility = View.VISIBLE
                tvConditionLevel.text = "等级：${craftInfo.dciRolLevel}"
                if (vm.roleInfo.rolLevel < craftInfo.dciRolLevel) {
                    tvConditionLevel.setTextColor(Color.parseColor("#FF8484"))
                    tvConditionLevelState.setTextColor(Color.parseColor("#FF8484"))
                    tvConditionLevelState.text = "未满足"
                } else {
                    tvConditionLevel.setTextColor(Color.parseColor("#FFFFFF"))
                    tvConditionLevelState.setTextColor(Color.parseColor("#FFFFFF"))
                    tvConditionLevelState.text = "已拥有"
                }
            }

            if (craftInfo.conditionItmInfo == null) {
                layoutConditionItem.visibility = View.GONE
            } else {
                if (!StringUtils.isEmpty(craftInfo.conditionItmInfo.itmId)) {
                    total++
                    layoutConditionItem.visibility = View.VISIBLE
                    tvConditionItem.text = "物品：${craftInfo.conditionItmInfo.name}"
                    // The item condition is met when any entry in vm.roleItems has the same itmId.
                    // Only presence is checked, not the count owned.
                    val itm = vm.roleItems.find { it.itmId == craftInfo.conditionItmInfo.itmId }
                    if (itm == null) {
                        tvConditionItem.setTextColor(Color.parseColor("#FF8484"))
                        tvConditionItemState.setTextColor(Color.parseColor("#FF8484"))
                        tvConditionItemState.text = "未满足"
                    } else {
                        tvConditionItem.setTextColor(Color.parseColor("#FFFFFF"))
                        tvConditionItemState.setTextColor(Color.parseColor("#FFFFFF"))
                        tvConditionItemState.text = "已拥有"
                    }
                } else {
                    layoutConditionItem.visibility = View.GONE
                }
            }

            if (craftInfo.conditionSkillInfo == null) {
                layoutConditionSkill.visibility = View.GONE
            } else {
                if (!StringUtils.isEmpty(craftInfo.conditionSkillInfo.skoId)) {
                    total++
                    layoutConditionSkill.visibility = View.VISIBLE
                    tvConditionSkill.text = "技能：${craftInfo.conditionSkillInfo.name}"
                    // The skill condition is met when the role's ability skills contain a matching
                    // skoId.
                    val skl = vm.roleGameInfo.roleAbilityModel.skills.find {
                        it.skoId == craftInfo.conditionSkillInfo.skoId
                    }
                    if (skl == null) {
                        tvConditionSkill.setTextColor(Color.parseColor("#FF8484"))
                        tvConditionSkillState.setTextColor(Color.parseColor("#FF8484"))
                        tvConditionSkillState.text = "未满足"
                    } else {
                        tvConditionSkill.setTextColor(Color.parseColor("#FFFFFF"))
                        tvConditionSkillState.setTextColor(Color.parseColor("#FFFFFF"))
                        tvConditionSkillState.text = "已拥有"
                    }
                } else {
                    layoutConditionSkill.visibility = View.GONE
                }
            }

            layoutConditionTitle.visibility = if (total == 0) View.GONE else View.VISIBLE

            // Bound to the view lifecycle, so this runs on price changes while the view is
            // active. LiveData also delivers an already set value at once.
            vm.price.observe(viewLifecycleOwner) {
                tvPrice.text = "$moneyName：$it"
                // Price texts turn red when the balance cannot cover fix and make costs
                if (it >= craftInfo.dciFixPriceTotal + craftInfo.dciMakePrice) {
                    tvPriceCraftTitle.setTextColor(Color.parseColor("#FFFFFF"))
                    tvPriceCraft.setTextColor(Color.parseColor("#FFFFFF"))
                    tvPriceFixTitle.setTextColor(Color.parseColor("#FFFFFF"))
                    tvPriceFix.setTextColor(Color.parseColor("#FFFFFF"))
                } else {
                    tvPriceCraftTitle.setTextColor(Color.parseColor("#FF8484"))
                    tvPriceCraft.setTextColor(Color.parseColor("#FF8484"))
                    tvPriceFixTitle.setTextColor(Color.parseColor("#FF8484"))
                    tvPriceFix.setTextColor(Color.parseColor("#FF8484"))
                }
            }

            // Each refresh signal looks up the recipe by selectDciId again, replaces craftInfo,
            // and reloads the material grid and the fix and make prices. If the list is empty or
            // the id is missing, the old craftInfo is kept.
            vm.toRefreshMateriaList.observe(viewLifecycleOwner) {
                if (vm.craftInfoList.value != null && vm.craftInfoList.value!!.size != 0) {
                    val selectedCraftInfo = vm.craftInfoList.value!!.find { it.dciId == selectDciId }
                    if (selectedCraftInfo != null) {
                        craftInfo = selectedCraftInfo
                        itemAdapter.setList(craftInfo.craftMaterialList)
                        itemAdapter.notifyDataSetChanged()
                        // The fix-price row appears only when there is a positive fix total.
                        if (craftInfo.dciFixPriceTotal > 0) {
                            layoutPriceFix.visibility = View.VISIBLE
                            tvPriceFix.text = "${craftInfo.dciFixPriceTotal}$moneyName"
                        } else {
                            layoutPriceFix.visibility = View.GONE
                        }
                        tvPriceCraft.text = "${craftInfo.dciMakePrice}$moneyName"

                        // Drops this owner's earlier craftNum observer before adding a new one, so
                        // repeated refreshes do not pile up observers that each write tvCraftNum.
                        vm.craftNum.removeObservers(viewLifecycleOwner)
                        vm.craftNum.observe(viewLifecycleOwner) {
                            tvCraftNum.text = "${makeName}次数：$it"
                        }
                    }
                }
                // The shop-item section runs on every refresh, even when the lookup above found
                // nothing, so it uses whichever craftInfo is current.
                if (craftInfo.dciItemPriceTotal > 0) {
                    layoutPriceItem.visibility = View.VISIBLE
                    var itemDesc = ""
                    craftInfo.dciItemList.forEach {
                        itemDesc += "-${it.itmName} * ${it.itmCount}\n"
                    }
                    shopItemAdapter.setList(craftInfo.dciItemList)
                    tvItems.text = ""
                    tvPriceItem.text = "${craftInfo.dciItemPriceTotal}$moneyName"
                } else {
                    layoutPriceItem.visibility = View.GONE
                    tvItems.text = ""
                }
            }
        }
    }

    fun checkPriceTotal() {
        binding
    }

    /**
     * Applies one of two themes, backgrounds, text colors and labels, and sets moneyName. Only
     * "BEWIN" and "SAS_WZZF" are handled; any other flag leaves the views and moneyName unchanged.
     * makeName must already be set.
     */
    fun initModFlag(modFlag: String) {
        with(binding) {
            if (modFlag == "BEWIN") {
                moneyName = "拜尔"
                layoutTitle.updateTitle(makeName)
                layoutMakeNum.setBackgroundResource(R.drawable.backbround_433b39_stoke_cbb3ac_r5_a70)
                layoutMakePrice.setBackgroundResource(R.drawable.backbround_433b39_stoke_cbb3ac_r5_a70)
                tvCraftNum.setTextColor(Color.parseColor("#CBB3AC"))
                tvPrice.setTextColor(Color.parseColor("#CBB3AC"))
                ivMakeNum.setBackgroundResource(R.drawable.icon_craft_nums)
                raffleResultGoodBackgroud.setBackgroundResource(R.drawable.raffle_result_good_backgroud_bewin)
                ivConditionLeft.setBackgroundResource(R.drawable.bg_craft_material_title_left)
                tvConditionName.setTextColor(Color.parseColor("#CBB3AC"))
                ivConditionRight.setBackgroundResource(R.drawable.bg_craft_material_title_right)
                layoutHole.setBackgroundResource(R.drawable.bg_craft)
                layoutConditionLevel.setBackgroundResource(R.drawable.backbround_433b39_stoke_cbb3ac_r5_a70)
                layoutConditionItem.setBackgroundResource(R.drawable.backbround_433b39_stoke_cbb3ac_r5_a70)
                layoutConditionSkill.setBackgroundResource(R.drawable.backbround_433b39_stoke_cbb3ac_r5_a70)
                layoutCraftMaterialLeft.setBackgroundResource(R.drawable.bg_craft_material_title_left)
                layoutCraftMaterialName.setTextColor(Color.parseColor("#CBB3AC"))
                ivCraftMaterialQuestion.setBackgroundResource(R.drawable.icon_question_craft)
                layoutCraftMaterialRight.setBackgroundResource(R.drawable.bg_craft_material_title_right)
                ivFengexian.setBackgroundColor(Color.parseColor("#CBB3AC"))
                // setBackgroundResource and setBackgroundColor each replace the whole background,
                // so the later of the two calls decides what shows.
                layoutRoleBackground.setBackgroundResource(0)
                layoutRoleBackground.setBackgroundColor(Color.parseColor("#e6433B39"))
                layoutCraftMake.setBackgroundResource(R.drawable.backbround_816f6b_stoke_cbb3ac_r21)
                tvPriceItemTitle.setTextColor(Color.parseColor("#CBB3AC"))
                tvPriceItem.setTextColor(Color.parseColor("#CBB3AC"))
                ivCraftNum.setBackgroundResource(R.drawable.icon_craft_nums)

                tvMakeTitle.text = makeName
                layoutCraftMaterialName.text = "消耗材料"
                tvPriceCraftTitle.text = "${makeName}费"
            } else if (modFlag == "SAS_WZZF") {
                moneyName = "SSC"
                layoutTitle.updateTitle(makeName)
                layoutMakeNum.setBackgroundResource(R.drawable.backbround_383737_stoke_bfbfbf_r5_a70)
                layoutMakePrice.setBackgroundResource(R.drawable.backbround_383737_stoke_bfbfbf_r5_a70)
                tvCraftNum.setTextColor(Color.parseColor("#BFBFBF"))
                tvPrice.setTextColor(Color.parseColor("#BFBFBF"))
                ivMakeNum.setBackgroundResource(R.drawable.icon_craft_nums_ss)
                raffleResultGoodBackgroud.setBackgroundResource(R.drawable.raffle_result_good_backgroud_ss)
                ivConditionLeft.setBackgroundResource(R.drawable.bg_craft_material_title_ss_left)
                tvConditionName.setTextColor(Color.parseColor("#BFBFBF"))
                ivConditionRight.setBackgroundResource(R.drawable.bg_craft_material_title_ss_right)
                layoutHole.setBackgroundResource(R.drawable.bg_craft_ss)
                layoutConditionLevel.setBackgroundResource(R.drawable.backbround_383737_stoke_bfbfbf_r5_a70)
                layoutConditionItem.setBackgroundResource(R.drawable.backbround_383737_stoke_bfbfbf_r5_a70)
                layoutConditionSkill.setBackgroundResource(R.drawable.backbround_383737_stoke_bfbfbf_r5_a70)
                layoutCraftMaterialLeft.setBackgroundResource(R.drawable.bg_craft_material_title_ss_left)
                layoutCraftMaterialName.setTextColor(Color.parseColor("#BFBFBF"))
                ivCraftMaterialQuestion.setBackgroundResource(R.drawable.icon_question_craft_ss)
                layoutCraftMaterialRight.setBackgroundResource(R.drawable.bg_craft_material_title_ss_right)
                ivFengexian.setBackgroundColor(Color.parseColor("#BFBFBF"))
                layoutRoleBackground.setBackgroundColor(Color.parseColor("#00000000"))
                layoutRoleBackground.setBackgroundResource(R.drawable.bg_craft_role_ss)
                layoutCraftMake.setBackgroundResource(R.drawable.bg_craft_make_button_ss)
                tvPriceItemTitle.setTextColor(Color.parseColor("#4AE8F8"))
                tvPriceItem.setTextColor(Color.parseColor("#4AE8F8"))
                ivCraftNum.setBackgroundResource(R.drawable.icon_craft_nums_ss)

                tvMakeTitle.text = makeName
                layoutCraftMaterialName.text = "${makeName}所需"
                tvPriceCraftTitle.text = "${makeName}费"
            }
        }
    }

    /**
     * Clearing the adapter drops the RecyclerView's link to itemAdapter. That field outlives the
     * view, because it belongs to the fragment.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        binding.rvCraftMaterial.adapter = null
    }

    private fun setBindings() {
        // Picks the grid's column count from the material count. Sizes 1 to 5 use one row, 6 gives
        // 3 columns in two rows, 7 or 8 give 4 columns, and 0 or more than 8 give 5. The else
        // branch also keeps the span at least 1, which GridLayoutManager requires.
        val num = when (craftInfo.craftMaterialList.size) {
            1, 2, 3, 4, 5 -> {
                craftInfo.craftMaterialList.size
            }
            6 -> {
                3
            }
            7, 8 -> {
                4
            }
            else -> {
                5
            }
        }
        binding.rvCraftMaterial.let {

            it.layoutManager =
                GridLayoutManager(it.context, num)
            // The decoration is added each time this runs. Here that happens once per view, from
            // initView.
            it.addItemDecoration(
                GridLayoutDecoration(
                    num
                    , AutoSizeUtils.dp2px(BaseApplication.appContext, 0f)
                    ,0
                )
            )
            it.adapter = itemAdapter
        }

        binding.rvShopItems.let {
            it.layoutManager =
                LinearLayoutManager(it.context)
            it.adapter = shopItemAdapter
        }

        itemAdapter.setList(craftInfo.craftMaterialList)
    }

    /**
     * Material taps open the info dialog for that material's item, and the big icon opens it for
     * the crafted item. The help and make-count areas open dialogs that depend on modFlag, and
     * back closes this dialog.
     */
    private fun setClicks() {
        itemAdapter.setOnItemClickListener { _, _, position ->
            val itm = itemAdapter.getItem(position)
            DataModItemInfoDialog.getInstance(itm.itemModel)
                .show(childFragmentManager)
        }

        binding.layoutIconItemInfo.setOnClickListener {
            DataModItemInfoDialog.getInstance(craftInfo.itemModel)
                .show(childFragmentManager)
        }

        binding.layoutTitle.setBackListener {
            dismiss()
        }

        binding.layoutCraftMaterialDesc.setOnClickListener {
            if (craftInfo.modFlag == "BEWIN") {
                CraftMakeMaterialDescDialog.getInstance().show(childFragmentManager)
            } else {
                CraftMakeMaterialDescSSDialog.getInstance().show(childFragmentManager)
            }
        }

        binding.layoutMakeNum.setOnClickListener {
            CraftMakeNumDescDialog.getInstance(craftInfo.modFlag)
                .show(childFragmentManager)
        }
    }
}
