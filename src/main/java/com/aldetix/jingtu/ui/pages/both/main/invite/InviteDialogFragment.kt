/*
 * Shows an invite card with the user's avatar, nickname, chosen store and a QR code built from the
 * invite link, and lets the user share it, save it as an image or pick a store. All data goes
 * through the activity-scoped InviteViewModel: initData asks it for the invite id, and initView
 * subscribes to its inviteUrl, selectShop, isFreshErWeiMa and selectedType streams. The chosen
 * store is also saved in SpUtil, so a reopened dialog shows it at once.
 */
package com.aldetix.jingtu.ui.pages.both.main.invite

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.drawToBitmap
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.common.ext.toJingTuFileUri
import com.aldetix.jingtu.data.constants.CityConstant
import com.aldetix.jingtu.databinding.DialogInviteDialogBinding
import com.aldetix.jingtu.utils.SavePicUtils
import com.aldetix.jingtu.utils.SpUtil
import com.permissionx.guolindev.PermissionX
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseSimpleDialogFragment

@AndroidEntryPoint(BaseSimpleDialogFragment::class)
class InviteDialogFragment : Hilt_InviteDialogFragment() {

    private val layoutId = R.layout.dialog_invite_dialog
    override fun getLayoutId(): Int = layoutId

    /**
     * The binding is built from requireView(), so it can only be read once the view exists, as it
     * does in initView(view, …).
     */
    private val binding by FragmentBindingDelegate { DialogInviteDialogBinding.bind(requireView()) }

    private var dialogType = 0
    override fun getDialogType(): Int = dialogType

    /**
     * Scoped to the hosting activity, so the same instance is shared with anything else in that
     * activity that asks for InviteViewModel.
     */
    private val inviteVm by activityViewModels<InviteViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    /**
     * The id request starts before the observers are attached in initView; click handlers are set
     * last.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initView()
        setClicks()
    }

    private fun initData() {
        inviteVm.getUserInviteId()
    }

    private fun initView() {
        // The stored store selection decides which of the two layouts is visible; a null selection
        // shows only the "no store" text.
        if (SpUtil.selectInviteShop == null) {
            //没有选择门店的情况
            binding.tvNoShop.visibility = View.VISIBLE
            binding.layoutHasShop.visibility = View.GONE
        } else {
            binding.tvNoShop.visibility = View.GONE
            binding.layoutHasShop.visibility = View.VISIBLE
            binding.tvShopName.text =
                (CityConstant.cityMap[SpUtil.selectInviteShop!!.msiCityCode].toString() + "·" + SpUtil.selectInviteShop!!.msiNameSimple)
        }
        //根据邀请链接生成二维码
        inviteVm.inviteUrl.runOnce(viewLifecycleOwner) {
            val writer = MultiFormatWriter()
            try {
                // Encodes the link as a 350 by 350 QR matrix; if encoding throws WriterException,
                // the previous image stays in place.
                val matrix = writer.encode(
                    it,
                    BarcodeFormat.QR_CODE,
                    350,
                    350
                )
                val barcodeEncoder = BarcodeEncoder()
                val bitmap = barcodeEncoder.createBitmap(matrix)
                binding.ivIconItemInfo.setImageBitmap(bitmap)
            } catch (e: WriterException) {
                e.printStackTrace()
            }
        }

        inviteVm.selectShop.observe(viewLifecycleOwner) {
            //选择了门店
            SpUtil.selectInviteShop = it
            binding.tvNoShop.visibility = View.GONE
            binding.layoutHasShop.visibility = View.VISIBLE
            binding.tvShopName.text =
                (CityConstant.cityMap[it.msiCityCode].toString() + "·" + it.msiNameSimple)
        }

        // Each refresh signal asks for the invite id again, the same call initData makes.
        inviteVm.isFreshErWeiMa.runOnce(viewLifecycleOwner) {
            //刷新二维码
            inviteVm.getUserInviteId()
        }

        //头像
        binding.ivHeadUser.apply {
            // Throws if SpUtil holds no user info; a head URI starting with "$" carries a drawable
            // id, so "$123" becomes setImageResource(123).
            val ivHead = SpUtil.userInfoModel!!.headUri.toJingTuFileUri()
            if (ivHead.startsWith("$")) {
                setImageResource(ivHead.replaceFirst("$", "").toInt())
            } else {
                Glide.with(context).load(ivHead).into(this)
            }
        }
        //昵称
        binding.tvUserNickName.text = SpUtil.userInfoModel!!.nickName

        inviteVm.selectedType.runOnce(viewLifecycleOwner) {
            val url = inviteVm.inviteUrl.value?.peekContent() ?: return@runOnce
            // Only the names "QQ", "微信" and "朋友圈" trigger a share; any other name does nothing.
            when (it.name) {
                "QQ" -> {
                    // Nothing is shared until inviteUrl holds a value.
                    inviteVm.shareQQ(
                        requireActivity(),
                        requireContext(),
                        url
                    )
                }

                "微信" -> {
                    // The WeChat session scene sends to a chat, while 139 uses the timeline scene
                    // for the same link.
                    inviteVm.shareWx(
                        requireContext(),
                        url,
                        SendMessageToWX.Req.WXSceneSession
                    )
                }

                "朋友圈" -> {
                    inviteVm.shareWx(
                        requireContext(),
                        url,
                        SendMessageToWX.Req.WXSceneTimeline
                    )
                }
            }
        }
    }

    private fun setClicks() {
        binding.tvSavePic.setOnClickListener {
            PermissionX.init(requireActivity())
                .permissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                )
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        // drawToBitmap renders the whole invite layout, so the saved image matches
                        // what is on screen; it throws if that view has not been laid out.
                        SavePicUtils.instance.saveImage29(
                            requireContext(),
                            binding.layoutInviteHole.drawToBitmap()
                        )
                    } else {
                        "需要打开读取权限才能使用~".showToast()
                    }
                }
        }

        binding.tvSelectShop.setOnClickListener {
            // No result is read here; the store label changes when inviteVm.selectShop emits.
            IviteCityDialog.getInstance().show(childFragmentManager)
        }

        //关闭
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvShare.setOnClickListener {
            InviteShareTypeDialog.getInstance().show(childFragmentManager)
        }
    }

    companion object {
        fun getInstance(): InviteDialogFragment {
            val instance = InviteDialogFragment().apply {
                // Called with no values, so the dialog carries no arguments.
                setArguments()
            }
            return instance
        }
    }
}
