/*
 * Lets the user edit their profile: nickname, description, birthday, sex and avatar, plus GM
 * labels and a separate GM avatar when both SpUtil.isGmMode and SpUtil.isOfficialServer are true.
 * Data starts in the activity-scoped EditUserInfoViewModel, which initView loads through initData;
 * the LiveData observers in initBindings then fill the views, and the title confirm sends the
 * edited fields back through updateInfo. In GM mode a new avatar goes from permission request to
 * gallery to crop to addSelectedImage, then through Luban compression to updateHeadFromLocal.
 * Otherwise a preset head picker opens instead. Result launchers are registered in onAttach, and
 * the layout listeners added in initView are removed in onDestroyView.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.updateinfo

import android.Manifest
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.ext.toJingTuFileUri
import com.aldetix.jingtu.data.constants.GameConstant
import com.aldetix.jingtu.databinding.FragmentUpdateUserinfoBinding
import com.aldetix.jingtu.sys.sensitive.SensitiveWordFilter
import com.aldetix.jingtu.thirdPart.LubanUtils
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.both.main.gminfo.EditGmInfoLabelAdapter
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.createorder.ShopOrderSelectDateDialog
import com.aldetix.jingtu.ui.pages.both.selectserver.updateinfo.selecthead.UserHeadSelectFragment
import com.aldetix.jingtu.ui.pages.player.main.roles.roleaiimage.OnTagClickListener
import com.aldetix.jingtu.utils.SpUtil
import com.aldetix.jingtu.utils.activityresult.GalleryResultContract
import com.aldetix.jingtu.utils.activityresult.UcropResultContract
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint
import com.aldetix.jingtu.common.base.BaseFragment
import java.io.File
import kotlinx.coroutines.launch
import timber.log.Timber
import top.zibin.luban.OnCompressListener

@AndroidEntryPoint(BaseFragment::class)
class EditUserInfoFragment : Hilt_EditUserInfoFragment() {

    override val layoutId: Int
        get() = R.layout.fragment_update_userinfo
    private val binding: FragmentUpdateUserinfoBinding by FragmentBindingDelegate {
        return@FragmentBindingDelegate FragmentUpdateUserinfoBinding.bind(requireView())
    }

    /**
     * Scoped to the activity, so this fragment and any other fragment of the same activity get one
     * shared instance; initData still reloads it each time the view is built.
     */
    private val editUserInfoVM: EditUserInfoViewModel by activityViewModels()


    /**
     * The window pans instead of resizing, so the keyboard check in initView reads the visible
     * display frame rather than waiting for a smaller layout.
     */
    override val keyboardMode: Int
        get() = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN

    /**
     * Nothing is saved until the title confirm runs, so leaving through this dialog drops every
     * unsaved edit; the screen closes only when the user confirms.
     */
    override var onBackPressed: (() -> Unit)? = {
        val dialog = BaseConfirmDialogFragment.getInstance().apply {
            title = "退出将不保存修改内容"
            content = "确定退出修改吗? "
            setConfirmListener {
                dismiss()
                findNavController().navigateUp()
            }
        }
        dialog.show(childFragmentManager)
    }

    lateinit var gmInfoLabelAdapter: EditGmInfoLabelAdapter
    private lateinit var galleryLauncher: ActivityResultLauncher<Unit>
    private lateinit var uCropLauncher: ActivityResultLauncher<Uri>

    /**
     * Launchers are registered here because registerForActivityResult must run before the fragment
     * is created. A null gallery result, such as a cancel, stops the flow; a picked Uri goes to
     * the crop screen, and a cropped Uri goes to addSelectedImage. The gallery callback can use
     * uCropLauncher because it only runs after both are assigned.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        galleryLauncher = registerForActivityResult(GalleryResultContract()) {
            it?.let {
                uCropLauncher.launch(it)
            }
        }

        uCropLauncher = registerForActivityResult(UcropResultContract()) {
            it?.let {
                addSelectedImage(it)
            }
        }
    }

    /**
     * The gallery opens only when READ_EXTERNAL_STORAGE is granted; if the user denies it, a toast
     * is shown and nothing else happens.
     */
    private fun toGallery() {

        PermissionX.init(requireActivity())
            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    galleryLauncher.launch(Unit)
                } else {
                    showToast("需要打开读取权限才能使用~")
                }
            }
    }


    override fun onPause() {
        super.onPause()
    }


    /**
     * Both listeners are removed and set to null so the tree observers stop calling into a view
     * that is being destroyed, and a rebuilt view starts with no listeners.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        globalLayoutListener?.let {
            binding.scrollView.viewTreeObserver.removeOnGlobalLayoutListener(
                it
            )
        }
        globalEditListener?.let {
            binding.edtDesc.viewTreeObserver.removeOnGlobalLayoutListener(
                it
            )
        }
        globalLayoutListener = null
        globalEditListener = null
    }

    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var globalEditListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * initViews must run before initBindings, because the gmInfoLabelAdapter used by the
     * gmLabelList observer is a lateinit set there.
     */
    override fun initView(v: View, savedInstanceState: Bundle?) {
        initViews()
        initData()
        initBindings()
        setClicks()

        // The keyboard scroll and the description line trim are only needed for the GM layout, so
        // they are added only in that mode.
        if (SpUtil.isGmMode && SpUtil.isOfficialServer) {
            // When the soft keyboard is shown, scroll down to the bottom anchor view
            globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                val r = Rect()
                binding.root.getWindowVisibleDisplayFrame(r)
                val screenHeight = binding.root.height
                // This is the root height minus the bottom of the visible frame. For example, a
                // root of 2000 px with a visible bottom of 1200 px gives 800, which counts as an
                // open keyboard; a gap of 100 px or less counts as closed.
                val keypadHeight = screenHeight - r.bottom

                if (keypadHeight > 100) {
                    // Posted so the scroll runs after the current layout pass, once temp has its
                    // final bottom.
                    binding.scrollView.post {
                        binding.scrollView.scrollTo(0, binding.temp.bottom)
                    }
                }
            }
            binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

            // This listener limits the description to five visual lines, wrapped lines included,
            // unlike the InputFilter, which only counts newline characters. getLineStart(5) is
            // where the sixth line begins, so text that wraps to seven lines is cut there. The
            // setText call triggers another layout that has five lines or fewer, so the trim does
            // not repeat.
            globalEditListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    var layout = binding.edtDesc.layout
                    if (layout != null) {
                        var lineCount = layout.lineCount
                        if (lineCount > 5) {
                            var text = binding.edtDesc.text.toString()
                            var index = layout.getLineStart(5)
                            binding.edtDesc.setText(text.substring(0, index))
                            showToast("最多五行")
                        }
                    }
                }

            }

            binding.edtDesc.viewTreeObserver.addOnGlobalLayoutListener(globalEditListener)

            // Posted so the first screen starts at the top after layout.
            binding.scrollView.post {
                binding.scrollView.scrollTo(0, 0)
            }
        }
    }

    private fun initViews() {
        // The adapter takes the fixed GM_LABEL list and the view model; tag clicks do nothing
        // here.
        gmInfoLabelAdapter = EditGmInfoLabelAdapter(
            GameConstant.GM_LABEL,
            object : OnTagClickListener {
                override fun onTagClick(position: Int) {
                }

            },
            editUserInfoVM
        )

        binding.layoutGmLabel.run {
            layoutManager = GridLayoutManager(context, 4)
            adapter = gmInfoLabelAdapter
        }

        // The GM info section, with its labels, is shown only in GM mode on the official server.
        binding.layoutGmInfo.visibility = if (SpUtil.isGmMode && SpUtil.isOfficialServer) View.VISIBLE else View.GONE


    }

    private fun initData() {
        editUserInfoVM.initList()
        editUserInfoVM.getUserInfo()
    }

    private fun initBindings() {
        // Each emission calls setText, which replaces whatever the user has typed so far.
        editUserInfoVM.usrNickName.observe(viewLifecycleOwner) {
            binding.edtName.setText(it)
        }
        editUserInfoVM.usrDesc.observe(viewLifecycleOwner) {
            binding.edtDesc.setText(it)
        }
        editUserInfoVM.usrBirthday.observe(viewLifecycleOwner) {
            // The value is expected as eight digits, which are split 4-2-2; for example "19990215"
            // is shown as "1999-02-15". Empty or shorter values show a blank, and any characters
            // after the eighth are ignored.
            if (StringUtils.isEmpty(it) || it.length < 8) {
                binding.tvBirthday.text = ""
            } else {
                binding.tvBirthday.text = it.substring(0, 4) + "-" + it.substring(4, 6) + "-" + it.substring(6, 8)
            }
        }
        // All selections are cleared first. Then each GM_LABEL index whose adapter item is in the
        // emitted list is marked again, so labels dropped from the list end up unselected.
        editUserInfoVM.gmLabelList.observe(viewLifecycleOwner) {
            gmInfoLabelAdapter.unSelectAll()

            GameConstant.GM_LABEL.forEachIndexed { index, _ ->
                if (it.contains(gmInfoLabelAdapter.getItem(index))) {
                    gmInfoLabelAdapter.setSelected(index)
                }
            }

            gmInfoLabelAdapter.notifyDataSetChanged()
        }
        // The normal avatar is shown only outside GM official mode. A uri string starting with "$"
        // holds a drawable resource id after the "$", which is loaded with setImageResource; a
        // non-numeric rest makes toInt throw. Any other string is loaded by Glide.
        editUserInfoVM.usrHead.observe(viewLifecycleOwner) {
            if (!SpUtil.isGmMode || !SpUtil.isOfficialServer) {
                binding.ivGmHeadview.visibility = View.GONE
                binding.ivHeadview.visibility = View.VISIBLE

                binding.ivHeadview.let { iv ->
                    var uriString = it.toJingTuFileUri()
                    if (uriString.startsWith("$")) {
                        val drawableId = uriString.replaceFirst("$", "").toInt()
                        iv.setImageResource(drawableId)
                    } else {
                        Glide.with(iv.context).load(uriString).into(iv)
                    }
                }
            }
        }

        // The same "$" resource-id or Glide rule as usrHead, but only in GM official mode and on
        // the GM avatar view.
        editUserInfoVM.gmHead.observe(viewLifecycleOwner) {
            if (SpUtil.isGmMode && SpUtil.isOfficialServer) {
                binding.ivGmHeadview.visibility = View.VISIBLE
                binding.ivHeadview.visibility = View.GONE

                binding.ivGmHeadview.let { iv ->
                    var uriString = it.toJingTuFileUri()
                    if (uriString.startsWith("$")) {
                        val drawableId = uriString.replaceFirst("$", "").toInt()
                        iv.setImageResource(drawableId)
                    } else {
                        Glide.with(iv.context).load(uriString).into(iv)
                    }
                }
            }

        }

        editUserInfoVM.selectedSex.observe(viewLifecycleOwner) {
            binding.tvSex.text = it.name
        }

        // The filter builds the text that would result from the edit. It returns "" to block the
        // whole insertion if the result is over 128 characters or has more than five lines,
        // counted as newlines plus one. Four newlines give five lines and pass; a fifth newline is
        // blocked. Returning null accepts the edit as typed.
        binding.edtDesc.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            val newText = dest.replaceRange(dstart, dend, source.subSequence(start, end))
            // 限制字符数
            if (newText.length > 128) {
                showToast("最多128个字")
                return@InputFilter ""
            }
            var lineCount = 0
            for (i in newText.indices) {
                if (newText[i] == '\n') {
                    lineCount++
                }
            }
            if (lineCount + 1 > 5) {
                showToast("最多五行")
                return@InputFilter ""
            }

            null
        })
    }


    fun setClicks() {

        binding.layoutBirthday.setOnClickListener {

            // A birthday can be set only once: if the stored userInfoModel already has an
            // eight-character birthday, the picker does not open. userInfoModel must be non-null
            // here, or the !! throws.
            if (!StringUtils.isEmpty(SpUtil.userInfoModel!!.usrBirthday) && SpUtil.userInfoModel!!.usrBirthday.length == 8) {
                showToast("无法修改生日")
                return@setOnClickListener
            }

            var selectDate = ShopOrderSelectDateDialog.getInstance(
                "20250101",
                100,
                0,
                1
            )
            selectDate.show(childFragmentManager)

            // Shared by both dialogs: the date dialog's confirm stores the chosen date here and
            // opens the second confirm, and only that second confirm passes the date to
            // setBirthday.
            var birthdayTemp: String = ""
            var confirmDialog = BaseConfirmDialogFragment.getInstance()
            confirmDialog.title = "生日确定后将无法再修改"
            confirmDialog.content = "确认设定生日吗? "
            confirmDialog.setConfirmListener {
                editUserInfoVM.setBirthday(birthdayTemp)
                confirmDialog.dismiss()
            }

            selectDate.setConfirmListener {
                birthdayTemp = selectDate.getDate()
                confirmDialog.show(childFragmentManager)
            }

        }


        // The keyboard is hidden first so it does not stay over the sex selector.
        binding.layoutType.setOnClickListener {
            KeyboardUtils.hideSoftInput(it)
            var selectSex = ItemSelectSexFragment.getInstance()
            selectSex.show(childFragmentManager)
        }
        // Same confirmation as onBackPressed, so the title back button also leaves without saving.
        binding.layoutTitle.setBackListener {
            var bd = BaseConfirmDialogFragment.getInstance()
            bd.title = "退出将不保存修改内容"
            bd.content = "确定退出修改吗? "
            bd.setConfirmListener {
                bd.dismiss()
                bd.findNavController().navigateUp()
            }
            bd.show(childFragmentManager)
        }
        binding.layoutTitle.setConfirmListener {

            // Only the nickname is checked, for emptiness and sensitive words; the description is
            // sent without these checks.
            if (StringUtils.isEmpty(binding.edtName.text)) {
                showToast("昵称不可为空")
                return@setConfirmListener
            }
            var stringFilter = SensitiveWordFilter.getInstance().isHaveSensitiveWord(binding.edtName.text.toString())
            if (stringFilter) {
                showToast("输入名称含有敏感词汇")
            } else {
                // Name and description are trimmed before sending, and the selected label set is
                // copied into a list. The screen navigates up only when updateInfo calls its
                // callback.
                this@EditUserInfoFragment.lifecycleScope.launch {
                    editUserInfoVM.updateInfo(
                        binding.edtName.text.toString().trim(),
                        binding.edtDesc.text.toString().trim(),
                        gmInfoLabelAdapter.getSelectedItemSet().toMutableList()
                    ) {
                        findNavController().navigateUp()
                    }
                }


            }
        }

        // GM official mode uploads a custom image from the gallery; every other mode picks from
        // preset heads in a dialog.
        binding.layoutUpdateHeadview.setOnClickListener {

            if (SpUtil.isGmMode && SpUtil.isOfficialServer) {
                toGallery()
            } else {
                var fragment = UserHeadSelectFragment.getInstance()
                fragment.show(childFragmentManager)
            }
        }

    }

    /**
     * The cropped image is shown right away as a preview, before compression finishes. Luban then
     * compresses the file at uri.path, which must be a file-path Uri or the !! throws. On success
     * the compressed file's Uri goes to updateHeadFromLocal. On error a toast appears and the
     * preview stays, but no head update is sent.
     */
    private fun addSelectedImage(uri: Uri) {
        if (SpUtil.isGmMode && SpUtil.isOfficialServer) {
            binding.ivGmHeadview.let { iv ->
                Glide.with(iv.context).load(uri).into(iv)
            }
        } else {
            binding.ivHeadview.let { iv ->
                Glide.with(iv.context).load(uri).into(iv)
            }
        }


        LubanUtils.getCustomLubanBuilder(requireContext(), uri.path!!)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                override fun onError(e: Throwable) {
                    Timber.d("CropUri: ${e.message}")
                    showToast("只允许上传jpg/png格式图片，请重新选择")
                }

                override fun onSuccess(file: File) {
                    Timber.d("CropUri: ${file.name}")
                    Timber.d("FileSize_After_Luban: ${FileUtils.getSize(file)}")

                    editUserInfoVM.updateHeadFromLocal(file.toUri())

                }
            }).launch()


    }

}
