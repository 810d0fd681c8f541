/*
 * Shows a bottom sheet that lists enum entries in a grid, writes the tapped entry into shared view
 * models, and then closes. `update` must run after the popup's layout is inflated, because it
 * looks up views by id. It turns the list into tree items and picks one or two columns from
 * `selectType`. It also wires the adapter, makes the backdrop dismiss the popup, and installs the
 * click handler. The view models come from the context, so any screen that uses the same owner
 * sees the same instances.
 */
package com.aldetix.jingtu.ui.view.popup

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jingtu.treerecyclerview.adpater.TreeRecyclerAdapter
import com.jingtu.treerecyclerview.adpater.TreeRecyclerType
import com.jingtu.treerecyclerview.base.BaseRecyclerAdapter
import com.jingtu.treerecyclerview.base.ViewHolder
import com.jingtu.treerecyclerview.factory.ItemHelperFactory
import com.jingtu.xpopup.core.BottomPopupView
import com.jingtu.xpopup.util.XPopupUtils
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.repo.RoleItemRepo
import com.aldetix.jingtu.data.repo.XXXRepo
import com.aldetix.jingtu.net.json.response.EnumsByListResp
import com.aldetix.jingtu.ui.item.EnumListItem
import com.aldetix.jingtu.ui.viewmodel.RoleItemViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.XXXModelFactory
import com.aldetix.jingtu.ui.viewmodel.home.CreateItemViewModel
import com.aldetix.jingtu.ui.viewmodel.home.XXXViewModel
import com.aldetix.jingtu.ui.viewmodel.room.RoleItemViewModel

import java.util.ArrayList

class EnumListPopup(context: Context) : BottomPopupView(context) {

    /**
     * Lazy, so the cast of the context to `ViewModelStoreOwner` only happens on first access; a
     * context that is not an owner throws `ClassCastException` at that point rather than at
     * construction.
     */
    private val roleItemVM: RoleItemViewModel by lazy {
        val modelStoreOwner = context as ViewModelStoreOwner
        val factory = RoleItemViewModelFactory(RoleItemRepo.getInstance())
        ViewModelProvider(modelStoreOwner,factory).get(RoleItemViewModel::class.java)
    }

    /**
     * Uses the owner's default factory, while the other two view models pass a repository instance
     * into a custom factory.
     */
    private val createItemVM: CreateItemViewModel by lazy {
        val modelStoreOwner = context as ViewModelStoreOwner
        ViewModelProvider(modelStoreOwner).get(CreateItemViewModel::class.java)
    }

    private val xxxVM: XXXViewModel by lazy {
        val modelStoreOwner = context as ViewModelStoreOwner
        val factory = XXXModelFactory(XXXRepo.getInstance())
        ViewModelProvider(modelStoreOwner,factory).get(XXXViewModel::class.java)
    }


    private var recycler_enum_list: RecyclerView? = null

    /**
     * Set by `update`; the click handler reads `update`'s parameter, which holds the same value.
     */
    private var selectType = 0

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDismiss() {

    }

    /**
     * Types 0, 1 and 2 show two columns, and type 3 shows one column with its own title. For
     * example, type 3 with five entries gives five single-column rows. Any other type leaves the
     * adapter empty but still wires it, and every call returns this popup so it can be chained.
     */
    fun update(selectType:Int,list: java.util.ArrayList<EnumsByListResp.ListInfo>): EnumListPopup {
        this.selectType=selectType
        val itemAdapter = TreeRecyclerAdapter(TreeRecyclerType.SHOW_EXPAND)
        var spanCount = 2
        when(selectType){
            0,1,2->{
                val rarityItemList =
                    ItemHelperFactory.createTreeItemList(list, EnumListItem::class.java)
                itemAdapter.itemManager.replaceAllItem(rarityItemList)
            }
            3->{
                spanCount=1
                // Only type 3 retitles the sheet; the other types keep the title set in the
                // layout.
                findViewById<TextView>(R.id.text_view_enum_list_title).text = "选择游戏设定"
                val gameSettingItemList = ItemHelperFactory.createTreeItemList(list, EnumListItem::class.java)
                itemAdapter.itemManager.replaceAllItem(gameSettingItemList)
            }
        }

        // The safe call skips the layout setup if the view is not found.
        recycler_enum_list = findViewById(R.id.recycler_enum_list)
        recycler_enum_list?.let {
            it.layoutManager = GridLayoutManager(it.context, spanCount)
            it.itemAnimator = DefaultItemAnimator()
            it.adapter = itemAdapter
        }

        findViewById<View>(R.id.layout_hole).setOnClickListener {
            dismiss()
        }

        itemAdapter.setOnItemClickListener(object :
            BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(viewHolder: ViewHolder, pos: Int) {
                // The cast holds because every item was built from `EnumListItem` above.
                val data = itemAdapter.getData(pos) as EnumListItem
                when(selectType){
                    0->{
                        // Types 0 and 2 store the adapter position, which is the index into the
                        // list passed to `update`, not a field of the entry. Type 1 has no branch,
                        // so a tap on it only dismisses.
                        createItemVM.setSelectedType(pos)
                    }
                    2->{
                        createItemVM.setSelectedRarity(pos)
                    }
                    3->{
                        // Type 3 stores both fields of the entry: `listName` as the mod flag and
                        // `listValue` as the mod name.
                        xxxVM.setSelectedModFlag(data.data.listName)
                        xxxVM.setSelectedModName(data.data.listValue)
                    }
                }
                dismiss()
            }
        })
        return this
    }

    override fun onShow() {
        super.onShow()
    }

    /**
     * Lets the sheet grow to the full window height.
     */
    override fun getMaxHeight(): Int {
        return XPopupUtils.getWindowHeight(context)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_enum_list
    }
}
