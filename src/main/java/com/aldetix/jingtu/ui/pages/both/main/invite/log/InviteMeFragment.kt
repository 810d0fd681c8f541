/*
 * Shows the invite rewards page. It observes an invite count from an activity-scoped view model
 * and marks up to three milestone cards as complete. Taps on the page open either the reward-box
 * dialog or an item detail dialog. Setup registers the observer first and then the click
 * listeners.
 */
package com.aldetix.jingtu.ui.pages.both.main.invite.log

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding

import com.example.common_base.base.BaseFragment
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.constants.ItemIconConstant
import com.aldetix.jingtu.databinding.FragmentInviteMeBinding
import com.aldetix.jingtu.ui.pages.both.game.main.GamePagesViewModel
import com.aldetix.jingtu.ui.pages.both.main.invite.InviteChuxinbaoxiaDialog
import com.aldetix.jingtu.ui.pages.player.main.mine.userbag.UserBagItemsInfoDialog

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InviteMeFragment : BaseFragment() {
    companion object {
        fun newInstance(): InviteMeFragment {
            return InviteMeFragment()
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_invite_me
    /**
     * Binds to the view inflated from layoutId, so it can only be read once the view exists;
     * requireView throws before that or after the view is gone.
     */
    private val binding: FragmentInviteMeBinding by FragmentBindingDelegate {
        FragmentInviteMeBinding.bind(requireView())
    }
    private val gamePagesVM: GamePagesViewModel by activityViewModels()
    private var topTitleAdapter: InviteLogMyInviteTitleAdapterSingle? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initView()
        setClicks()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Activity-scoped, so this is the same instance that other fragments of the hosting activity
     * obtain through activityViewModels.
     */
    private val vm: InviteLogViewModel by activityViewModels()

    // Marks every invite milestone reached so far as complete.
    private fun initView() = binding.run {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and never reach a
        // binding for a dead view.
        vm.myInviteGet.observe(viewLifecycleOwner){
            // Thresholds are cumulative. A count of 2 passes the first two checks and styles cards
            // 1 and 2, leaving card 3 as laid out. No branch restores a card if the count later
            // drops, so styling only moves forward.
            if (it >= 1){
                tvComplete1.text = "已完成"
                tvComplete1.setBackgroundResource(R.drawable.bg_invite_me_complete)
                ivComplete1.visibility = View.GONE
                layoutCard1.setBackgroundResource(R.drawable.ic_invite_item_bg)
                tvTitle1.setTextColor(Color.parseColor("#E9D49C"))
                tvInfo1.setTextColor(Color.parseColor("#E9D49C"))
            }
            if (it >= 2){
                tvComplete2.text = "已完成"
                tvComplete2.setBackgroundResource(R.drawable.bg_invite_me_complete)
                ivComplete2.visibility = View.GONE
                layoutCard2.setBackgroundResource(R.drawable.ic_invite_item_bg)
                tvTitle2.setTextColor(Color.parseColor("#E9D49C"))
                tvInfo2.setTextColor(Color.parseColor("#E9D49C"))
            }
            if (it >= 3){
                tvComplete3.text = "已完成"
                tvComplete3.setBackgroundResource(R.drawable.bg_invite_me_complete)
                ivComplete3.visibility = View.GONE
                layoutCard3.setBackgroundResource(R.drawable.ic_invite_item_bg)
                tvTitle3.setTextColor(Color.parseColor("#E9D49C"))
                tvInfo3.setTextColor(Color.parseColor("#E9D49C"))
            }
        }
    }

    /**
     * Every reward slot opens the detail dialog for the same item constant, shown on
     * childFragmentManager so it is managed under this fragment.
     */
    private fun openJC(){
        val infoDialog = UserBagItemsInfoDialog.getInstance((ItemIconConstant.ITEM_JINGCHEN))
        infoDialog.show(childFragmentManager)
    }
    private fun setClicks() = binding.run {
        layoutChuxinbaoxia.setOnClickListener {
            val dialog = InviteChuxinbaoxiaDialog.getInstance()
            dialog.show(childFragmentManager)
        }
        layoutJc1.setOnClickListener {  openJC() }
        layoutJc2.setOnClickListener {  openJC() }
        layoutJc3.setOnClickListener {  openJC() }
        layoutJc4.setOnClickListener {  openJC() }
        layoutJc5.setOnClickListener {  openJC() }
        layoutJc6.setOnClickListener {  openJC() }
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }
}
