/*
 * A centered popup that shows one item's name, type, rarity, weight, price, description and count,
 * and picks which action buttons appear from the itemTypeShow mode. update() must run first,
 * because it assigns the lateinit views that setItemCount and the ItemEvent handler later write
 * to. Calling those earlier throws UninitializedPropertyAccessException. After that, an EventBus
 * subscriber refreshes the shown fields on the main thread from each ItemEvent's item. Two view
 * models are created lazily from the context, which must be a ViewModelStoreOwner, and the popup's
 * height is capped at 70% of the window.
 */
package com.aldetix.jingtu.ui.view.popup

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.jingtu.xpopup.core.BasePopupView
import com.jingtu.xpopup.core.CenterPopupView
import com.jingtu.xpopup.util.XPopupUtils
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.isGM
import com.aldetix.jingtu.data.bean.game.BagInfo
import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.data.event.ItemEvent
import com.aldetix.jingtu.data.repo.RoleItemRepo
import com.aldetix.jingtu.ui.viewmodel.GmItemViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.RoleItemViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.GmItemViewModel
import com.aldetix.jingtu.ui.viewmodel.room.RoleItemViewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * itemTypeShow selects the button set in update(), and the default 0 is also the only mode hidden
 * for GM users.
 */
class ItemInfoPopup(private val mContext: Context,
                    private val item: Item,
                    private val bag: BagInfo?,
                    val itemTypeShow: Int = 0) : CenterPopupView(mContext), View.OnClickListener {

    /**
     * These views are assigned only inside update(), so any use before it has run throws.
     */
    private lateinit var text_view_pick_btn: TextView
    private lateinit var text_view_push_btn: TextView
    private lateinit var charter_item_count: TextView
    private lateinit var text_view_top_btn: TextView
    private lateinit var text_view_info_name: TextView
    private lateinit var text_view_del_btn: TextView
    private lateinit var text_view_drop_btn: TextView

    private val message = arrayOf("装备", "使用", "数量修改", "给予", "售卖", "放置",
        "卸下", "删除")

    /**
     * Created on first access only, and the cast makes it throw ClassCastException if the view's
     * context is not a ViewModelStoreOwner.
     */
    private val roleItemVm: RoleItemViewModel by lazy {
        ViewModelProvider(
            context as ViewModelStoreOwner,
            RoleItemViewModelFactory(RoleItemRepo.getInstance())
        )[RoleItemViewModel::class.java]
    }

    var roleItemVM: RoleItemViewModel? = null
    var upWindow: BasePopupView? = null

    /**
     * Same lazy pattern as roleItemVm, but it casts the constructor's mContext instead of the
     * view's context.
     */
    private val gmItemVM: GmItemViewModel by lazy {
        ViewModelProvider(
            mContext as ViewModelStoreOwner,
            GmItemViewModelFactory(
                RoleItemRepo.getInstance()
            )
        )[GmItemViewModel::class.java]
    }

    /**
     * Binds views and fills the texts, then returns this so the call can be chained where the
     * popup is built.
     */
    fun update():ItemInfoPopup{
        //gm这里直接隐藏操作栏和顶部按钮
        if(isGM()  && itemTypeShow ==0){
            findViewById<View>(R.id.layout_info_ctrl).visibility =View.GONE
            findViewById<View>(R.id.text_view_top_btn).visibility=View.GONE
        }
        if(item==null){
            dismiss()
        }
        text_view_del_btn = findViewById(R.id.text_view_del_btn)
        text_view_push_btn = findViewById(R.id.text_view_push_btn)
        text_view_pick_btn = findViewById(R.id.text_view_pick_btn)
        charter_item_count = findViewById(R.id.charter_item_count)
        text_view_top_btn = findViewById(R.id.text_view_top_btn)
        text_view_info_name = findViewById(R.id.text_view_info_name)
        text_view_drop_btn = findViewById(R.id.text_view_drop_btn)

        findViewById<TextView>(R.id.charter_item_type).text = item.type
        findViewById<TextView>(R.id.charter_item_quality).text = item.rarity
        findViewById<TextView>(R.id.charter_item_weight).text = "${item.itmWeight}"
        findViewById<TextView>(R.id.charter_item_price).text = "${item.itmPrice}"
        var des = item.itmDesc
        // An empty description is shown as the fallback text instead of leaving the field blank.
        if (des.isEmpty()){ des = "空" }
        findViewById<TextView>(R.id.charter_item_desc).text = des
        charter_item_count = findViewById(R.id.charter_item_count)
        // When itmCount equals 999 the count view keeps whatever text the layout gives it; any
        // other value, for example 3, shows "x3".
        if(999 != item.itmCount)
            charter_item_count.text = "x${item.itmCount}"
        text_view_info_name.text = "${item.itmName}"
        // Modes 2 and 6 hide the four normal buttons and show only the pick button, and 6 also
        // relabels it. Modes 3 and 4 hide top and delete, and 5 explicitly shows delete. Any other
        // value sets no listeners and leaves layout visibility unchanged.
        when(itemTypeShow){
            0 -> {
                text_view_push_btn.setOnClickListener(this)
                text_view_drop_btn.setOnClickListener(this)
                text_view_top_btn.setOnClickListener(this)
                text_view_del_btn.setOnClickListener(this)
            }
            2 ->{
                text_view_top_btn.visibility = View.GONE
                text_view_del_btn.visibility = View.GONE
                text_view_push_btn.visibility = View.GONE
                text_view_drop_btn.visibility = View.GONE
                text_view_pick_btn.visibility = View.VISIBLE
                text_view_pick_btn.setOnClickListener(this)
            }
            3,4 ->{
                text_view_top_btn.visibility = View.GONE
                text_view_del_btn.visibility = View.GONE
                text_view_push_btn.setOnClickListener(this)
                text_view_drop_btn.setOnClickListener(this)
            }
            5 ->{
                text_view_top_btn.setOnClickListener(this)
                text_view_del_btn.visibility = View.VISIBLE
                text_view_del_btn.setOnClickListener(this)
                text_view_push_btn.setOnClickListener(this)
                text_view_drop_btn.setOnClickListener(this)
            }
            6 ->{
                text_view_top_btn.visibility = View.GONE
                text_view_del_btn.visibility = View.GONE
                text_view_push_btn.visibility = View.GONE
                text_view_drop_btn.visibility = View.GONE
                text_view_pick_btn.visibility = View.VISIBLE
                text_view_pick_btn.setOnClickListener(this)
                text_view_pick_btn.text ="移除"
            }
        }
        return this
    }

    /**
     * Writes the new count into the shared item object as well as the view, so later reads of item
     * see it too.
     */
    fun setItemCount(count  :Int){
        item.itmCount = count
        charter_item_count.text = "x${count}"
    }


    /**
     * A null item in the event is ignored. Unlike update(), this always shows the count, including
     * 999, and it leaves the constructor's item field unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(itemEvent: ItemEvent){

        itemEvent.item?.let { item ->
            text_view_info_name.text = "${item.itmName}"
            findViewById<TextView>(R.id.charter_item_type).text = item.type
            findViewById<TextView>(R.id.charter_item_quality).text = item.rarity
            findViewById<TextView>(R.id.charter_item_weight).text = "${item.itmWeight}"
            findViewById<TextView>(R.id.charter_item_price).text = "${item.itmPrice}"
            var des = item.itmDesc
            if (des.isEmpty()){ des = "空" }
            findViewById<TextView>(R.id.charter_item_desc).text = des
            findViewById<TextView>(R.id.charter_item_count).text = "x${item.itmCount}"
        }

    }



    override fun getImplLayoutId()= R.layout.popup_item_info

    /**
     * For example, a 2000 px window height gives 2000 × 0.7 = 1400 px as the maximum popup height.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getWindowHeight(context) * .7f).toInt()
    }


    override fun onClick(v: View?) {
        TODO("not implemented")
    }
}
