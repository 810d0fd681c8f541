/*
 * Renders one role attribute as a tree-list row: its name, its stored base value, and a seek bar
 * whose maximum is the attribute's max plus its extra. Each bind first looks up the views, then
 * picks editable or read-only behaviour from the hosting context's type, then fills in the values,
 * so initView must run before anything that touches the lateinit views or mContext. In a room,
 * dragging the bar moves a confirm box and a value label along the track. Confirming, or editing
 * the limits in a popup, sends the change to RoleInfoViewModel along with this item itself.
 * Elsewhere the bar is disabled and a tap only shows a toast.
 */
package com.aldetix.jingtu.ui.item

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.afollestad.materialdialogs.MaterialDialog
import com.jingtu.treerecyclerview.base.ViewHolder
import com.jingtu.treerecyclerview.item.TreeItem
import com.jingtu.xpopup.XPopup
import com.jingtu.xpopup.core.BasePopupView
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.dp2px
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.ui.pages.player.room.UsRoomActivity
import com.aldetix.jingtu.ui.view.popup.AttrInfoPopup
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleInfoViewModel

class ConsumeItem : TreeItem<RoleInfo.Attr>() {
    /**
     * Lower end of the value range, used in margin offsets and label hiding; nothing shown here
     * changes it from 0.
     */
    private var mMinValue = 0
    private var width = 0.0
    private var fDensity = 0.0
    private var displaysMetrics: DisplayMetrics? = null
    private var numbers = 0
    private var progressDialog: MaterialDialog? = null
    /**
     * Help text shown when the title row is tapped; stays empty for names other than the three
     * matched in bindValue2View.
     */
    internal var info = ""
    /**
     * Shared params that place the confirm box over the bar; leftMargin is rewritten on every bind
     * and drag.
     */
    internal var paramsStrengthUp = RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    /**
     * Shared params that place the current-value label under the bar, moved the same way as the
     * confirm box.
     */
    internal var paramsStrengthDown = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    lateinit var layout_view_title_consume_info: LinearLayout
    lateinit var layout_confirm_pop: LinearLayout
    lateinit var tv_curr_value: TextView
    lateinit var tv_update_value: TextView
    lateinit var tv_update: TextView
    lateinit var tv_edit: TextView
    lateinit var tv_max: TextView
    lateinit var tv_title: TextView
    lateinit var seekBar: SeekBar
    lateinit var layout_seek_bar: LinearLayout
    lateinit var unit_view: RelativeLayout

    lateinit var mContext: Context

    /**
     * Created on first use, so mContext must already be set by initView; the cast throws if the
     * context is not a ViewModelStoreOwner. The provider hands back the owner's existing
     * ViewModel, so every item in one activity shares it.
     */
    private val roleInfoVM by lazy {
        ViewModelProvider(mContext as ViewModelStoreOwner, RoleInfoViewModelFactory(RoleInfoRepo.instance))
            .get(RoleInfoViewModel::class.java)
    }

    /**
     * Dividing by 1 returns the whole span, so the row always fills the full width.
     */
    override fun getSpanSize(maxSpan: Int): Int {
        return maxSpan / 1
    }

    override fun getLayoutId(): Int {
        return R.layout.view_room_role_conattr_item
    }

    override fun onClick(viewHolder: ViewHolder) {
        super.onClick(viewHolder)
    }

    override fun onBindViewHolder(holder: ViewHolder) {
        initView(holder)
        if (isInUserRoom) setClicksInUserRoom()
        else setClicksInUserRoleCard()
        bindValue2View()
    }

    /**
     * Only a UsRoomActivity host enables editing; any other context gets the read-only card.
     */
    private val isInUserRoom: Boolean
        get() = mContext is UsRoomActivity

