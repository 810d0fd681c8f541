/*
 * A dialog for viewing and editing a role's name, sex, job, avatar image and head frame. On
 * creation it asks the view model to load the role, then copies the view model's LiveData values
 * into the fields. Edits go back through vm.update and vm.setRoleHeadId. A new avatar goes through
 * gallery, crop and Luban compression, and the compressed file's Uri is kept in vm.headViewUri for
 * getHeadViewFile to read. When the dialog is destroyed it asks the activity-scoped
 * RoleCardViewModel to refresh the card top.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.top.updatebasic

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.example.common_base.ext.getTrimedString
import com.example.common_base.ext.showToast
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.constants.FrameIconConstant
import com.aldetix.jingtu.databinding.FragmentRoleCardBasicBinding
import com.aldetix.jingtu.thirdPart.LubanUtils
import com.aldetix.jingtu.ui.customview.fragment.BottomOption
import com.aldetix.jingtu.ui.customview.fragment.BottomOptionPopup
import com.aldetix.jingtu.ui.pages.player.guide.custom.GuideCreateRoleCustomBasicFragment
import com.aldetix.jingtu.ui.pages.player.guide.rec.GuideCreateRoleRecBasicFragment
import com.aldetix.jingtu.ui.pages.player.main.roles.headframe.RoleSelectHeadFrameFragment
import com.aldetix.jingtu.ui.pages.player.room.rolecard.main.RoleCardViewModel
import com.aldetix.jingtu.utils.SpUtil
import com.aldetix.jingtu.utils.activityresult.GalleryResultContract
import com.aldetix.jingtu.utils.activityresult.UcropResultContract
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import top.zibin.luban.OnCompressListener
import java.io.File
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class EditBasicInfoFragment : BaseDialogFragment() {

    override val layoutId: Int = R.layout.fragment_role_card_basic

    val binding: FragmentRoleCardBasicBinding by viewBinding()

    internal val vm: UpdateBasicInfoViewModel by viewModels()
    /**
     * Scoped to the activity, so other fragments of the same activity share it; here it is used
     * only to request a refresh when this dialog is destroyed.
     */
    private val roleCardVM: RoleCardViewModel by activityViewModels()

    /**
     * Back handling goes through route, whose backFun dismisses this dialog.
     */
    override var onBackPressed: (() -> Unit)? = {
        route.back()
    }

    /**
     * Lazy, so one route instance serves both onBackPressed and the view model, which gets it in
     * setBindings.
     */
    private val route: UpdateBasicInfoFragmentRoute by lazy {
        UpdateBasicInfoFragmentRoute(
            backFun = {
                dismiss()
            },
        )
    }

    private lateinit var galleryLauncher: ActivityResultLauncher<Unit>
    private lateinit var uCropLauncher: ActivityResultLauncher<Uri>
    override val dialogType: Int = 0
    /**
     * The launchers are registered here because registerForActivityResult must be called before
     * the fragment is created. uCropLauncher is assigned before any gallery result can arrive, so
     * the gallery callback can use it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        //启动相册的ActivityResultLauncher
        galleryLauncher = registerForActivityResult(GalleryResultContract()) { uri ->
            uri?.let {
                uCropLauncher.launch(uri)
            }
        }
        uCropLauncher = registerForActivityResult(UcropResultContract()) { uri ->
            uri?.let { addSelectedImage(it) }
        }
    }

    /**
     * The gallery opens only if every requested permission is granted; a partial or full denial
     * shows a toast instead.
     */
    private fun toGallery() {
        PermissionX.init(requireActivity())
            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    //跳转相册
                    galleryLauncher.launch(Unit)
                } else {
                    showToast("需要打开读取权限才能使用~")
                }
            }

    }

    /**
     * initData starts loading before the observers are attached. A value that arrives first still
     * reaches the fields, because LiveData delivers its latest value to a new observer.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        setBindings()
        initViews()
        setClicks()
    }

    override fun onDestroy() {
        roleCardVM.toRefreshRoleCardTop()
        super.onDestroy()
    }

    fun initViews() {
        // Inside either create-role guide fragment, the title bar with its back and confirm
        // actions is hidden, the guide hints are shown, and the head frame row is hidden.
        if (parentFragment is GuideCreateRoleRecBasicFragment || parentFragment is GuideCreateRoleCustomBasicFragment) {
            binding.layoutTitle.visibility = View.GONE
            binding.tvNameGuide.visibility = View.VISIBLE
            binding.tvSexGuide.visibility = View.VISIBLE
            binding.tvJobGuide.visibility = View.VISIBLE
            binding.layoutHeadFrame.visibility = View.GONE
         }
        else{
            binding.layoutTitle.visibility = View.VISIBLE
            binding.tvNameGuide.visibility = View.GONE
            binding.tvSexGuide.visibility = View.GONE
            binding.tvJobGuide.visibility = View.GONE
            binding.layoutHeadFrame.visibility =
                if (SpUtil.userInfoModel?.usrHeadLevel!! > 0 && SpUtil.isOfficialServer()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }


    /**
     * The view model receives the same route, so it can trigger the same dismiss as the back
     * button.
     */
    private fun setBindings() {
        vm.route = route
        // Each emission overwrites whatever the user has typed in the field.
        vm.name.observe(viewLifecycleOwner) {
            binding.edtName.setText(it)
        }
        vm.sex.observe(viewLifecycleOwner) {
            binding.edtSex.setText(it)
        }
        vm.job.observe(viewLifecycleOwner) {
            binding.edtJob.setText(it)
        }
        vm.avatarUri.observe(viewLifecycleOwner) {
            // An empty value leaves the hint visible. A value like "$123" loads drawable resource
            // 123 directly; any other value is handed to Glide as a URL or path.
            if (it.isNotEmpty()) {
                if (it.startsWith("$")) {
                    // A leading "$" marks a local drawable resource id
                    binding.ivHeadView.setImageResource(it.replaceFirst("$", "").toInt())
                } else {
                    Glide.with(binding.ivHeadView.context).load(it).into(binding.ivHeadView)
                }
                binding.tvHeadviewHint.visibility = View.GONE
            }
        }
        vm.avatarId.observe(viewLifecycleOwner) {
            // Both "0" and an id missing from frameIconMap clear the frame image.
            if (it == "0") {
                binding.ivRoleFrame.setImageResource(0)
            } else {
                val iconId = FrameIconConstant.frameIconMap[it.toString()]
                if (iconId != null) {
                    binding.ivRoleFrame.setImageResource(iconId)
                } else {
                    binding.ivRoleFrame.setImageResource(0)
                }
            }
        }
    }

    fun initData() {
        vm.getRoleBasicInfo()
    }

    private fun setClicks() {
        // The frame picker receives the current avatar, modFlag and avatarId, and the id it
        // confirms is passed to vm.setRoleHeadId.
        binding.layoutHeadFrame.setOnClickListener {
            val uri = Uri.parse(
                vm.getRoleInfo().fullAvatar
            )
            RoleSelectHeadFrameFragment.getInstance(uri,
                vm.getRoleInfo().modFlag,
                vm.getRoleInfo().avatarId
            ).also { fm ->
                fm.setConfirmListener {
                    vm.setRoleHeadId(it)
                }
            }.show(childFragmentManager)
        }
        binding.layoutTitle.setBackListener {
            onBackPressed?.invoke()
        }
        binding.layoutTitle.setConfirmListener {
            // Only the job length is checked here. A trimmed job of 17 characters is rejected with
            // a toast, and update is not called.
            if (binding.edtJob.getTrimedString().length > 16) {
                showToast("职业名称最多16字")
                return@setConfirmListener
            }
            vm.update(
                binding.edtName.getTrimedString(),
                binding.edtSex.getTrimedString(),
                binding.edtJob.getTrimedString()
            )
        }
        binding.layoutHeadView.setOnClickListener {
            toGallery()
        }
        binding.layoutRoleHead.setOnClickListener {
            toGallery()
        }
        // The listener returns true for every touch event, so the field never gets normal text
        // input. Sex is chosen only from the three popup options.
        binding.edtSex.setOnTouchListener { v,event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                val frags = mutableListOf(
                    BottomOption("男",
                        function = {
                            binding.edtSex.setText("男")
                        },

                        ),
                    BottomOption("女",
                        function = {
                            binding.edtSex.setText("女")

                        },

                        ),
                    BottomOption("其他",
                        function = {
                            binding.edtSex.setText("其他")
                        },
                    ),
                )
                BottomOptionPopup().also {
                    it.setOptions(frags)
                }.show(childFragmentManager)
            }
            true
        }
    }

    private fun addSelectedImage(uri: Uri) {
        // The uncompressed pick is previewed at once. vm.headViewUri changes only when compression
        // succeeds, so after a failure it keeps its earlier value.
        Glide.with(binding.ivHeadView.context).load(uri).into(binding.ivHeadView)
        // Uses uri.path, the file path of the crop result, as the compression source.
        LubanUtils.getCustomLubanBuilder(requireContext(), uri.path).setCompressListener(object :
            OnCompressListener {
            override fun onStart() {

            }

            override fun onSuccess(file: File) {
                Timber.d("Luban: ${file.path}")
                vm.headViewUri = Uri.fromFile(file)
                binding.tvHeadviewHint.visibility = View.GONE
            }

            override fun onError(e: Throwable) {
                Timber.d("Luban: ${e.message}")
                showToast("图片格式不正确，请重新选择")
                // 压缩失败时执行的方法
            }
        }).launch()
    }

    /**
     * Returns the compressed avatar Uri, or null until a compression has succeeded.
     */
    fun getHeadViewFile(): Uri? {
        return vm.headViewUri
    }
}
