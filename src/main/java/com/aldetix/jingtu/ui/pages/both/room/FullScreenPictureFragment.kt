/*
 * Shows one picture full screen in a dialog and offers save and, outside chat mode, share actions
 * for it. initView binds the layout, reads the open mode and image URI from the arguments, then
 * starts a coroutine that asks the activity-scoped FullScreenPictureViewModel to download the
 * picture and loads the resulting file with Glide, while the view model's loading flag toggles the
 * spinner. A tap anywhere dismisses the dialog; a long press opens a bottom popup. The save and
 * share actions read state from the same shared view model that the download filled. The download
 * job is cancelled when the view is destroyed.
 */
package com.aldetix.jingtu.ui.pages.both.room

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.common.component.BottomOption
import com.aldetix.jingtu.common.component.BottomOptionPopup
import com.aldetix.jingtu.common.setArguments
import com.aldetix.jingtu.common.setGone
import com.aldetix.jingtu.common.setVisible
import com.aldetix.jingtu.databinding.FragmentFullscreenPictureBinding
import com.aldetix.jingtu.ui.pages.both.RoomActivity
import com.aldetix.jingtu.ui.viewmodel.room.FullScreenPictureViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class FullScreenPictureFragment : BaseDialogFragment(0) {

    override val layoutId = R.layout.fragment_fullscreen_picture

    companion object {
        //从主页点击列表
        const val ENTER_MODE_ROOM_STORY = 1

        //从聊天页点击图片消息
        const val ENTER_MODE_ROOM_CHAT = 0
        /**
         * Both values go into the fragment arguments, so they are restored if the system recreates
         * the dialog.
         */
        fun getInstance(openType:Int, imageUri: String): FullScreenPictureFragment {
            val fragment = FullScreenPictureFragment()
            fragment.setArguments("openType" to openType, "imageUri" to imageUri)
            return fragment
        }
    }
    lateinit var binding: FragmentFullscreenPictureBinding
    private var openType = 0
    private lateinit var imageUri:String
    /**
     * Kept so onDestroyView can cancel a download that is still running.
     */
    private var downloadJob: Job? = null


    override fun initView(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.let {
            BarUtils.setNavBarColor(it, Color.parseColor("#000000")) //设置底部导航条颜色
        }
        // The binding must be assigned here, before initViews and setClicks, because both use it.
        binding = FragmentFullscreenPictureBinding.bind(view)
        initData()
        initViews()
        setClicks()

    }

    private fun initData(){
        openType = requireArguments().getInt("openType",ENTER_MODE_ROOM_CHAT)
        // A missing URI becomes an empty string rather than null.
        imageUri = requireArguments().getString("imageUri","")

    }

    private fun initViews(){

        arguments?.get("imageUri")?.let {
            // MainScope is not tied to the view lifecycle, which is why the job is stored and
            // cancelled by hand; a null file from downloadPicture leaves the image empty.
            downloadJob = MainScope().launch {
                fullScreenPictureVM.downloadPicture(it.toString())?.let { file ->
                    Glide.with(App.appContext).load(file).into(binding.ivPicture)

                }
            }
        }

       //viewmodel
        fullScreenPictureVM.istoShowLoading.observe(viewLifecycleOwner,{
            if (it){
                binding.spinkitviewLoading.setVisible()
            }else{
                binding.spinkitviewLoading.setGone()
            }
        })
    }

    override fun onDestroyView() {
        // This is cancelled before super so that a late download result never loads into a
        // destroyed binding.
        downloadJob?.cancel()
        downloadJob = null
        super.onDestroyView()
    }

    private fun setClicks(){
        binding.layoutFullscreenPicture.setOnClickListener{
            dismissAllowingStateLoss()
            return@setOnClickListener
        }

        //长按大图、任何地方都弹出一个底部的弹框，有保存和分享两个点击item
        binding.layoutFullscreenPicture.setOnLongClickListener {
            showBottomPopup()
            return@setOnLongClickListener true
        }

        binding.ivPicture.setOnLongClickListener {
            showBottomPopup()
            return@setOnLongClickListener true
        }

    }

    private fun showBottomPopup(){
        // A missing "openType" reads as 0, which equals ENTER_MODE_ROOM_CHAT, so sharing is left
        // out.
        val entermode = arguments?.getInt("openType")?: 0
        val uri = arguments?.get("imageUri")
        val optionSave = BottomOption(
            "保存图片"
        ) {
            //保存该图片
            uri?: return@BottomOption
            fullScreenPictureVM.savePicture()
        }

        val optionShare = BottomOption("展示图片") {
            //分享该图片
            val roomActivity = activity
            // Sharing only works when the host is RoomActivity, and only after a file was
            // downloaded; otherwise the tap does nothing.
            if (roomActivity is RoomActivity) {
                val openedPictureFile = fullScreenPictureVM.getOpenedPictureFile()
                openedPictureFile?.let {
                    roomActivity.sendPicture(Uri.fromFile(openedPictureFile))
                }

            }
        }

        val options = arrayListOf<BottomOption>(optionSave)
        // For example, openType 1 (story) gives save and share, while 0 (chat) gives save only.
        if (entermode != ENTER_MODE_ROOM_CHAT){
            options.add(optionShare)
        }

        val popup = BottomOptionPopup.getInstance(options)
        popup.show(childFragmentManager)
    }

    /**
     * This is scoped to the activity, so the instance outlives this dialog; it is first created in
     * initViews.
     */
    internal val fullScreenPictureVM by lazy {
        ViewModelProvider(this.activity as ViewModelStoreOwner).get(
            FullScreenPictureViewModel::class.java
        )
    }


}
