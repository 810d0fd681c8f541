/*
 * Shows the invite event as a dialog. On setup it asks the activity-scoped InviteViewModel to load
 * invite info, then observes its date, hour, minute and second LiveData to fill a countdown. It
 * also wires clicks that open child dialogs for the invite action, the invite log, the rules and
 * the item details. Two helpers turn a Bitmap into PNG or size-capped byte arrays.
 */
package com.aldetix.jingtu.ui.pages.both.main.invite

import android.graphics.Bitmap
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.constants.ItemIconConstant
import com.aldetix.jingtu.databinding.FragmentInviteBinding
import com.aldetix.jingtu.ui.pages.both.main.invite.log.InviteLogFragment
import com.aldetix.jingtu.ui.pages.player.main.mine.userbag.UserBagItemsInfoDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class InviteFragment : BaseDialogFragment(){

    companion object{
        fun getInstance(): InviteFragment {
            val fragment =  InviteFragment()
            fragment.setArguments()
            return fragment
        }
    }

    // Binds the fragment's view reflectively via the generated bind(View) method
    private val binding: FragmentInviteBinding by FragmentBindingDelegate {
        // requireView() throws IllegalStateException before the view exists, so binding must not
        // be touched until onCreateView has returned a view.
        FragmentInviteBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentInviteBinding
    }

    override val layoutId: Int
        get() = R.layout.fragment_invite
    override val dialogType: Int
        get() = 0

    /**
     * Scoped to the host activity, so this instance and its loaded values are shared with other
     * fragments of that activity and outlive this dialog.
     */
    private val inviteVm: InviteViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    /**
     * The load starts before the observers are registered; LiveData still hands each new observer
     * its latest value, so nothing is lost by this order.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initView()
        setClicks()
    }

    private fun initData(){
        inviteVm.getInviteInfo()
    }

    private fun initView() {

        //设置规则文字
        val spannableString1 = SpannableString("活动规则详情")
        // The end index 6 equals the text length, so the whole label is underlined. Likewise, 4
        // covers all of the log label below.
        spannableString1.setSpan(UnderlineSpan(),0,6,0)
        binding.tvInviteNotice.text = spannableString1
        val spannableString2 = SpannableString("邀请记录")
        spannableString2.setSpan(UnderlineSpan(),0,4,0)
        binding.tvInviteLog.text = spannableString2

        inviteVm.date.observe(viewLifecycleOwner){
            binding.tvDate.text = it
        }
        inviteVm.hour.observe(viewLifecycleOwner){
            // Zero-pads single digits for the countdown, so "7" becomes "07" while "12" stays as
            // is.
            binding.tvHour.text = if(it.length == 1) "0$it" else it
        }
        inviteVm.minute.observe(viewLifecycleOwner){
            binding.tvMinute.text = if(it.length == 1) "0$it" else it
        }
        inviteVm.second.observe(viewLifecycleOwner){
            binding.tvSecond.text = if(it.length == 1) "0$it" else it
        }

    }

    /**
     * Re-encodes the bitmap as PNG at quality 100 into a fresh stream each call.
     */
    fun Bitmap.toByteArray():ByteArray{
        ByteArrayOutputStream().apply {
            compress(Bitmap.CompressFormat.PNG, 100, this)
            return toByteArray()
        }
    }
    /**
     * Returns null for a null bitmap or on any exception. Otherwise it keeps the PNG bytes unless
     * their byte count exceeds maxkb. In that case it re-encodes as JPEG at quality 100, 50, 25,
     * 12, 6, 3, 1, and stops after 1 halves to 0. The result can therefore still exceed maxkb.
     */
    fun bmpToByteArray(bitmap: Bitmap?,needRecycle:Boolean,maxkb:Int):ByteArray?{
        if(bitmap == null){
            return null
        }
        val output= ByteArrayOutputStream()
        try{
            bitmap.compress(Bitmap.CompressFormat.PNG,100,output)
            var quality = 100
            while(output.toByteArray().size>maxkb && quality > 0){
                output.reset()
                bitmap.compress(Bitmap.CompressFormat.JPEG,quality,output)
                quality /= 2
            }
            val arr = output.toByteArray()
            // Recycling happens only after the bytes are copied out, because the bitmap can't be
            // compressed once recycled.
            if(needRecycle){
                bitmap.recycle()
            }
            output.close()
            return arr
        }catch (e:Exception){
            e.printStackTrace()
            return  null
        }
    }

    private fun setClicks() {
        binding.ivBack.setOnClickListener { dismiss() }
        // Tapping the hole layout closes the dialog exactly like the back button.
        binding.layoutHole.setOnClickListener { dismiss() }

        inviteVm.inviteImage.observe(viewLifecycleOwner){

        }

        binding.tvInviteBtn.setOnClickListener {
            // The event counts as ended only when hour, minute and date are all exactly "0". A
            // null value, such as before loading finishes, falls through to opening the invite
            // dialog.
            if(inviteVm.hour.value == "0" && inviteVm.minute.value == "0" && inviteVm.date.value == "0"){
                showToast("本期活动已经结束喽～")
            }else{
                InviteDialogFragment.getInstance().show(childFragmentManager)
            }
        }
        binding.tvInviteLog.setOnClickListener {
            InviteLogFragment.getInstance().show(childFragmentManager)
        }
        binding.tvInviteNotice.setOnClickListener {
            IviteDescDialog.getInstance().show(childFragmentManager)
        }

        //点击宝匣
        binding.includeInviteItemDesc.layoutChuxinbaoxia.setOnClickListener {
            InviteChuxinbaoxiaDialog.getInstance().show(childFragmentManager)
        }

        //点击精尘
        binding.includeInviteItemDesc.layoutJc1.setOnClickListener {
            openJC()
        }
        binding.includeInviteItemDesc.layoutJc2.setOnClickListener {
            openJC()
        }
        binding.includeInviteItemDesc.layoutJc3.setOnClickListener {
            openJC()
        }
        binding.includeInviteItemDesc.layoutJc4.setOnClickListener {
            openJC()
        }
        binding.includeInviteItemDesc.layoutJc5.setOnClickListener {
            openJC()
        }
        binding.includeInviteItemDesc.layoutJc6.setOnClickListener {
            openJC()
        }
    }

    private fun openJC(){
        UserBagItemsInfoDialog.getInstance(ItemIconConstant.ITEM_JINGCHEN).show(childFragmentManager)
    }
}
