/*
 * A RecyclerView adapter that lists room members, each with an avatar, a role name and an editable
 * experience award that a GM can grant. expList holds one award per member, matched by position.
 * setList resets it to zeros of the same size, convert writes to it from the plus and minus
 * buttons and from the text field, and getExpRequest turns the positive entries into
 * GmAwardExpRequest objects. On the official server the field is disabled, and the buttons jump to
 * fixed values instead of stepping by one.
 */
package com.aldetix.jingtu.ui.pages.gm.room.controlpanel.awardexp

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.common_base.ext.getInt
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.request.GmAwardExpRequest
import com.aldetix.jingtu.data.model.both.core.RoomMember
import com.aldetix.jingtu.utils.SpUtil

import timber.log.Timber

class GmAwardExpAdapter :
    BaseQuickAdapter<RoomMember, GmAwardExpAdapter.GmAwardExpHolder>(R.layout.item_gm_award_exp) {

    /**
     * Looks up each row's views once, when the holder is created, rather than on every bind.
     */
    class GmAwardExpHolder(view: View) : BaseViewHolder(view) {
        val ivHead = getView<ImageView>(R.id.iv_head_view)
        val tvName = getView<TextView>(R.id.tv_role_name)
        val edtValue = getView<EditText>(R.id.edt_value)

        val btnReduce = getView<FrameLayout>(R.id.btn_reduce)
        val btnIncrease = getView<FrameLayout>(R.id.btn_increase)
    }

    /**
     * Runs parallel to data by index and is read and written through holder.adapterPosition, so
     * its size must match the loaded list.
     */
    var expList: MutableList<Int> = mutableListOf()

    /**
     * Calls super first, then replaces expList with one zero per member; for example, three
     * members give [0, 0, 0]. A null list leaves the previous expList in place.
     */
    override fun setList(list: Collection<RoomMember>?) {
        super.setList(list)
        //初始化奖励经验
        list?.let {
            val arr = mutableListOf<Int>()
            for (i in 0 until it.size) {
                arr.add(0)
            }
            expList = arr
        }
    }

    override fun convert(holder: GmAwardExpHolder, item: RoomMember) {

        Timber.d(holder.adapterPosition.toString())
        Timber.d(expList.size.toString())

        holder.ivHead.apply {
            // A "$" prefix marks a drawable resource id, which is parsed after the prefix is
            // removed; any other string is handed to Glide to load.
            if (item.fullAvatar.startsWith("$")) {
                this.setImageResource(item.fullAvatar.replaceFirst("$", "").toInt())
            } else {
                Glide.with(this.context).load(item.fullAvatar).into(this)
            }
        }
        holder.tvName.apply {
            this.text = item.rolName
        }
        // A reused row shows this member's award; 0 leaves the field empty, on its hint.
        holder.edtValue.setText(expList[holder.adapterPosition].takeIf { it > 0 }?.toString() ?: "")

        //经验计算
        //1、点击+-号
        holder.btnReduce.setOnClickListener {
            // Reads the field's current number, so typed text and button presses work on the same
            // value.
            val nowCount = holder.edtValue.getInt()
            // Stops at 0 so the award never goes negative.
            if (nowCount <= 0) {
                return@setOnClickListener
            }
            var resultCount = nowCount - 1
            // On the official server, pressing minus on any positive value sets the award straight
            // to 0.
            if (SpUtil.isOfficialServer()){
                resultCount = 0
            }
            expList[holder.adapterPosition] = resultCount
            holder.edtValue.setText(resultCount.toString())
        }
        holder.btnIncrease.setOnClickListener {
            val nowCount = holder.edtValue.getInt()
            // Caps button stepping at 99999; typed input is not checked against this limit here.
            if (nowCount >= 99999) {
                return@setOnClickListener
            }
            var resultCount = nowCount + 1
            // On the official server, pressing plus sets the award to 400 whatever the current
            // value is.
            if (SpUtil.isOfficialServer()){
                resultCount = 400
            }
            expList[holder.adapterPosition] = resultCount
            holder.edtValue.setText(resultCount.toString())
        }
        //2、数字输入
        holder.edtValue.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Strips spaces, minus signs, dots and commas so only digits remain. Calling
                // setText re-enters this watcher, which then finds nothing left to strip.
                override fun afterTextChanged(s: Editable?) {
                    val old = s.toString()
                    val new = old.replace(" ", "")
                        .replace("-", "")
                        .replace(".", "")
                        .replace(",", "")
                    if (new != old) {
                        this@apply.setText(new)
                        this@apply.setSelection(new.length)
                    }
                }
            })
        }
        holder.edtValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val old = s.toString()
                val new = old.replace(" ", "")
                    .replace("-", "")
                    .replace(".", "")
                    .replace(",", "")
                if (new != old) {
                    holder.edtValue.setText(new)
                    holder.edtValue.setSelection(new.length)
                }
                // Empty text stores 0, so clearing the field withdraws that member's award;
                // otherwise the parsed text becomes the award.
                if (new.isEmpty()) {
                    expList[holder.adapterPosition] = 0
                } else {
                    expList[holder.adapterPosition] = s.toString().toInt()
                }
            }
        })
        // On the official server the field cannot be typed into and loses its underline
        // background, which leaves the buttons as the only input.
        holder.edtValue.isEnabled = !SpUtil.isOfficialServer()
        holder.edtValue.setBackgroundResource(
            if (SpUtil.isOfficialServer()){
                0
            }else{
                R.drawable.background_edittext_downline_e8e8e8
            }
        )
    }

    /**
     * Walks data and expList together by index and keeps only positive awards. For example,
     * expList [0, 50, 3] yields requests for the second and third members with rolExp 50 and 3. An
     * empty list yields an empty result.
     */
    fun getExpRequest(): List<GmAwardExpRequest> {
        val result = mutableListOf<GmAwardExpRequest>()
        val size = this.data.size
        if (size > 0) {
            for (i in 0 until size) {
                if (expList[i] > 0) {
                    result.add(
                        GmAwardExpRequest(
                            usrId = this@GmAwardExpAdapter.data[i].usrId,
                            rolId = this@GmAwardExpAdapter.data[i].rolId,
                            rolExp = expList[i]
                        )
                    )
                }
            }
        }
        return result
    }
}
