/*
 * Shows one item's details in a dialog. It reads an ItemModel from the fragment arguments, passes
 * it to a view model, and fills in the name, price, description, secret and labels from LiveData
 * observers. initView runs four steps in order: binding setup, argument parsing with observers,
 * static view configuration, then click setup. The item's itmBelong value and the server mode
 * reported by SpUtil decide which colours, backgrounds, sections and title tags appear. Flipping
 * the view model's official toggle swaps the shown name and description and rebuilds the title
 * tags.
 */
package com.aldetix.jingtu.ui.pages.both.game.item.iteminfo

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.example.common_base.ext.toFormatedMoney
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.model.both.ItemTitleLabelModel
import com.aldetix.jingtu.databinding.DialogItemInfoForCheckBinding
import com.aldetix.jingtu.ui.customview.recycler.AutoLineRecyclerLayoutManager
import com.aldetix.jingtu.utils.SpUtil
import com.example.common_base.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragment::class)
open class BaseItemInfoDialogForCheck : Hilt_BaseItemInfoDialogForCheck() {

    companion object {

        /**
         * The key "item" must match the key that initData reads back with getSerializable.
         */
        fun prepareBundle(item: ItemModel): Bundle {
            return bundleOf("item" to item)
        }
    }

    override val layoutId: Int = R.layout.dialog_item_info_for_check

    override val dialogType: Int = 1

    /**
     * Computed once, when the dialog is constructed, from the app screen size. For example, a 1080
     * px wide screen gives (1080 * 0.84).toInt() = 907.
     */
    override val dialogWidth: Int = (ScreenUtils.getAppScreenWidth() * 0.84).toInt()

    override val maxDialogHeight: Int = (ScreenUtils.getAppScreenHeight() * 0.94).toInt()

    val binding: DialogItemInfoForCheckBinding by viewBinding()

    /**
     * Declared open so subclasses can supply their own view model.
     */
    open val itemInfoVM: BaseItemInfoViewModel by viewModels()
    lateinit var itemModel: ItemModel
    lateinit var itemTitleLayoutManager: AutoLineRecyclerLayoutManager
    lateinit var itemTitleAdapter: BaseItemTitleLabelAdapter
    private lateinit var labelAdapter: BaseItemLabelAdapter

    //路由
    val route: ItemInfoDialogRoute by lazy {
        // Being lazy, parentFragmentManager is read only on first use, which comes after
        // attachment. backFun lets the route close this dialog.
        ItemInfoDialogRoute(fm = parentFragmentManager, backFun = { dismiss() })
    }

