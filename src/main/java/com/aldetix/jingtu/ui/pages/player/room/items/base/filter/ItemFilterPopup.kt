/*
 * Builds the content view of the item filter popup and wires its filter lists to a shared
 * BaseItemViewModel. The constructor inflates the layout, then sets up the GM source list, the
 * type grid, the rarity grid and the label grid in that order. Each list first restores its
 * selection from the view model's LiveData value and then reports every click back through a view
 * model setter. Selection is stored by position, so stored positions only line up with the
 * GameInfoData lists as they were when the popup was built. The GM source section is set up only
 * when isGmAddGoods is true, and the label section only when labels exist.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.base.filter

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.example.common_base.base.BaseApplication
import com.example.common_base.views.BaseAnglePopupWindow
import com.example.common_base.views.recyclerview.GridSpaceItemDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.databinding.PopupRoomItemFilterBinding
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemViewModel
import me.jessyan.autosize.utils.AutoSizeUtils

class ItemFilterPopup(
    val context: Fragment,
    val itemFilterVM : BaseItemViewModel,
    val isGmAddGoods : Boolean = false) : BaseAnglePopupWindow(){

    /**
     * Assigned in onCreatePopupView before any init method runs; every init method reads its views
     * through it.
     */
    lateinit var binding: PopupRoomItemFilterBinding

    /**
     * Initialised only when isGmAddGoods is true; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var gmModeAdapter : ItemFilterGmModeAdapter

    private lateinit var typeAdapter : ItemNewFilterTypeAdapter
    private lateinit var rarityAdapter : ItemNewFilterTypeAdapter
    /**
     * Left uninitialised when GameInfoData.itemLabelList is empty, since initLabelRv returns
     * early.
     */
    private lateinit var labelAdapter : ItemNewFilterTypeAdapter

    init {
        // Runs during construction, so the popup's view is built as soon as the object exists.
        contentView = onCreatePopupView()
    }

    fun onCreatePopupView(): View{
        val contentView = LayoutInflater.from(context.context).inflate(R.layout.popup_room_item_filter,null)

        binding = PopupRoomItemFilterBinding.bind(contentView)

        //GM模式筛选
        initRecyclerViewGmMode()

        initRecyclerViewType()

        initRecyclerViewRarity()

        initLabelRv()

        return contentView
    }

    private fun initRecyclerViewGmMode(){
        // Without GM goods adding, the section stays as inflated and no adapter is created.
        if (!isGmAddGoods) return
        //显示模式
        binding.layoutItemGmMode.visibility = View.VISIBLE

        val items = arrayListOf("世界设定物品", "剧本物品", "自定义物品")

        gmModeAdapter = ItemFilterGmModeAdapter()
        gmModeAdapter.setList(items)

        binding.rvItemGmMode.run {
            layoutManager = GridLayoutManager(this.context,2)
            addItemDecoration(
                GridSpaceItemDecoration(2,
                    AutoSizeUtils.dp2px(BaseApplication.appContext, 10f),
                    AutoSizeUtils.dp2px(BaseApplication.appContext, 10f)
                ))

            adapter = gmModeAdapter

            // A null value means no source has been chosen yet, so nothing is preselected.
            val selectedPosition = itemFilterVM.filterGmModePosition.value

            if (selectedPosition != null)
                gmModeAdapter.setSelected(selectedPosition)

            // Only the position is passed on, from 0 to 2 matching the items list above; for
            // example, tapping 剧本物品 sends 1.
            gmModeAdapter.setSingleItemClickListener{ _, position, _ ->
                itemFilterVM.setFilteredGmBag(position)
            }
        }
    }

    private fun initRecyclerViewType(){

        typeAdapter = ItemNewFilterTypeAdapter(GameInfoData.itemTypeList)

        binding.rvItemType.run {
            layoutManager = GridLayoutManager(this.context,4)
            addItemDecoration(
                GridSpaceItemDecoration(4,
                    AutoSizeUtils.dp2px(BaseApplication.appContext, 10f),
                    AutoSizeUtils.dp2px(BaseApplication.appContext, 10f)
                ))
        }

        binding.rvItemType.adapter = typeAdapter

        val selectedPositions = itemFilterVM.filterTypePositionSet.value

        if (selectedPositions != null){
            typeAdapter.selectPositions(selectedPositions)
        }

        typeAdapter.setMultItemClickListener {
            // The whole current selection set is passed, not the tapped position, so the view
            // model receives the full state on each click.
            itemFilterVM.setFilteredType(typeAdapter.selectedPositionSet)
        }
    }

    private fun initRecyclerViewRarity(){

        rarityAdapter = ItemNewFilterTypeAdapter(GameInfoData.itemRarityList)
        binding.rvItemRarity.run {
            layoutManager = GridLayoutManager(this.context,4)
            addItemDecoration(GridSpaceItemDecoration(4,
                AutoSizeUtils.dp2px(BaseApplication.appContext, 10f),
                AutoSizeUtils.dp2px(BaseApplication.appContext, 10f)
            ))
        }

        binding.rvItemRarity.adapter = rarityAdapter

        val selectedPositions = itemFilterVM.filterRarityPositionSet.value

        if (selectedPositions != null){
            rarityAdapter.selectPositions(selectedPositions)
        }

        rarityAdapter.setMultItemClickListener {
            itemFilterVM.setFilteredRarity(rarityAdapter.selectedPositionSet)
        }

    }

    private fun initLabelRv(){

        // With no labels, the title image, the title text and the grid are all hidden, and no
        // adapter is set up.
        if (GameInfoData.itemLabelList.isEmpty()) {
            binding.ivLabelTitle.visibility = View.GONE
            binding.tvLabelTitle.visibility = View.GONE
            binding.rvLabel.visibility = View.GONE
            return
        }

        labelAdapter = ItemNewFilterTypeAdapter(GameInfoData.itemLabelList)

        binding.rvLabel.run {
            layoutManager = GridLayoutManager(this.context,4)
            addItemDecoration(GridSpaceItemDecoration(4,
                AutoSizeUtils.dp2px(BaseApplication.appContext, 10f),
                AutoSizeUtils.dp2px(BaseApplication.appContext, 10f)
            ))
        }

        binding.rvLabel.adapter = labelAdapter

        val selectedPositions = itemFilterVM.filterLabelPositionSet.value

        if (selectedPositions != null){
            labelAdapter.selectPositions(selectedPositions)
        }

        labelAdapter.setMultItemClickListener {
            itemFilterVM.setFilteredLabel(labelAdapter.selectedPositionSet)
        }

    }


}
