/*
 * Shows a role's status as two lists, consumables and buffs, each fed by LiveData from the
 * activity-scoped RoleInfoViewModel and replaced in full on every emission. Adding or editing a
 * buff opens a BuffPopup from the right side. That popup is kept in upWindow so the next emission
 * from either list closes it. For GM users none of the click handlers are set, and in
 * UsRoleCardActivity the add button is hidden.
 */
package com.aldetix.jingtu.ui.pages.player.room.attr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jingtu.treerecyclerview.adpater.TreeRecyclerHeadAndFootAdapter
import com.jingtu.treerecyclerview.adpater.TreeRecyclerType
import com.jingtu.xpopup.XPopup
import com.jingtu.xpopup.core.BasePopupView
import com.jingtu.xpopup.enums.PopupPosition
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.common.isGM
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.ui.item.BuffItem
import com.aldetix.jingtu.ui.pages.player.rolelist.UsRoleCardActivity
import com.aldetix.jingtu.ui.view.popup.BuffPopup
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleInfoViewModel

class RoleStatusFragment : BaseFragment() {

    companion object {
        fun newInstance() = RoleStatusFragment()
    }

    val roleInfoVM: RoleInfoViewModel by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner, RoleInfoViewModelFactory(
                RoleInfoRepo.instance
            )
        )[RoleInfoViewModel::class.java]
    }

    /**
     * The adapters are fields, so they live as long as the fragment and are attached again to the
     * new RecyclerViews when the view is recreated.
     */
    val consumeAdapter = TreeRecyclerHeadAndFootAdapter(TreeRecyclerType.SHOW_EXPAND)

    val roleBuffAdapter = TreeRecyclerHeadAndFootAdapter(TreeRecyclerType.SHOW_EXPAND)

    override fun setViewModels(): ArrayList<BaseViewModel> {
        return arrayListOf(roleInfoVM)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_role_status, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initStatusView()

        setClickEvents()
    }

    private fun initStatusView() {
        requireView().findViewById<RecyclerView>(R.id.recycler_consume).run {
            layoutManager = LinearLayoutManager(this.context)
            itemAnimator = DefaultItemAnimator()
            adapter = consumeAdapter
        }

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and resume with
        // the new view.
        roleInfoVM.consumeItemList.observe(viewLifecycleOwner, Observer {
            consumeAdapter.itemManager.replaceAllItem(it)

            // Any new consumable list closes whichever popup is open, so the popup ends once the
            // data it changed comes back.
            upWindow?.dismiss()
        })

        requireView().findViewById<RecyclerView>(R.id.recycler_buff).run {
            // A span count of 1 lays the buffs out as a single column.
            layoutManager = GridLayoutManager(this.context, 1)
            itemAnimator = DefaultItemAnimator()
            adapter = roleBuffAdapter
        }

        roleInfoVM.bufRoleList.observe(viewLifecycleOwner, Observer {
            roleBuffAdapter.itemManager.replaceAllItem(it)

            // An empty list also triggers clean(), and the full notifyDataSetChanged below redraws
            // the list in either case.
            if (it.size == 0) {
                roleBuffAdapter.itemManager.clean()
            }

            roleBuffAdapter.notifyDataSetChanged()

            upWindow?.dismiss()
        })
    }

    /**
     * Holds only the most recently shown popup, and each new show overwrites it.
     */
    var upWindow: BasePopupView ?=null

    private fun setClickEvents() {
        // For GM users the method returns here, so there is no add button handler, no buff item
        // click and no title explanation dialog.
        if(isGM()) return

        // INVISIBLE hides the add button but keeps its space in the layout, and the item click and
        // title handlers below are still set.
        if(context is UsRoleCardActivity){
            requireView().findViewById<TextView>(R.id.text_view_add).visibility = View.INVISIBLE
        }else{
            requireView().findViewById<TextView>(R.id.text_view_add)
                .setOnClickListener {
                        XPopup.Builder(context)
                            .popupPosition(PopupPosition.Right)
                            .dismissOnBackPressed(false)
                            .moveUpToKeyboard(true)
                            .asCustom(BuffPopup(context!!, null, 0)).show()
                            .also {
                                upWindow = it
                            }
                }
        }

        roleBuffAdapter.setOnItemClickListener { viewHolder, position ->
            val item = roleBuffAdapter.getData(position) as BuffItem

            // Opens the same popup with the tapped BuffItem and mode 1.
            XPopup.Builder(context)
                .popupPosition(PopupPosition.Right)
                .dismissOnBackPressed(false)
                .moveUpToKeyboard(true)
                .asCustom(BuffPopup(context!!, item, 1)).show()
                .also {
                    upWindow = it
                }
        }

        requireView().findViewById<LinearLayout>(R.id.layout_view_title_buff_title).run {
            setOnClickListener {
                // Shows a confirm dialog with the status title and its description and no confirm
                // callback, so it only informs.
                XPopup.Builder(this@RoleStatusFragment.context)
                    .asConfirm("特殊状态",
                        "角色遭遇的暂时性状况（包括骨折、亢奋、昏迷、资产冻结等）",
                        null)
                    .show()
            }
        }
    }
}
