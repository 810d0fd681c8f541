/*
 * Shows the game master's shop items in a filterable list, reloads them each time the screen
 * resumes, and lets the user open or close the room shop, add goods through a dialog, or clear the
 * list. The item view model comes from the activity through a repository-backed factory, so
 * fragments in the same activity share one instance, while the room view model supplies the shop's
 * open state. Views are wired in onViewCreated, after onCreateView has set binding, and the
 * checkbox listener uses isApplyingShopState to tell observed updates apart from user changes.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.gm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.data.repo.RoleItemRepo
import com.aldetix.jingtu.databinding.FragmentGmRoomItemShopBinding
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.GmShopItemBinder
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.ItemAdapter
import com.aldetix.jingtu.ui.pages.player.room.items.base.ItemRecyclerViewManager
import com.aldetix.jingtu.ui.viewmodel.GmItemViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.GmItemViewModel
import com.aldetix.jingtu.ui.viewmodel.room.RoomViewModel

class GmItemShopFragment : BaseFragment() {
    private val itemAdapter = ItemAdapter()

    lateinit var binding: FragmentGmRoomItemShopBinding

    /**
     * True only while the observer in setBindings writes the observed shop state into the
     * checkbox, so the change listener in setClicks can skip that write.
     */
    private var isApplyingShopState = false

    /**
     * Scoped to the activity, so the factory is used only when the activity holds no
     * GmItemViewModel yet; later lookups return the existing instance.
     */
    private val gmItemVM: GmItemViewModel by lazy {
        val factory =
            GmItemViewModelFactory(RoleItemRepo.getInstance())
        ViewModelProvider(activity as ViewModelStoreOwner, factory).get(
            GmItemViewModel::class.java
        )
    }

    val roomInfoVM : RoomViewModel by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner).get(RoomViewModel::class.java)
    }

    val rvManager: ItemRecyclerViewManager by lazy { ItemRecyclerViewManager(this) }

    companion object {
        fun newInstance(): GmItemShopFragment {
            return GmItemShopFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_gm_room_item_shop, container, false)
        binding = FragmentGmRoomItemShopBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun initView() {
        initRvManager()
        setBindings()
        setClicks()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen reloads the shop items for the current
        // room; the list reads from shopItems, which initRvManager set as its data source.
        gmItemVM.searchShopItemsByGM(roomInfoVM)
    }

    private fun initRvManager() {
        itemAdapter.addItemItemBinder(GmShopItemBinder(childFragmentManager))
        rvManager.setRecyclerView(binding.includeItemRv.rvItem)
        rvManager.bindAdatper(itemAdapter)
        rvManager.setDataSourceLiveData(gmItemVM.shopItems)
        rvManager.startFilter(binding.layoutFilter)
    }

    private fun setBindings() {
        // Observed with the view lifecycle, so updates stop once the view is destroyed; each value
        // sets the checkbox and picks one of two label texts.
        roomInfoVM.isShopOpen().observe(viewLifecycleOwner, Observer {
            isApplyingShopState = true
            binding.cbIsShopOpened.isChecked = it
            isApplyingShopState = false
            if (it){
                binding.tvIsShopOpened.text = "开启商店"
            }else{
                binding.tvIsShopOpened.text = "关闭商店"
            }
        })
    }

    fun setClicks() {
        // Fires on every change to isChecked, not only on taps; changes applied from the observed
        // shop state are not forwarded to the view model.
        binding.cbIsShopOpened.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isApplyingShopState) return@setOnCheckedChangeListener
            gmItemVM.openShop(isChecked,roomInfoVM)
        }
        binding.layoutAddShop.root.setOnClickListener {
            GmAddShopGoodsFragment.getInstance().show(childFragmentManager)
        }
        binding.layoutClear.root.setOnClickListener {
            gmItemVM.clearShopItems()
        }
    }
}
