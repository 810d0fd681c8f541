/*
 * Shows one picture full screen in a dialog, with its URI passed through the arguments that
 * getInstance sets. On setup, initData reads the arguments, then initViews starts a coroutine.
 * That coroutine asks the activity-scoped FullScreenPictureViewModel to download the picture and
 * loads the resulting file into the image view with Glide. A spinner follows the view model's
 * istoShowLoading flag. A tap dismisses the dialog, and a long press opens a bottom popup. The
 * popup can save the picture after a storage permission request or, in a game, send the opened
 * file through the shared RoomChatViewModel.
 */
package com.aldetix.jingtu.ui.pages.both.game.fullscreenpicture

import com.example.common_base.base.BaseDialogFragment
import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.permissionx.guolindev.PermissionX
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentFullscreenPictureBinding
import com.aldetix.jingtu.ui.customview.fragment.BottomOption
import com.aldetix.jingtu.ui.customview.fragment.BottomOptionPopup
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FullScreenPictureFragment : BaseDialogFragment() {

    override val layoutId: Int = R.layout.fragment_fullscreen_picture

    override var dialogType = 0

    private val binding by FragmentBindingDelegate { FragmentFullscreenPictureBinding.bind(requireView()) }
    private lateinit var imageUri : String
    /**
     * When true, the popup leaves out the option that sends the picture to chat.
     */
    private var isFromChatFragment = false
    /**
     * Both view models are scoped to the activity, so their state is shared with other fragments
     * of the same activity.
     */
    private val fullScreenPictureVM by activityViewModels<FullScreenPictureViewModel>()
    private val chatVM by activityViewModels<RoomChatViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // initData runs first so the popup can read isFromChatFragment. Missing keys fall back to
        // an empty URI and false.
        initData()
        initViews()
        setClicks()
    }


    private fun initData() {
        imageUri = (requireArguments().getString("imageUri", ""))
        isFromChatFragment = requireArguments().getBoolean("isFromChatFragment", false)
    }

    private fun initViews() {
        arguments?.let {
            // Reads the raw argument, not the imageUri field. If the key is absent, nothing is
            // downloaded and the image view stays empty.
            it.get("imageUri")?.let { item->
                lifecycleScope.launch {
                    val imageFile = fullScreenPictureVM.downloadPicture(item.toString())

                    // A null file leaves the image view unset while the dialog stays open.
                    imageFile?.let {
                        // Glide is given the application context, so the load follows the
                        // application's lifecycle rather than this fragment's.
                        Glide.with(App.appContext).load(it).into(binding.ivPicture)
                        autoScalePictureFile(it)
                    }
                }
            }

        }



        // Observing with viewLifecycleOwner stops the updates once the dialog's view is destroyed.
        fullScreenPictureVM.istoShowLoading.observe(viewLifecycleOwner) {
            binding.spinkitviewLoading.visibility = if (it) View.VISIBLE else View.GONE
        }
    }


    private fun setClicks() {

        binding.ivPicture.setOnClickListener {
            dismiss()
        }

        binding.ivPicture.setOnLongClickListener {
            showBottomPopup()
            // Returning true consumes the long press, so the click listener does not also dismiss
            // the dialog.
            true
        }


    }

    @SuppressLint("CheckResult")
    private fun showBottomPopup() {
        val uri = arguments?.get("imageUri")


        val saveOption = BottomOption(
            "保存图片", function = {
                if (uri != null) {
                    PermissionX.init(requireActivity())
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .request { allGranted, _, _ ->
                            if (allGranted) {
                                // The URI is only checked for null here, and savePicture is called
                                // without it.
                                fullScreenPictureVM.savePicture()
                            } else {
                                showToast("需要打开读取权限才能使用~")
                            }
                        }
                }
            }
        )

        val options = ArrayList<BottomOption>().apply {
            add(saveOption)

            // The send option is added only while the app is in a game and the dialog was not
            // opened from chat.
            if (App.instance.isInGame && !isFromChatFragment) {
                add(BottomOption("展示图片", function = {
                    fullScreenPictureVM.openedPictureFile?.let {
                        val image = it.toUri()
                        chatVM.sendPicture(image)
                    }
                }))
            }
        }


        val bottomOptionPopup = BottomOptionPopup().apply { setOptions(options) }
        // Using childFragmentManager makes the popup a child of this dialog fragment.
        bottomOptionPopup.show(childFragmentManager)
    }

    private fun autoScalePictureFile(image : File){
    }

    companion object {
        /**
         * isFromChatFragment defaults to false, which lets the popup offer the send option when in
         * a game.
         */
        fun getInstance(imageUri: String, isFromChatFragment : Boolean =false): FullScreenPictureFragment {
            return FullScreenPictureFragment().apply { setArguments("imageUri" to imageUri, "isFromChatFragment" to isFromChatFragment) }
        }
    }


}
