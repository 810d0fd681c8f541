/*
 * Shows one type of craft recipe in a five-column grid, fed by the activity-scoped
 * CraftViewModel's craftInfoList LiveData. On each emission, recipes are filtered by this page's
 * type, and each one is annotated in place with owned material counts, repair cost, purchase cost
 * of missing sellable materials and an isEnough flag. That flag checks money, level, required item
 * and skill against vm.roleItems, vm.roleInfo and vm.roleGameInfo. Craftable recipes are sorted
 * first and handed to the adapter, and tapping one opens CraftMaterialFragment for its dciId.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.craft

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.example.common_base.views.recyclerview.GridLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentCraftItemBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint
class CraftItemFragment : BaseFragment() {

    companion object {
        //modFlag:BEWIN/SAS_WZZF
        fun getInstance(type: String, modFlag:String): CraftItemFragment {
            // Arguments are stored under "type" and "modFlag", which initView reads back; missing
            // keys fall back to "" and "BEWIN".
            return CraftItemFragment().apply { setArguments("type" to type, "modFlag" to modFlag) }

        }
    }

    override val layoutId = R.layout.fragment_craft_item
    private val binding by FragmentBindingDelegate { FragmentCraftItemBinding.bind(requireView()) }

    private val vm by activityViewModels<CraftViewModel>()


    private var type = ""
    private var modFlag: String = "BEWIN"
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        type = requireArguments().getString("type", "")
        modFlag = requireArguments().getString("modFlag", "BEWIN")
        initViews()
        setBindings()
        setClicks()
        freshModFlag(modFlag)
    }

    fun freshModFlag(modFlag: String) {
        binding.apply {
            when (modFlag) {
                "BEWIN" -> {

                }
                "SAS_WZZF" -> {

                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

    }

    private fun initViews() {
        // Observing with viewLifecycleOwner stops updates once the view is gone; every emission
        // rebuilds the whole grid.
        vm.craftInfoList.observe(viewLifecycleOwner) {
            resetItemList(it)
        }
    }

    //合成组件配方
    private fun resetItemList(it: List<UserCraftInfoModel>) {
        // Only recipes whose dciType equals this page's type survive; an empty result clears the
        // grid.
        val list = it.filter {
            it.dciType == type
        }.toMutableList()
        list?.forEach { info ->
            info.isEnough = true
            // Totals and the purchase list are reset because the same model objects are mutated
            // again on every emission.
            info.dciFixPriceTotal = 0
            info.dciItemPriceTotal = 0
            info.dciItemList = ArrayList()
            //计算拥有的数量
            info.craftMaterialList.forEach { material ->
                var haveNum = 0
                // Owned counts add up every role item entry with a matching itmId, so stacks of 2
                // and 3 give haveNum 5.
                vm.roleItems.forEach { r ->
                    if (r.itmId == material.itmId) {
                        haveNum += r.count
                        // Repair cost is added only for methodId 1 entries while the running count
                        // is still at most dcmNum; for example, fixPrice 10, durableMax 100 and
                        // durableValue 80 adds 200.
                        if (r.methodId == 1 && haveNum <= material.dcmNum) {
                            //修复钱
                            info.dciFixPriceTotal += r.fixPrice * (r.durableMax - r.durableValue)
                        }
                    }
                }
                material.rolItemNum = haveNum
                //不够
                if (haveNum < material.dcmNum) {
                    // For example, needing 5, having 2 and a price of 30 adds 90 and a purchase
                    // line for 3; an unsellable shortfall marks the recipe as not craftable.
                    if (material.itemModel.isSellable) {
                        info.dciItemPriceTotal += (material.dcmNum - haveNum) * material.itemModel.price
                        info.dciItemList.add(
                            UserCraftItemModel(
                                material.itemModel.itmId,
                                material.modFlag,
                                material.itemModel.name,
                                material.itemModel.price,
                                material.dcmNum - haveNum,
                                0
                            )
                        )
                    } else {
                        //不够并且不可交易,不能合成
                        info.isEnough = false
                    }
                }

                //金钱
                if (vm.roleInfo.rolPrice < info.dciFixPriceTotal + info.dciMakePrice) {
                    info.isEnough = false
                }
                //等级
                if (vm.roleInfo.rolLevel < info.dciRolLevel) {
                    info.isEnough = false
                }
                //道具
                if (info.conditionItmInfo != null && !StringUtils.isEmpty(info.conditionItmInfo.itmId)
                ) {
                    // The required item only has to be present in roleItems; its count is not
                    // checked.
                    val itemFind = vm.roleItems.find { r ->
                        r.itmId == info.conditionItmInfo.itmId
                    }
                    if (itemFind == null) {
                        info.isEnough = false
                    }
                }
                //技能
                if (info.conditionSkillInfo != null && !StringUtils.isEmpty(info.conditionSkillInfo.skoId)) {
                    // The required skill only has to appear in the role's skill list.
                    val itemFind = vm.roleGameInfo.roleAbilityModel.skills.find { s ->
                        s.skoId == info.conditionSkillInfo.skoId
                    }
                    if (itemFind == null) {
                        info.isEnough = false
                    }
                }
            }
        }
        if (list != null && list.size > 1) {
            // Sorting a Boolean in descending order puts true first, and Kotlin's stable sort
            // keeps the original order within each group.
            list.sortByDescending {
                it.isEnough
            }
        }
        itemAdapter.setList(list)
    }


    private fun setBindings() {
        val rv = binding.rvCraftItem
        rv.layoutManager = GridLayoutManager(rv.context, 5)
        val wd = AutoSizeUtils.dp2px(BaseApplication.appContext, 0f)
        // Five columns with zero spacing, matching the GridLayoutManager span above.
        rv.addItemDecoration(GridLayoutDecoration(5, wd, 0))
        rv.adapter = itemAdapter
    }

    private fun setClicks() {

        itemAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = itemAdapter.getItem(position)
                CraftMaterialFragment.getInstance(item.dciId).show(childFragmentManager)
            }
        })
    }

    /**
     * The adapter is lazy, so it is created once per fragment and survives view recreation.
     */
    internal val itemAdapter by lazy { CraftItemAdapter(ArrayList()) }


    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {

    }


}
