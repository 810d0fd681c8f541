/*
 * Lists OfficialGmInfoModel entries as rows that can be expanded and selected. A full convert
 * resets a row to collapsed and shows the check icon only if its usrId matches selectedGmId.
 * Payload converts then expand, collapse, select or deselect the row. Expanding asks
 * ShopSelectGmViewModel for that GM's orders and shows them in a nested ShopGmOrderAdapter.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.selectgm

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.module.LoadMoreModule
import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.ItemSelectGmBinding
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoplist.OfficialGmInfoModel

class ShopSelectGmAdapter(
    private val selectGmViewModel: ShopSelectGmViewModel,
    private val msiType: Int
) :
    BaseBindingAdapter<OfficialGmInfoModel, ItemSelectGmBinding>(ItemSelectGmBinding::inflate),
    LoadMoreModule {

    init {
        // Lets the library's child click listener receive taps on the fold toggle and the
        // description layout.
        addChildClickViewIds(R.id.layout_fold, R.id.layout_attr_show_desc)
    }

    /**
     * Holds adapter positions added by expand or select payloads and removed by collapse, unselect
     * or a full rebind; isFolded reads it.
     */
    private var isFoldedSet = hashSetOf<Int>()
    /**
     * usrId of the selected GM, which full binds compare against to pick the icon.
     */
    private var selectedGmId: String? = null

    override fun convert(
        holder: BaseBindingHolder,
        item: OfficialGmInfoModel
    ) {
        val binding = holder.getViewBinding<ItemSelectGmBinding>()
        binding.laoutGmName.bringToFront()
        // Clearing the tag makes any order request still pending for a recycled holder drop its
        // result.
        binding.rvList.tag = null
        binding.ivFoldArrow.setImageResource(R.drawable.icon_arrow_down)
        binding.layoutGmInfo.visibility = View.GONE
        binding.ivBtnSelectGm.setImageResource(if (item.usrId == selectedGmId) R.drawable.ic_select_role else R.drawable.circle_stoke_3f3d56)
        // A full bind always shows the row collapsed, so its position leaves the set to keep
        // isFolded in step.
        isFoldedSet.remove(holder.adapterPosition)
        binding.tvGmRealName.text = item.usrName
        binding.tvGmName.text = item.usrNickName
        binding.tvSex.text = getSexName(item.usrSex)
        binding.tvGmGrade.text = getGmGradeName(item.gmGrade)
        binding.tvGmPrice.text = "¥${item.gmPrice}"
        binding.tvGmGutor.text = item.gmNickName
        binding.tvGmCountAppoint.text = item.rgiAppointCount.toString()
        binding.tvGmCountMounth.text = item.rgiCount.toString()

        // When msiType is not 0, grade, price and tutor show "-" in place of the values set above.
        if (msiType != 0) {
            binding.tvGmGrade.text = "-"
            binding.tvGmPrice.text = "-"
            binding.tvGmGutor.text = "-"
        }
    }

    override fun convert(
        holder: BaseBindingHolder,
        item: OfficialGmInfoModel,
        payloads: List<Any>
    ) {
        val binding = holder.getViewBinding<ItemSelectGmBinding>()
        // Only the first payload is read.
        when (payloads[0]) {
            PAYLOAD_IS_FOLDED -> {
                binding.ivFoldArrow.setImageResource(R.drawable.icon_arrow_up)
                binding.layoutGmInfo.visibility = View.VISIBLE
                isFoldedSet.add(holder.adapterPosition)

                binding.tvLoading.visibility = View.VISIBLE
                binding.rvList.visibility = View.GONE
                // Tags the list with this GM's id so the callback can tell whether the view still
                // belongs to this request.
                binding.rvList.tag = item.usrId
                // Orders are looked up for this GM on the msiDate of the view model's
                // oldShopOrder.
                selectGmViewModel.searchGmOrderList(
                    item.usrId,
                    selectGmViewModel.oldShopOrder.msiDate
                ) {
                    // Drops the result if a full convert or another expand has retagged the list
                    // since the request started.
                    if (binding.rvList.tag != item.usrId) return@searchGmOrderList
                    binding.rvList.apply {
                        // Each load builds a fresh nested adapter and layout manager, replacing
                        // any from an earlier expand.
                        val orderAdapter = ShopGmOrderAdapter().also { adapter ->
                            adapter.setList(it)
                        }
                        layoutManager = LinearLayoutManager(binding.rvList.context)
                        adapter = orderAdapter
                    }

                    binding.tvLoading.visibility = View.GONE
                    binding.rvList.visibility = View.VISIBLE
                }
            }
            PAYLOAD_NOT_FOLDED -> {
                binding.ivFoldArrow.setImageResource(R.drawable.icon_arrow_down)
                binding.layoutGmInfo.visibility = View.GONE
                isFoldedSet.remove(holder.adapterPosition)
            }
            // Only this row's icon changes; the previously selected row needs its own unselect
            // payload.
            PAYLOAD_SELECT_GM -> {
                binding.ivBtnSelectGm.setImageResource(R.drawable.ic_select_role)
                selectedGmId = item.usrId
                isFoldedSet.add(holder.adapterPosition)
            }
            PAYLOAD_UNSELECT_GM -> {
                binding.ivBtnSelectGm.setImageResource(R.drawable.circle_stoke_3f3d56)
                // Clears the id only if it still names this item, so an unselect sent after a new
                // selection keeps the new id.
                if (selectedGmId == item.usrId) selectedGmId = null
                isFoldedSet.remove(holder.adapterPosition)
            }
        }
    }

    fun isFolded(position: Int) = isFoldedSet.contains(position)

    fun getSexName(sex: String): String {
        // Only "1" maps to 女; any other value, including empty, maps to 男.
        return if (sex == "1") "女" else "男"
    }

    fun getGmGradeName(level: Int): String {
        // Levels 1 to 4 map to B, A, S and SS; 0, negatives and anything above 4 give C.
        return when (level) {
            1 -> "B"
            2 -> "A"
            3 -> "S"
            4 -> "SS"
            else -> "C"
        }
    }

    /**
     * Payload codes that payload convert compares against payloads[0].
     */
    companion object {
        const val PAYLOAD_IS_FOLDED = 0
        const val PAYLOAD_NOT_FOLDED = 1
        const val PAYLOAD_SELECT_GM = 2
        const val PAYLOAD_UNSELECT_GM = 3
    }
}