    private fun initView(holder: ViewHolder) {
        this.mContext = holder.itemView.context
        this.seekBar = holder.getView(R.id.seekBar)
        this.layout_confirm_pop = holder.getView(R.id.layout_confirm_pop)
        this.layout_view_title_consume_info =
            holder.getView(R.id.layout_view_title_consume_info)
        this.unit_view = holder.getView(R.id.unit_view)
        this.tv_curr_value = holder.getView(R.id.tv_curr_value)
        this.tv_update_value = holder.getView(R.id.tv_update_value)
        this.tv_update = holder.getView(R.id.tv_update)
        this.tv_edit = holder.getView(R.id.tv_edit)
        this.tv_max = holder.getView(R.id.tv_max)
        this.tv_title = holder.getView(R.id.tv_title)
        this.layout_seek_bar = holder.getView(R.id.layout_seek_bar)
    }

    /**
     * Every value shown comes from data, so a rebind discards any unconfirmed drag.
     */
    private fun bindValue2View() {
        layout_confirm_pop.setLayoutParams(paramsStrengthUp)
        tv_curr_value.setLayoutParams(paramsStrengthDown)
        tv_curr_value.text = data.atrValueBase.toString()
        tv_title.text = data.atrName
        // The label is hidden at the minimum and at or above the limit, and shown for any value
        // strictly between.
        if (data.atrValueBase == mMinValue ||
            data.atrValueBase >= data.atrValueMax + data.atrValueExt
        )
            tv_curr_value.visibility = View.GONE
        else tv_curr_value.visibility = View.VISIBLE


        when (data.atrName) {
            "体力" -> info =
                "角色的体能强度和承受肌体伤害的能力。（最大体力 =力量 + 敏捷）\n当角色承受肌体上的伤害时，体力会减少。"
            "精神" -> info =
                "角色的意志力强度和承受精神伤害的能力。（最大精神 = 智力 + 洞察）\n当角色承受心理上的伤害时，精神会减少。"
            "潜能" -> {
                info =
                    "由玩家精彩表现出角色“特点”而衍生出的，可以数值化的特殊能量。"
                // Only this attribute hides the edit button, and only when its name matches.
                tv_edit.visibility = View.GONE
            }
        }

        // 设置最大值
        tv_max.text = (data.atrValueMax + data.atrValueExt).toString()
        // The bar's range is 0 to max plus extra, the same limit tv_max shows.
        seekBar.max = data.atrValueMax + data.atrValueExt
        seekBar.progress = data.atrValueBase
        tv_update_value.text = data.atrValueBase.toString()
        if (data.atrValueBase == mMinValue || data.atrValueBase >= data.atrValueMax + data.atrValueExt) {
            tv_curr_value.visibility = View.GONE
        } else {
            numbers = data.atrValueBase
            // A zero limit would make the per-step division below divide by zero, so the full
            // track width, minus 30 dp, is used as the step instead.
            if (data.atrValueMax + data.atrValueExt == 0) {
                paramsStrengthDown.leftMargin =
                    (numbers - mMinValue) * (seekBar.width - dp2px(30f))
            } else {
                // Pixels per step times steps from the minimum; e.g. track 390 px, 30 dp = 90 px,
                // limit 12 gives 300 / 12 = 25 px per step, so base 4 sits at a 100 px margin.
                paramsStrengthDown.leftMargin =
                    (numbers - mMinValue) * ((seekBar.width - dp2px(30f)) / (data.atrValueMax + data.atrValueExt))
            }
            tv_curr_value.layoutParams = paramsStrengthDown
            tv_curr_value.text = numbers.toString()
            tv_curr_value.visibility = View.VISIBLE
        }
        // The confirm box starts hidden, and any edit popup this item opened is dismissed on each
        // bind.
        layout_confirm_pop.visibility = View.GONE
        editPopup?.dismiss()
        layout_view_title_consume_info.setOnClickListener {
            XPopup.Builder(mContext)
                .asConfirm(data.atrName, info, null)
                .show()
        }
    }

