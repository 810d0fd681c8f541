/*
 * A dialog for requesting a new or replacement AI role image: the user writes a text description,
 * can add tag phrases and a gallery picture, and submits the request through the activity-scoped
 * RoleAiImageViewModel. A picked picture is size-checked, previewed, re-encoded as a JPEG Base64
 * string and stored with setLrpImage. LiveData observers registered in initViews then redraw the
 * delete button, the sex radio group, the balances and the confirm button. The image status
 * observer decides which listener the confirm button carries: it either starts a generation or
 * opens the last result. Every way of closing goes through beforeDismiss, which asks for
 * confirmation and then clears the sex, the image and the status in the view model.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.roleaiimage

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.StringUtils.isEmpty
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.constants.PayConstant
import com.aldetix.jingtu.databinding.DialogRoleAiImageAddNewBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.ItemGmNameDescDialog
import com.aldetix.jingtu.ui.pages.player.main.mine.UserSuipianChangeJingchenDialog
import com.aldetix.jingtu.ui.pages.player.main.mine.craft.CraftMaterialAdapter
import com.aldetix.jingtu.utils.SpUtil
import com.aldetix.jingtu.utils.activityresult.GalleryResultContract
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import com.example.common_base.base.BaseDialog

@AndroidEntryPoint
class RoleAiImageAddNewDialog : BaseDialog() {

    companion object {
        fun getInstance() = RoleAiImageAddNewDialog().apply {
            setArguments()
        }
    }

    override val layoutId: Int = R.layout.dialog_role_ai_image_add_new
    override val dialogType: Int = 0

    val binding by viewBinding<DialogRoleAiImageAddNewBinding>()
    /**
     * The view model is scoped to the activity, so the picked image and the sex value outlive this
     * dialog's view; only the confirmed close in beforeDismiss resets them.
     */
    val vm by activityViewModels<RoleAiImageViewModel>()

    /**
     * The limit is in megabytes and is multiplied out to bytes at the check, so 4 becomes 4 * 1024
     * * 1024 = 4,194,304 bytes.
     */
    private val MAX_IMAGE_SIZE_MB = 4

    private var itemAdapter:CraftMaterialAdapter?=null
    /**
     * This is assigned in onAttach and launched by toGallery; launching it before onAttach has run
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var galleryLauncher: ActivityResultLauncher<Unit>
    private var uCropLauncher: ActivityResultLauncher<Uri>? = null
    /**
     * The seven tag adapters each take one list from PayConstant.PROMPT_MAP for the role's
     * modFlag, at indices 0 to 6 in declaration order.
     */
    lateinit var faxingAdapter: RoleAiImageLabelAdapter
    lateinit var yanjingAdapter: RoleAiImageLabelAdapter
    lateinit var fushiAdapter: RoleAiImageLabelAdapter
    lateinit var tixingAdapter: RoleAiImageLabelAdapter
    lateinit var shenqingAdapter: RoleAiImageLabelAdapter
    lateinit var nianlingAdapter: RoleAiImageLabelAdapter
    lateinit var beijingAdapter: RoleAiImageLabelAdapter


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The launcher is registered in onAttach because registerForActivityResult has to be
        // called before the fragment is started.
        galleryLauncher = registerForActivityResult(GalleryResultContract()) {
            uri -> uri?.let {
                // The descriptor is opened only to read the byte length; the `!!` throws if the
                // content resolver returns null for the uri.
                val am = context.contentResolver.openAssetFileDescriptor(uri,"r")
                val fileSize = am!!.length
                am.close()
                // The byte count is compared directly, so any file larger than the limit is
                // refused.
                if(fileSize > MAX_IMAGE_SIZE_MB * 1024L * 1024L) showToast("图片超过最大限制大小(${MAX_IMAGE_SIZE_MB}MB)")
                else {
                    // The preview uses the original uri with a center crop and 20 px rounded
                    // corners, independent of the re-encoded data below.
                    Glide.with(this)
                        .load(it)
                        .apply(
                            RequestOptions().transform(
                                CenterCrop(),
                                RoundedCorners(20)
                            )
                        )
                        .into(binding.ivSelectImage)
                    // The full-size image is decoded from the uri; if the data cannot be decoded,
                    // decodeStream returns null and the scaling on the next line throws.
                    var bitmap=context.contentResolver.openInputStream(it).use { stream -> BitmapFactory.decodeStream(stream) }
                    // The target size equals the source size, so a 1080x1920 bitmap stays
                    // 1080x1920; only a copy is produced.
                    val resizedBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.width, bitmap.height, true)
                    val outputStream = ByteArrayOutputStream()
                    resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream) // 压缩图像
                    val imageData = outputStream.toByteArray()
                    // Flag 0 is Base64.DEFAULT, which wraps lines; onResume decodes the stored
                    // value with the same flag.
                    val base64Data = Base64.encodeToString(imageData,0)
                    vm.setLrpImage(base64Data)
                    val encode: String = Base64.encodeToString(imageData,0)
                    vm.setLrpImage(encode)
                }
            }
        }
    }

    /**
     * initViews has to run before setClicks, because it creates the adapters and observers that
     * the click handlers rely on through the view model.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initViews()
        setBindings()
        setClicks()
    }

    /**
     * When the dialog comes back to the foreground, the stored Base64 image is decoded and shown
     * again, since the view model keeps it while the view may have been rebuilt. This preview has
     * rounded corners but no center crop.
     */
    override fun onResume() {
        if(!isEmpty(vm.getLrpImage().value)){
            val decodeString: ByteArray = Base64.decode(vm.getLrpImage().value!!,Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(decodeString,0,decodeString.size)

            Glide.with(this)
                .load(bitmap)
                .transform(RoundedCorners(20))
                .into(binding.ivSelectImage)
        }
        super.onResume()
    }

    /**
     * This is set by the replace-id observer and read only when the image status observer handles
     * status 0. If the replace id changes after that, the button keeps its old text until the
     * status is emitted again.
     */
    var titleString = "开启1组新形象"

    /**
     * The system back press follows the same confirmation path as the title bar's back button.
     */
    override var onBackPressed: () -> Unit = {
        beforeDismiss { dismiss() }
    }

    private fun initViews() {
        // An empty replace id means a new image is being added; any other value means an existing
        // one is being replaced.
        vm.getReplaceGupId().observe(viewLifecycleOwner){
            if(isEmpty(it)) {
                binding.layoutTitle.updateTitle("添加形象")
                titleString = "开启1组新形象"
            }
            else {
                binding.layoutTitle.updateTitle("替换形象")
                titleString = "替换形象"
            }
        }
        // The role's modFlag chooses both the example hint ("BEWIN" gets one example, every other
        // flag gets the second) and the key used to look up the tag lists.
        val roleFlag = vm.getRoleInfo().modFlag
        binding.edtContent.hint = when(roleFlag){
            "BEWIN" -> "输入自然的语言,包含五官、发型、服饰、背景等。\n例如:金色长卷发,墨绿色眼睛的青年女子,穿着魔法袍,表情严肃,背景是一片森林。"
            else ->  "输入自然的语言,包含五官、发型、服饰、背景等。\n例如:深棕色短发,蓝眼睛的青年男子,穿着黑色西装,面带微笑,背景是夜晚到城市街道。"
        }
        // PROMPT_MAP[roleFlag]!! throws if the flag has no entry, and get(0..6) needs at least
        // seven lists. Tapping a tag appends the tag and a comma and moves the cursor to the end,
        // so text "A," plus tag "B" becomes "A,B,".
        faxingAdapter = RoleAiImageLabelAdapter(PayConstant.PROMPT_MAP[roleFlag]!!.get(0)) {
            binding.edtContent.setText("${binding.edtContent.text}${faxingAdapter.getItem(it)}" + ",")
            binding.edtContent.setSelection( binding.edtContent.text.length)
        }
        yanjingAdapter = RoleAiImageLabelAdapter(PayConstant.PROMPT_MAP[roleFlag]!!.get(1)) {
            binding.edtContent.setText("${binding.edtContent.text}${yanjingAdapter.getItem(it)}" + ",")
            binding.edtContent.setSelection( binding.edtContent.text.length)
        }
        fushiAdapter = RoleAiImageLabelAdapter(PayConstant.PROMPT_MAP[roleFlag]!!.get(2)) {
            binding.edtContent.setText("${binding.edtContent.text}${fushiAdapter.getItem(it)}" + ",")
            binding.edtContent.setSelection( binding.edtContent.text.length)
        }
        tixingAdapter = RoleAiImageLabelAdapter(PayConstant.PROMPT_MAP[roleFlag]!!.get(3)) {
            binding.edtContent.setText("${binding.edtContent.text}${tixingAdapter.getItem(it)}" + ",")
            binding.edtContent.setSelection( binding.edtContent.text.length)
        }
        shenqingAdapter = RoleAiImageLabelAdapter(PayConstant.PROMPT_MAP[roleFlag]!!.get(4)) {
            binding.edtContent.setText("${binding.edtContent.text}${shenqingAdapter.getItem(it)}" + ",")
            binding.edtContent.setSelection( binding.edtContent.text.length)
        }
        nianlingAdapter = RoleAiImageLabelAdapter(PayConstant.PROMPT_MAP[roleFlag]!!.get(5)) {
            binding.edtContent.setText("${binding.edtContent.text}${nianlingAdapter.getItem(it)}" + ",")
            binding.edtContent.setSelection( binding.edtContent.text.length)
        }
        beijingAdapter = RoleAiImageLabelAdapter(PayConstant.PROMPT_MAP[roleFlag]!!.get(6)) {
            binding.edtContent.setText("${binding.edtContent.text}${beijingAdapter.getItem(it)}" + ",")
            binding.edtContent.setSelection( binding.edtContent.text.length)
        }
        binding.layoutFaxing.setAdapter(faxingAdapter)
        binding.layoutYanjing.setAdapter(yanjingAdapter)
        binding.layoutFushi.setAdapter(fushiAdapter)
        binding.layoutTixing.setAdapter(tixingAdapter)
        binding.layoutShenqing.setAdapter(shenqingAdapter)
        binding.layoutNianling.setAdapter(nianlingAdapter)
        binding.layoutBeijing.setAdapter(beijingAdapter)

        // Exactly one of the three sex tiles is highlighted for the values 0, 1 and 2; any other
        // value leaves the tiles as they are. These tiles only reflect vm.getSex() and do not feed
        // the request.
        vm.getSex().observe(viewLifecycleOwner){
            when(it){
                0 -> {
                    binding.layoutSexMan.setBackgroundResource(R.drawable.background_3d4456_r6)
                    binding.ivSexMan.setBackgroundResource(R.drawable.icon_sex_man_ai_ss)
                    binding.tvSexMan.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.layoutSexWoman.setBackgroundResource(R.drawable.backbround_stoke_3d4456_r6s1)
                    binding.ivSexWoman.setBackgroundResource(R.drawable.icon_sex_woman_default)
                    binding.tvSexWoman.setTextColor(Color.parseColor("#3D4456"))
                    binding.layoutSexOther.setBackgroundResource(R.drawable.backbround_stoke_3d4456_r6s1)
                    binding.ivSexOther.setBackgroundResource(R.drawable.icon_sex_other_default)
                    binding.tvSexOther.setTextColor(Color.parseColor("#3D4456"))
                }
                1 -> {
                    binding.layoutSexMan.setBackgroundResource(R.drawable.backbround_stoke_3d4456_r6s1)
                    binding.ivSexMan.setBackgroundResource(R.drawable.icon_sex_man_default)
                    binding.tvSexMan.setTextColor(Color.parseColor("#3D4456"))
                    binding.layoutSexWoman.setBackgroundResource(R.drawable.background_3d4456_r6)
                    binding.ivSexWoman.setBackgroundResource(R.drawable.icon_sex_woman_ai_ss)
                    binding.tvSexWoman.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.layoutSexOther.setBackgroundResource(R.drawable.backbround_stoke_3d4456_r6s1)
                    binding.ivSexOther.setBackgroundResource(R.drawable.icon_sex_other_default)
                    binding.tvSexOther.setTextColor(Color.parseColor("#3D4456"))
                }
                2 -> {
                    binding.layoutSexMan.setBackgroundResource(R.drawable.backbround_stoke_3d4456_r6s1)
                    binding.ivSexMan.setBackgroundResource(R.drawable.icon_sex_man_default)
                    binding.tvSexMan.setTextColor(Color.parseColor("#3D4456"))
                    binding.layoutSexWoman.setBackgroundResource(R.drawable.backbround_stoke_3d4456_r6s1)
                    binding.ivSexWoman.setBackgroundResource(R.drawable.icon_sex_woman_default)
                    binding.tvSexWoman.setTextColor(Color.parseColor("#3D4456"))
                    binding.layoutSexOther.setBackgroundResource(R.drawable.background_3d4456_r6)
                    binding.ivSexOther.setBackgroundResource(R.drawable.icon_sex_other_ai_ss)
                    binding.tvSexOther.setTextColor(Color.parseColor("#FFFFFF"))
                }
            }
        }

        // The balance appears twice: once on its own, and once as the fixed ROLE_AI_IMAGE_COST
        // over the current balance.
        vm.puaValue.observe(viewLifecycleOwner) {
            binding.tvJingchen.text = "镜尘  ${it}"
            binding.tvConsumeJingchen.text = "${PayConstant.ROLE_AI_IMAGE_COST}/${it}"
        }
        vm.puaValueDebris.observe(viewLifecycleOwner) {
            binding.tvSuipian.text = "异界碎片  ${it}"
        }
        // Without an image, the radios are greyed and disabled. check(0) matches no button, so the
        // checked one is cleared and checkedRadioButtonId becomes 0, which the create listener
        // maps to sex 2. With an image, the radios are enabled and reset to rb_nan each time the
        // image value changes.
        vm.getLrpImage().observe(viewLifecycleOwner) {
            binding.ivDeleteImage.isVisible = !isEmpty(it)
            if(isEmpty(it)){
                binding.tvPowerTile.setTextColor(Color.parseColor("#C5C5C5"))
                binding.rbNan.setTextColor(Color.parseColor("#C5C5C5"))
                binding.rbNv.setTextColor(Color.parseColor("#C5C5C5"))
                binding.rbOther.setTextColor(Color.parseColor("#C5C5C5"))
                binding.groupSex.check(0)
                binding.rbNan.isEnabled = false
                binding.rbNv.isEnabled = false
                binding.rbOther.isEnabled = false
            }
            else{
                binding.tvPowerTile.setTextColor(Color.parseColor("#333333"))
                binding.rbNan.setTextColor(Color.parseColor("#333333"))
                binding.rbNv.setTextColor(Color.parseColor("#333333"))
                binding.rbOther.setTextColor(Color.parseColor("#333333"))
                binding.rbNan.isEnabled = true
                binding.rbNv.isEnabled = true
                binding.rbOther.isEnabled = true
                binding.groupSex.check(binding.rbNan.id)
            }
        }
        // Status 0 shows the cost and wires the create flow. Statuses 1 and 3 hide the cost and
        // open the previous result. Any other value leaves the button's text and listener as they
        // were.
        vm.getImageStt().observe(viewLifecycleOwner){
            when(it){
                0 -> {
                    binding.layoutConsumeJingchen.visibility = View.VISIBLE
                    binding.tvConfirm.setText(titleString)
                    binding.tvConfirm.setOnClickListener(CreateAiImageClickListener(binding,this))
                }
                1 -> {
                    binding.layoutConsumeJingchen.visibility = View.GONE
                    binding.tvConfirm.setText("查看上次生成结果")
                    binding.tvConfirm.setOnClickListener(OpenResultClickListener(this))
                }
                3 -> {
                    binding.layoutConsumeJingchen.visibility = View.GONE
                    binding.tvConfirm.setText("查看上次生成结果")
                    binding.tvConfirm.setOnClickListener(OpenResultClickListener2(this))
                }
            }
        }

    }

    /**
     * The checks run in order and each returns early: empty description, then a full library, then
     * too little balance. Only when all pass is the request sent and the result dialog shown.
     */
    class CreateAiImageClickListener(private val binding:DialogRoleAiImageAddNewBinding,private val dialog:RoleAiImageAddNewDialog): View.OnClickListener {
        @SingleClick(1000)
        override fun onClick(it: View?) {
            if(isEmpty(binding.edtContent.text.toString())){
                showToast("请输入或选择形象描述")
                return
            }
            // The full-library check applies only when replaceGupId is empty or "0", so replacing
            // an existing image bypasses the 11-image limit. The `!!` throws if the list has not
            // been set yet.
            val replaceId = dialog.vm.getReplaceGupId().value
            if(dialog.vm.roleIamgeList.value!!.size >= 11 && (isEmpty(replaceId) || replaceId == "0")){
                showToast("角色形象库已满")
                return
            }
            // The balance checked here is read from SpUtil.jingchen, not from the puaValue shown
            // on screen. A shortfall opens ItemGmNameDescDialog with type 3 instead of sending the
            // request.
            if(SpUtil.jingchen < PayConstant.ROLE_AI_IMAGE_COST){
                val gotoGMDialog = ItemGmNameDescDialog.getInstance("",3)
                gotoGMDialog.show(dialog.childFragmentManager)
                return
            }
            // The view model's creation info is set to null before the new request is made.
            dialog.vm.setCreateRoLeImageInfo(null)
            var resultDialog = RoleAiImageSelectNewDialog.getInstance("")

            var sex = 0
            // The request takes sex from the radio group, not from vm.getSex() set by the tile clicks.
            // No selection, or anything other than rb_nan or rb_nv, maps to 2.
            when(dialog.binding.groupSex.checkedRadioButtonId){
                R.id.rb_nan -> sex=0
                R.id.rb_nv -> sex=1
                else -> sex=2
            }
            // The result dialog follows the generation through the view model; a failed request
            // closes it.
            dialog.vm.createAiImage(RoleAiImageModel(lrpContent = binding.edtContent.text.toString(),lrpSex=sex) ,
                successFun = {
                },
                errorFun = {
                    resultDialog.dismiss()
                }
            )
            // The result dialog is shown as soon as the request is issued, without waiting for
            // success; only errorFun acts on it afterwards.
            resultDialog.show(dialog.childFragmentManager)

        }
    }
    /**
     * This listener and OpenResultClickListener2 both call vm.openResultDialog(); status 1 wires
     * the first and status 3 wires the second.
     */
    class OpenResultClickListener(private val dialog:RoleAiImageAddNewDialog): View.OnClickListener {
        @SingleClick(1000)
        override fun onClick(p0: View?) {
            dialog.vm.openResultDialog()
        }
    }
    class OpenResultClickListener2(private val dialog:RoleAiImageAddNewDialog): View.OnClickListener {
        @SingleClick(1000)
        override fun onClick(p0: View?) {
            dialog.vm.openResultDialog()
        }
    }

    private fun setBindings() {}

    private fun setClicks() {
        // Clearing the image through setLrpImage("") fires the image observer, which hides this
        // delete button, disables the sex radios and clears their selection.
        binding.ivDeleteImage.setOnClickListener {
            var resId:Int = 0
            var uri: String =""
            binding.ivSelectImage.apply {
                // A "$"-prefixed value holds a drawable resource id
                if (uri.startsWith("$")) {
                    resId = uri.replaceFirst("$", "").toInt()
                    this.setImageResource(resId)
                } else {
                    Glide.with(this.context).load(uri).into(this)
                }
            }
            vm.setLrpImage("")
        }

        // Confirming the exchange dialog calls vm.resetAsset(); the puaValue and puaValueDebris
        // observers redraw whatever balances the view model then emits.
        binding.layoutChangeJingchen.setOnClickListener {
            val changeDialog = UserSuipianChangeJingchenDialog.getInstance()
            changeDialog.setConfirmListener {
                vm.resetAsset()
            }
            changeDialog.show(childFragmentManager)
        }

        // The tile clicks change only vm.getSex() and the tile highlight; the sex sent with a
        // request comes from the radio group.
        binding.layoutSexMan.setOnClickListener {
            vm.setSex(0)
        }
        binding.layoutSexWoman.setOnClickListener {
            vm.setSex(1)
        }
        binding.layoutSexOther.setOnClickListener {
            vm.setSex(2)
        }
        binding.layoutTitle.setBackListener {
            beforeDismiss { dismiss() }
        }
        binding.layoutAddNewAi.setOnClickListener(GalleryClickListener(this))
    }

    /**
     * Every close asks first. Cancel leaves the dialog and its state untouched. Confirm resets sex
     * to 0, clears the image, calls researchStatus, closes the prompt and only then runs the
     * parent's beforeDismiss with successFun.
     */
    override fun beforeDismiss(successFun:()->Unit) {
        val confirmDialog = BaseConfirmDialogFragment.getInstance()
        confirmDialog.content = "退出将会清空已输入内容"
        confirmDialog.confirm = "确定"
        confirmDialog.cancel = "取消"
        confirmDialog.setConfirmListener {
            vm.setSex(0)
            vm.setLrpImage("")
            vm.researchStatus()
            confirmDialog.dismiss()
            super.beforeDismiss(successFun)
        }
        confirmDialog.show(childFragmentManager)
    }

    /**
     * The listener holds the dialog so the debounced click can reach toGallery.
     */
    internal class GalleryClickListener(public val dialog:RoleAiImageAddNewDialog): View.OnClickListener {
        @SingleClick(1000)
        override fun onClick(it: View?) {
            dialog.toGallery()
        }
    }

    /**
     * The gallery opens only if READ_EXTERNAL_STORAGE is granted; a denial shows a toast and the
     * launcher is not started.
     */
    fun toGallery() {
        PermissionX.init(requireActivity())
            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
            .request(  object : RequestCallback
            {
                override fun onResult(
                    allGranted:Boolean,
                    grantedList: MutableList<String>,
                    deniedList: MutableList<String>
                ) {
                    if (allGranted) {
                        galleryLauncher.launch(Unit)
                    } else {
                        showToast("需要打开读取权限才能使用~")
                    }
                }
            }
            )
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // Nothing to release for this dialog's binding
    }
}