    /**
     * The order matters. itemModel is assigned in initData, and initViews reads it, so swapping
     * these calls would throw on the uninitialized lateinit.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initBindings()
        initData()
        initViews()
        setClicks()
    }

    private fun initBindings() {
        binding.vm = itemInfoVM
        binding.lifecycleOwner = this
        // Gives the view model the same route instance the dialog owns, so navigation started from
        // the view model can dismiss this dialog.
        itemInfoVM.route = route
    }

    private fun initData() {
        // requireArguments throws when no bundle was set, and the cast throws when the "item"
        // entry is absent.
        itemModel = requireArguments().getSerializable("item") as ItemModel
        itemInfoVM.setItem(itemModel)
        binding.tvDesc.hint = if (SpUtil.isOfficialServer()) "描述该物品的样貌、故事。请避免出现具体效果: 【格斗+3D】、【召唤一个动物伙伴】、【可以在水下呼吸】等。" else "记录发生在物品背后的故事"
        itemInfoVM.item.observe(viewLifecycleOwner) {
            binding.tvExplain.text = if (it.explain.isEmpty()) "-" else it.explain
            binding.tvDesc.text = if (it.desc.isEmpty()) "无故事" else it.desc
            // The !! throws if moneyUnit has no value by the time the item is emitted.
            binding.tvPrice.text = "${it.price.toFormatedMoney()} ${itemInfoVM.moneyUnit.value!!}"
            binding.tvSecret.text = it.secret
            // With no labels the flow layout is hidden. Otherwise each emission builds a new label
            // adapter.
            if (it.labels.isEmpty())
                binding.layoutFlow.visibility = GONE
            else {
                binding.layoutFlow.visibility = VISIBLE
                //为标签RecyclerView初始化Adapter
                labelAdapter = BaseItemLabelAdapter(it.labels)
                setLabelRv()
            }
        }
        // The emitted value is ignored and the current value is re-read, so a null counts as not
        // official. The icon, name and raw description switch between the official and regular
        // fields. The title tags are rebuilt because the "幻化" tag depends on this flag.
        itemInfoVM.isShowOfficial.observe(viewLifecycleOwner) {
            val show =
                itemInfoVM.isShowOfficial.value == true
            if (show) {
                binding.ivShowOfficial.setImageResource(R.drawable.ic_icon_show_item_magic)
                binding.tvItemName.text = itemInfoVM.item.value?.nameOfficial
                binding.tvDesc.text = itemInfoVM.item.value?.descOfficial
            } else {
                binding.ivShowOfficial.setImageResource(R.drawable.ic_icon_show_item_official)
                binding.tvItemName.text = itemInfoVM.item.value?.name
                binding.tvDesc.text = itemInfoVM.item.value?.desc
            }
            binding.rvItmeLabel.adapter = BaseItemTitleLabelAdapter(
                getItemTitleLabelList(itemModel, 0),
                itemInfoVM
            )

        }
    }

    private fun initViews() {

        //默认不显示
        binding.ivShowOfficial.visibility = INVISIBLE
        //Title背景设置
        binding.apply {
            // Official-server items with itmBelong 0 use the item's mod colour and background, and
            // show the official toggle only when isMagic is 0. Items with itmBelong 1 get a grey
            // title and the story background. All other items get fixed colours, and the explain
            // section appears only on a free or custom server for the local room's csiId.
            if (itemModel.itmBelong == 0 && SpUtil.isOfficialServer()) {
                ivTitle.setBackgroundColor(Color.parseColor(itemModel.getModColor()))
                layoutRoot.setBackgroundResource(itemModel.getModBackGroundRes())
                tvDescTitle.visibility = GONE
                layoutExplain.visibility = VISIBLE
                if (itemModel.isMagic == 0) {
                    binding.ivShowOfficial.visibility = VISIBLE
                    binding.ivShowOfficial.setOnClickListener {
                        itemInfoVM.changeIsShowOfficial()
                    }
                }
            } else if (itemModel.itmBelong == 1 && SpUtil.isOfficialServer()) {
                layoutStoryNotice.visibility = VISIBLE
                ivTitle.setBackgroundColor(Color.parseColor("#C0C0C0"))
                layoutRoot.setBackgroundResource(itemModel.getStoryBackGroundRes())
                tvDescTitle.visibility = VISIBLE
                layoutExplain.visibility = VISIBLE
                binding.ivShowOfficial.visibility = INVISIBLE
            } else {
                ivTitle.setBackgroundColor(Color.parseColor("#F88181"))
                tvDescTitle.visibility = VISIBLE
                layoutRoot.setBackgroundResource(R.drawable.background_ffffff_10)
                layoutExplain.visibility =
                    if (SpUtil.isFreeServerOrCustomServer(itemInfoVM.getLocalRoomInfo().csiId)) VISIBLE else GONE
                binding.ivShowOfficial.visibility = INVISIBLE
            }
            // The durability section appears only for Durables items.
            layoutDurable.visibility =
                if (itemModel.useType == ItemModel.ItemUseType.Durables) VISIBLE else GONE
            // The secret appears only in GM mode, and only when it is non-empty.
            layoutSecret.visibility =
                if (SpUtil.isGmMode() && itemModel.secret.isNotEmpty())
                    VISIBLE
                else GONE
        }

        itemTitleLayoutManager = AutoLineRecyclerLayoutManager()
        binding.rvItmeLabel.adapter = BaseItemTitleLabelAdapter(
            getItemTitleLabelList(itemModel, 0),
            itemInfoVM
        )

    }

    /**
     * The type parameter only picks which RecyclerView's visibility to set (0 for rvItmeLabel,
     * anything else for rvItmeLabel1). Tag types are 0 mod, 1 styName, 2 gmNickName and 3 "幻化".
     * For example, an official-server item with itmBelong 0, isMagic 0, an empty styName, a set
     * gmNickName and isShowOfficial false yields three tags, and the view is shown.
     */
    fun getItemTitleLabelList(itemModel: ItemModel, type: Int): ArrayList<ItemTitleLabelModel> {
        val list: ArrayList<ItemTitleLabelModel> = arrayListOf()
        if (itemModel.itmBelong == 0 && SpUtil.isOfficialServer()) {
            list.add(
                ItemTitleLabelModel(
                    type = 0,
                    name = itemModel.getModName(),
                    modFlag = itemModel.modFlag
                )
            )
            if (!StringUtils.isEmpty(itemModel.styName)) {
                list.add(ItemTitleLabelModel(type = 1, name = itemModel.styName))
            }
            if (!StringUtils.isEmpty(itemModel.gmNickName) && itemModel.isMagic == 0) {
                list.add(ItemTitleLabelModel(type = 2, name = itemModel.gmNickName))
            }
            // Comparing with false means a flag that has not been set yet adds no "幻化" tag.
            if (itemModel.isMagic == 0 && itemInfoVM.isShowOfficial.value == false) {
                list.add(ItemTitleLabelModel(type = 3, name = "幻化"))
            }
        } else if (1 == (itemModel.itmBelong) && SpUtil.isOfficialServer()) {
            list.add(
                ItemTitleLabelModel(
                    type = 0,
                    name = itemModel.getModName(),
                    modFlag = itemModel.modFlag
                )
            )
            if (!StringUtils.isEmpty(itemModel.styName)) {
                list.add(ItemTitleLabelModel(type = 1, name = itemModel.styName))
            }
            if (!StringUtils.isEmpty(itemModel.gmNickName)) {
                list.add(ItemTitleLabelModel(type = 2, name = itemModel.gmNickName))
            }

        } else if (SpUtil.isOfficialServer() && !StringUtils.isEmpty(itemModel.gmNickName)) {
            list.add(ItemTitleLabelModel(type = 2, name = itemModel.gmNickName))
        }
        if (type == 0)
            binding.rvItmeLabel.visibility = if (list.size == 0) GONE else VISIBLE
        else
            binding.rvItmeLabel1.visibility = if (list.size == 0) GONE else VISIBLE
        return list
    }

    //为标签RecyclerView设置数据
    private fun setLabelRv() {
        // Uses the adapter most recently built by the item observer, so this must run only after
        // that assignment.
        binding.layoutFlow.adapter = labelAdapter
    }

    //设置监听点击事件
    private fun setClicks() {

    }

}