    /**
     * The room-mode listener ignores fromUser, so progress set from code also reaches
     * onProgressChanged when the value changes.
     */
    private fun setClicksInUserRoom() {
        tv_edit.visibility = View.VISIBLE

        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                this@ConsumeItem.onProgressChanged(seekBar, progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        //修改属性上限
        tv_edit.setOnClickListener {
            // Before the limits popup opens, the bar and both labels return to the stored base,
            // dropping any pending drag.
            layout_confirm_pop.visibility = View.INVISIBLE
            tv_curr_value.text = data.atrValueBase.toString()
            tv_update_value.text = data.atrValueBase.toString()
            seekBar.progress = data.atrValueBase

            val popup = AttrInfoPopup(mContext, -99, 99, -99, 99)
            val listener = View.OnClickListener {
                val value = popup.getValue()
                // value[0] is compared with the max and value[1] with the extra; if both are
                // unchanged the popup just closes and nothing is sent.
                if(data.atrValueMax == value[0] && data.atrValueExt == value[1]) popup.dismiss()
                else roleInfoVM.updateConsumes(this, value[0], value[1], data.atrName,data.rolAtrId, data.atrValueBase, data.atrValueBase, data.atrValueMax)
            }
            // The popup gets the attribute and the confirm listener; the listener reads the
            // popup's values only when it runs.
            popup.update(data, listener, 1)
            editPopup = XPopup.Builder(mContext)
                .moveUpToKeyboard(false)
                .asCustom(popup)
                .show()
        }

        tv_update.setOnClickListener {
            // Sends the bar's current progress as the new value, with the stored base passed twice
            // as strings.
            roleInfoVM.updateConsumes(this, seekBar.progress, data.atrName, data.rolAtrId, data.atrValueBase.toString(), data.atrValueBase.toString())
        }
    }

    /**
     * Disabling the bar stops dragging, so only the surrounding layout's click, which shows a
     * toast, responds.
     */
    private fun setClicksInUserRoleCard() {
        seekBar.isClickable = false
        seekBar.isEnabled = false
        seekBar.isSelected = false
        seekBar.isFocusable = false
        layout_seek_bar.setOnClickListener { showToast("请进入房间修改该项") }
        tv_edit.visibility = View.INVISIBLE
    }

    /**
     * Moves both the confirm box and the label with the same step formula as bindValue2View,
     * including the zero-limit case, then updates both value texts.
     */
    fun onProgressChanged(seekBar: SeekBar, progress: Int) {
        numbers = progress
        if (data.atrValueMax + data.atrValueExt == 0) {
            paramsStrengthUp.leftMargin = (numbers - mMinValue) * (seekBar.width - dp2px(30f))
            paramsStrengthDown.leftMargin = (numbers - mMinValue) * (seekBar.width - dp2px(30f))
        } else {
            paramsStrengthUp.leftMargin = (numbers - mMinValue) * ((seekBar.width - dp2px(30f)) /
                    (data.atrValueMax + data.atrValueExt))
            paramsStrengthDown.leftMargin = (numbers - mMinValue) * ((seekBar.width - dp2px(30f)) /
                    (data.atrValueMax + data.atrValueExt))
        }
        layout_confirm_pop.layoutParams = paramsStrengthUp
        tv_curr_value.layoutParams = paramsStrengthDown
        tv_curr_value.text = numbers.toString()
        tv_update_value.text = numbers.toString()
        //设置取消修改按钮
        layout_confirm_pop.visibility =
            if (progress == data.atrValueBase) View.GONE else View.VISIBLE
        // The same hiding rule as at bind: at the minimum or at the limit the floating label is
        // hidden.
        if (numbers == mMinValue || numbers >= data.atrValueMax + data.atrValueExt)
            tv_curr_value.visibility = View.GONE
        else tv_curr_value.visibility = View.VISIBLE
    }


    /**
     * Kept so the next bind can dismiss a popup left open.
     */
    private var editPopup: BasePopupView? = null

    /**
     * Hides the confirm box and shows a success toast; it needs mContext, so it works only after
     * at least one bind.
     */
    fun closeWindow() {
        layout_confirm_pop.visibility = View.INVISIBLE
        Toast.makeText(mContext, "属性更新成功", Toast.LENGTH_LONG).show()
    }


}
