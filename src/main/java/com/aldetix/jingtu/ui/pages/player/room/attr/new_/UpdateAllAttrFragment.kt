/*
 * Shows a dialog where the player spreads a pool of attribute points across a list of role
 * attributes and then saves them all at once. On opening, the available points from
 * RoleCardViewModel are locked into tempAttrPointAvailable and the attribute list is handed to
 * UpdateAttrAdapter. The increase and reduce buttons then edit the adapter's items and that
 * counter locally, refreshing single rows with payloads. Only the confirm action sends the
 * adapter's data back through updateAllAttr, and the dialog closes when that returns true; the
 * back arrow and the back key just dismiss.
 */
package com.aldetix.jingtu.ui.pages.player.room.attr.new_

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.copyAttr
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.common.setGone
import com.aldetix.jingtu.common.setVisible
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.databinding.FragmentUpdateAllAttrBinding
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleCardViewModel

import java.util.HashSet

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import timber.log.Timber

class UpdateAllAttrFragment : BaseDialogFragment() {

    companion object {

        fun getInstance() = UpdateAllAttrFragment()

    }

    private lateinit var binding: FragmentUpdateAllAttrBinding

    override val layoutId: Int = R.layout.fragment_update_all_attr

    /**
     * Scoped to the hosting activity, so the dialog reads the same RoleCardViewModel instance as
     * other screens of that activity; the cast fails if the fragment is not attached.
     */
    val roleInfoVM by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner,
            RoleInfoViewModelFactory(RoleInfoRepo.getInstance())
        ).get(RoleCardViewModel::class.java)
    }

    lateinit var attrAdapter:UpdateAttrAdapter

    /**
     * Points still free during this editing session. It is the only guard on increases and changes
     * by one on each increase or reduce, while the view model's own counter is not touched here.
     */
    var tempAttrPointAvailable = 0

    /**
     * 按返回键或点击X触发回调
     */
    override var onBackPressed: (() -> Unit)? = {
        dismiss()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentUpdateAllAttrBinding.bind(view)

        // 锁定临时点数
        tempAttrPointAvailable = roleInfoVM.attrPointAvailable.value!!

        // The locked count above needs attrPointAvailable to hold a value; if it is null, the !!
        // throws before any view is set up.
        initViews()
        initAttrRecyclerView()
        // Must run after initAttrRecyclerView, because it reads the lateinit attrAdapter that the
        // call above assigns.
        setClicks()
    }


    /**
     * The used label is first filled by this observer and afterwards overwritten directly by the
     * click handlers, so a later emission of attrPointUsed replaces the locally computed count.
     */
    private fun initViews() {
        // 初始化已用点数和最大点数
        roleInfoVM.attrPointUsed.observe(viewLifecycleOwner){usedPoint ->
            binding.tvAttrUsed.text = usedPoint.toString()
        }
        roleInfoVM.attrPointMax.observe(viewLifecycleOwner){
            binding.tvAttrMax.text = it.toString()
        }
    }

    private fun initAttrRecyclerView() {
        // 获取属性表 copy出来防止污染
        val attrList = copyAttr(roleInfoVM.attrList.value!!)

        // 初始化属性
        attrAdapter = UpdateAttrAdapter(attrList)
        binding.rvUpdateAttr.layoutManager = LinearLayoutManager(binding.rvUpdateAttr.context)
        // From here on, the adapter's list is the working list: button clicks mutate its items,
        // and the confirm action passes attrAdapter.data to updateAllAttr.
        binding.rvUpdateAttr.adapter = attrAdapter

    }

    private fun setClicks() {
        attrAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                // 增加属性
                R.id.btn_attr_increase -> {
                    // Increase adds one to both atrValueMax and atrValueBase and takes one point
                    // from the temporary pool. The used label is recomputed as attrPointMax minus
                    // the remaining pool, so with a max of 10 and 4 points left, one press leaves
                    // 3 and shows 7.
                    val item = attrAdapter.getItem(position)

                    // 没点数了再加就疯了
                    if (tempAttrPointAvailable == 0) return@setOnItemChildClickListener

                    // 更新人物属性
                    item.atrValueMax += 1
                    item.atrValueBase += 1

                    // 扣除临时属性点数
                    tempAttrPointAvailable -= 1

                    // 更新用量
                    binding.tvAttrUsed.text = (roleInfoVM.attrPointMax.value!! - tempAttrPointAvailable).toString()

                    // 实时更新显示数据
                    attrAdapter.notifyItemChanged(position, UpdateAttrAdapter.PAYLOAD_UPDATE_LEVEL)
                }

                // 减少属性
                R.id.btn_attr_reduce -> {

                    // Reduce stops at an atrValueMax of zero. atrValueBase is lowered only while
                    // it is above zero, so it can stay at 0 while atrValueMax still falls. Each
                    // reduce returns one point to the pool and recomputes the used label the same
                    // way as increase.
                    val item = attrAdapter.getItem(position)

                    // 如果点数是0，什么也不干(不减)
                    if (item.atrValueMax == 0) return@setOnItemChildClickListener

                    // 如果使用点数>0，减点数，可防止出现负数。
                    item.atrValueBase -= if (item.atrValueBase > 0) 1 else 0

                    // 启动更新用的属性加减
                    item.atrValueMax -= 1
                    // 回退临时属性点数
                    tempAttrPointAvailable += 1

                    // 更新用量
                    binding.tvAttrUsed.text = (roleInfoVM.attrPointMax.value!! - tempAttrPointAvailable).toString()

                    // 实时更新显示数据
                    attrAdapter.notifyItemChanged(position, UpdateAttrAdapter.PAYLOAD_UPDATE_LEVEL)
                }

                // 切换属性显示
                R.id.layout_attr_show_desc -> {
                    // The row's state is read from the adapter's position set. When the position
                    // is in the set, the row gets PAYLOAD_NOT_FOLDED, which hides its description
                    // and removes the position; otherwise it gets PAYLOAD_IS_FOLDED, which shows
                    // the description and adds the position.
                    if (attrAdapter.isFolded(position)){
                        attrAdapter.notifyItemChanged(position, UpdateAttrAdapter.PAYLOAD_NOT_FOLDED)
                    }else{
                        attrAdapter.notifyItemChanged(position, UpdateAttrAdapter.PAYLOAD_IS_FOLDED)
                    }
                }

            }
        }

        // 作为小窗点返回，所以也是点返回
        binding.layoutTitle.setBackListener {
            onBackPressed?.invoke()
        }

        // 点击确认保存更新数据
        binding.layoutTitle.setConfirmListener {

            // updateAllAttr runs inside a coroutine started on the main dispatcher; when it
            // returns false, the dialog stays open with the edited values still in the adapter.
            MainScope().launch {
                // UI线程启动协程，等待更新结果
                if (roleInfoVM.updateAllAttr(attrAdapter.data, requireActivity())) {
                    dismiss()
                }

            }



        }
    }



    /**
     * Binds each RoleInfo.Attr to a row with an icon, name, level and collapsible description, and
     * registers the three child views whose clicks reach the fragment's listener.
     */
    class UpdateAttrAdapter(
        attrList: MutableList<RoleInfo.Attr>,
    ) : BaseQuickAdapter<RoleInfo.Attr, UpdateAttrAdapter.UpdateAttrViewHolder>(
        R.layout.item_update_attr, attrList) {


        companion object {

            const val PAYLOAD_IS_FOLDED = 0

            const val PAYLOAD_NOT_FOLDED = 1

            const val PAYLOAD_UPDATE_LEVEL = 2
        }

        init {
            addChildClickViewIds(
                R.id.layout_attr_show_desc,
                R.id.btn_attr_reduce,
                R.id.btn_attr_increase
            )
        }
        /**
         * Holds the positions whose description is currently shown. Entries are adapter positions,
         * and nothing here shifts them when rows are inserted or removed.
         */
        private var isFoldedSet = HashSet<Int>()

        override fun convert(holder: UpdateAttrViewHolder, item: RoleInfo.Attr) {
            holder.ivAttr.setImageResource(item.iconRes)
            holder.tvName.text = item.atrName
            holder.tvLevel.text = item.atrValueMax.toString()
            holder.tvDesc.text = GameInfoData.ATTR_TYPE[item.atrName]
            // On a full bind, the arrow and description visibility follow isFoldedSet, so a
            // rebound row keeps its expanded or collapsed state; the description text is looked up
            // by attribute name in GameInfoData.ATTR_TYPE.
            if (isFoldedSet.contains(holder.adapterPosition)) {
                holder.ivFoldArrow.setImageResource(R.drawable.icon_arrow_up)
                holder.tvDesc.setVisible()
            } else {
                holder.ivFoldArrow.setImageResource(R.drawable.icon_arrow_down)
                holder.tvDesc.setGone()
            }
        }

        override fun convert(
            holder: UpdateAttrViewHolder,
            item: RoleInfo.Attr,
            payloads: List<Any>
        ) {
            Timber.d(payloads.toString()+"[0]")
            // Only the first payload is acted on. PAYLOAD_UPDATE_LEVEL refreshes just the level
            // text, so a row is not fully rebound on each button press.
            when (payloads[0]) {

                // 展开
                PAYLOAD_IS_FOLDED -> {
                    holder.ivFoldArrow.setImageResource(R.drawable.icon_arrow_up)
                    holder.tvDesc.setVisible()
                    isFoldedSet.add(holder.adapterPosition)
                }

                // 折叠
                PAYLOAD_NOT_FOLDED -> {
                    holder.ivFoldArrow.setImageResource(R.drawable.icon_arrow_down)
                    holder.tvDesc.setGone()
                    isFoldedSet.remove(holder.adapterPosition)
                }

                // 更新数据
                PAYLOAD_UPDATE_LEVEL -> {
                    holder.tvLevel.text = item.atrValueMax.toString()
                }

            }
        }

        // 判断当前Item是否折叠
        fun isFolded(position: Int):Boolean{
            return isFoldedSet.contains(position)
        }

        /**
         * Looks up the row's views once, when the holder is built, so convert reads the fields
         * instead of searching the layout on every bind.
         */
        inner class UpdateAttrViewHolder(view: View) : BaseViewHolder(view) {
            var ivAttr:ImageView = getView(R.id.iv_attr)
            var ivFoldArrow:ImageView = getView(R.id.iv_fold_arrow)
            var tvName:TextView = getView(R.id.tv_attr_name)
            var tvLevel:TextView = getView(R.id.tv_level)
            var tvDesc:TextView = getView(R.id.tv_attr_desc)

        }
    }




}
