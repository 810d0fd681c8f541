/*
 * Handles taps and selection drawing for items in a multi-select list. Tapping the select area
 * toggles the item's selection in the CustomServerItemListAdapter, unless the item already has
 * this binder's csiId, and then updates the view model's confirm flag from whether any item
 * remains selected. Tapping the card opens a DataModItemInfoDialog for the item. Selection is
 * shown by swapping the iv_select background, either on full binds through updateView or on
 * partial binds through payload 0 or 1.
 */
package com.aldetix.jingtu.ui.pages.player.main.customserver.cuntomitem

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.ui.pages.both.data.item.DataModItemInfoDialog

open class CommonMultSelectedItemBinder(fm: FragmentManager,
                                        val csiId:String,
cstomServerItemListViewModel:CstomServerItemListViewModel):CustomServerItemListBinder(){

    val fragmentManager: FragmentManager = fm

    val vm: CstomServerItemListViewModel = cstomServerItemListViewModel

    override fun onClick(holder: BaseViewHolder, view: View, data: ItemModel, position: Int) {
        val btn_share = holder.getView<FrameLayout>(R.id.layout_select)
        val layoutCard = holder.getView<LinearLayout>(R.id.layout_item_card)
        when(view){
            btn_share->{

                // Items already belonging to this csiId are refused with a toast before any
                // selection state changes, so the confirm flag stays as it was.
                if(csiId==data.csiId){
                    showToast("本物品已为当前工坊物品，无需转移")
                    return
                }
                // The attached adapter must be a CustomServerItemListAdapter, or this cast throws.
                with(adapter as CustomServerItemListAdapter){
                    if(isPositionSelected(position)){
                        setSelected(position)
                    }
                    else{

                        setUnSelected(position)
                    }

                }

                // Confirm is enabled only while the adapter's selected list is not empty.
                vm.setIscanConfirm(!(adapter as CustomServerItemListAdapter).getSelectedItemList().isEmpty())
            }
            layoutCard->{
                DataModItemInfoDialog.getInstance(data).show(fragmentManager)

            }
        }

    }



    /**
     * On a full bind the drawn state is taken from the adapter's own selection record, so recycled
     * views match it.
     */
    override fun updateView(holder: BaseViewHolder, item: ItemModel) {
        if((adapter as CustomServerItemListAdapter).isItemSelected(item)){
            convertSelected(holder,item)
        }
        else{
            convertUnSelected(holder,item)
        }
    }

    override fun convert(holder: BaseViewHolder, data: ItemModel, payloads: List<Any>) {
        // Only the first payload is read: 0 draws selected, 1 draws unselected, and any other
        // value leaves the view unchanged.
        val flag = payloads[0]
        if (flag == 0) { //处理选中
            convertSelected(holder, data)
        } else if (flag == 1) { //处理取消选中
            convertUnSelected(holder, data)
        }
    }

    fun convertSelected(helper: BaseViewHolder, model: ItemModel) {
        helper.setBackgroundResource(R.id.iv_select, R.drawable.ic_select_role)
    }

    fun convertUnSelected(
        helper: BaseViewHolder,
        model: ItemModel
    ) {
        helper.setBackgroundResource(R.id.iv_select, R.drawable.circle_stoke_3f3d56)
    }


}
