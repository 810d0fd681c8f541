/*
 * Dialog that lists official buff entries from the activity's RoleCardViewModel and lets the user
 * pick one to add to the role. On view creation the layout is bound, the title is set, the list is
 * wired to the officialBuffList LiveData and the title bar listeners are attached. Confirm reads
 * the adapter's selected buff and passes its name and description to addRoleBuff. The dialog
 * closes when nothing is selected or the add reports success, and stays open when it reports
 * failure.
 */
package com.aldetix.jingtu.ui.pages.player.room.attr.new_

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.common.component.SimpleSingleSelectableAdapter
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.databinding.FragmentOfficialTraitBinding
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleCardViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class OfficialBuffFragment : BaseDialogFragment() {

    override val layoutId: Int = R.layout.fragment_official_trait

    private lateinit var binding: FragmentOfficialTraitBinding

    /**
     * Scoped to the hosting activity rather than this fragment, so other screens in that activity
     * share the same view model instance. The cast requires the fragment to be attached to an
     * activity when this is first read.
     */
    val roleInfoVM by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner,
            RoleInfoViewModelFactory(RoleInfoRepo.getInstance())
        ).get(
            RoleCardViewModel::class.java
        )
    }

    /**
     * The binding is assigned first because each helper below dereferences the lateinit binding.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentOfficialTraitBinding.bind(view)
        initView()
        initTraitRecyclerView()
        setClicks()
    }

    /**
     * The title bar's back button invokes this lambda, so replacing it also changes that button's
     * behaviour.
     */
    override var onBackPressed: (() -> Unit)? = {
        dismiss()
    }

    /**
     * Assigned in initTraitRecyclerView, which must run before the confirm listener can read
     * selectedItem.
     */
    lateinit var officialBuffAdapter: OfficialBuffAdapter

    private fun initView() {
        binding.layoutTitle.updateTitle("选择官方异常状态")
    }

    private fun initTraitRecyclerView() {
        officialBuffAdapter = OfficialBuffAdapter(mutableListOf())
        binding.rvTrait.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = officialBuffAdapter
        }

        // Each emission replaces the whole list through setList. Tying the observer to
        // viewLifecycleOwner stops updates once the view is destroyed.
        roleInfoVM.officialBuffList.observe(viewLifecycleOwner) {
            officialBuffAdapter.setList(it)
        }
    }

    private fun setClicks() {
        binding.layoutTitle.setBackListener {
            onBackPressed?.invoke()
        }
        binding.layoutTitle.setConfirmListener {
            // addRoleBuff is called inside this coroutine, and its Boolean result decides whether
            // the dialog closes.
            MainScope().launch {
                val trait = officialBuffAdapter.selectedItem
                // With no selection, confirm acts like cancel: the dialog closes without adding
                // anything.
                if(trait==null){
                    dismiss()
                    return@launch
                }
                val traitName = trait.bufName
                val traitValue = trait.bufDesc
                val success = roleInfoVM.addRoleBuff(traitName, traitValue)
                if (success) {
                    dismiss()
                }
            }
        }
    }

    companion object {
        fun getInstance() = OfficialBuffFragment()
    }

    /**
     * convert calls super.convert before filling in the text. The two overrides below supply the
     * look of selected and unselected rows.
     */
    class OfficialBuffAdapter(list: MutableList<RoleInfo.Buff>) :
        SimpleSingleSelectableAdapter<RoleInfo.Buff>(
            layoutResId = R.layout.item_trait,
            data = list,
            isClick2Select = false
        ) {
        /**
         * Each style override sets both text colours and the row background, so a recycled row
         * that changes state never keeps the other state's look.
         */
        override fun convertSelected(helper: BaseViewHolder, item: RoleInfo.Buff) {
            val textColor = Color.parseColor("#FFFFFF")
            helper.setTextColor(R.id.tv_trait_name, textColor)
            helper.setTextColor(R.id.tv_trait_desc, textColor)
            helper.setBackgroundResource(R.id.layout_trait, R.drawable.background_3d4456_r8)
        }

        override fun convertUnSelected(helper: BaseViewHolder, item: RoleInfo.Buff) {
            val textColor = Color.parseColor("#333333")
            helper.setTextColor(R.id.tv_trait_name, textColor)
            helper.setTextColor(R.id.tv_trait_desc, textColor)
            helper.setBackgroundResource(R.id.layout_trait, R.drawable.background_f3f4f5_r8)
        }

        override fun convert(holder: BaseViewHolder, item: RoleInfo.Buff) {
            super.convert(holder, item)
            holder.setText(R.id.tv_trait_name, item.bufName)
            holder.setText(R.id.tv_trait_desc, item.bufDesc)
        }
    }
}
