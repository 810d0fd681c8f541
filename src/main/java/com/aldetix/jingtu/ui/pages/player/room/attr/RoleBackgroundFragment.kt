/*
 * Shows a role's basic attributes as a tree list, with a header for name, sex and avatar, all fed
 * by LiveData from a RoleInfoViewModel shared with the host activity. onViewCreated registers the
 * observers first and then the click handlers. Edits go through popups that call view model update
 * methods. The LiveData emissions that follow refresh the list and labels and dismiss the popup
 * kept in upWindow. GM users can still open category descriptions but get no edit handlers. An
 * avatar change starts in the host activity's photo picker, and rolHeadFile switches between the
 * change link and the confirm/cancel row.
 */
package com.aldetix.jingtu.ui.pages.player.room.attr

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jingtu.treerecyclerview.adpater.TreeRecyclerHeadAndFootAdapter
import com.jingtu.treerecyclerview.adpater.TreeRecyclerType
import com.jingtu.treerecyclerview.base.BaseRecyclerAdapter
import com.jingtu.treerecyclerview.base.ViewHolder
import com.jingtu.treerecyclerview.item.TreeItem
import com.jingtu.xpopup.XPopup
import com.jingtu.xpopup.core.BasePopupView
import com.jingtu.xpopup.enums.PopupPosition
import com.jingtu.xpopup.util.XPopupUtils
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.Constant
import com.aldetix.jingtu.common.isGM
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.ui.item.BasicItem
import com.aldetix.jingtu.ui.item.BasicTypeItem
import com.aldetix.jingtu.ui.pages.player.rolelist.UsRoleCardActivity
import com.aldetix.jingtu.ui.pages.player.room.UsRoomActivity
import com.aldetix.jingtu.ui.view.HelmetAvatarView
import com.aldetix.jingtu.ui.view.popup.TraitPopup
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleInfoViewModel

import timber.log.Timber

class RoleBackgroundFragment : BaseFragment() {
    companion object {
        fun newInstance(): RoleBackgroundFragment {
            return RoleBackgroundFragment()
        }
    }

    /**
     * Holds the last name or trait popup opened here; the bgBasicItemList and rolName observers
     * dismiss it, which is how those popups close after an update, and the name popup also reads
     * its isClicked flag through this field.
     */
    var upWindow: BasePopupView? = null

    /**
     * Indexed by the type code passed to the update methods: index 4 goes with the name edit and 5
     * with the sex edit, and the entry serves both as the popup title suffix and as the first
     * argument sent to the view model.
     */
    internal var basicName = arrayOf("预留", "金钱", "等级", "经验", "昵称", "性别", "头像")

    /**
     * Scoped to the activity, so the host and its other fragments share one instance; the cast
     * fails if this lazy value is first read while no activity is attached.
     */
    val roleInfoVM: RoleInfoViewModel by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner,
            RoleInfoViewModelFactory(RoleInfoRepo.instance)
        )
            .get(RoleInfoViewModel::class.java)
    }

    override fun setViewModels(): ArrayList<BaseViewModel> = arrayListOf(roleInfoVM)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_role_background, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are registered before setClickEvents runs, so a GM early return in
        // setClickEvents never keeps the list and header from updating.
        initBasicView()
        setClickEvents()
        Timber.d("RoleInfoVM: $roleInfoVM")
    }

    /**
     * Built with the fragment rather than the view, so it outlives view recreation; its items are
     * replaced wholesale on every list emission.
     */
    val roleBasicAdapter: TreeRecyclerHeadAndFootAdapter =
        TreeRecyclerHeadAndFootAdapter(TreeRecyclerType.SHOW_EXPAND)

    private fun initBasicView() {
        if (activity is UsRoleCardActivity) {
            requireView().findViewById<TextView>(R.id.text_view_change_head)
                .setVisibility(View.GONE)
        }
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_basic)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = roleBasicAdapter
        // viewLifecycleOwner ties each observer to the current view, so requireView() inside the
        // callbacks has a view to find.
        roleInfoVM.bgBasicItemList.observe(viewLifecycleOwner) {
            roleBasicAdapter.itemManager.replaceAllItem(it)
            roleBasicAdapter.itemManager.notifyDataChanged()
            upWindow?.dismiss()
        }
        // The name popup is built with autoDismiss(false), so this emission is what closes it
        // after a successful rename.
        roleInfoVM.rolName.observe(viewLifecycleOwner) {
            requireView().findViewById<TextView>(R.id.text_view_role_name).text = it
            upWindow?.dismiss()
        }
        roleInfoVM.rolSex.observe(viewLifecycleOwner) {
            requireView().findViewById<TextView>(R.id.text_view_role_sex).text = it
        }
        roleInfoVM.rolHead.observe(viewLifecycleOwner) {
            requireView().findViewById<HelmetAvatarView>(R.id.helmet_avatar_view_role)
                .loadAvatar(Constant.Net.FILE_URL, it)
        }
        // A pending local avatar file switches the view into confirm/cancel mode
        roleInfoVM.rolHeadFile.observe(viewLifecycleOwner) { file ->
            if (file == null) {
                // With no pending file the avatar falls back to the remote image, which needs
                // rolHead to hold a value already because of the !! assertion.
                requireView().findViewById<HelmetAvatarView>(R.id.helmet_avatar_view_role)
                    .loadAvatar(Constant.Net.FILE_URL, roleInfoVM.rolHead.value!!)
                requireView().findViewById<TextView>(R.id.text_view_change_head)
                    .setVisibility(View.VISIBLE)
                requireView().findViewById<LinearLayout>(R.id.layout_ready_change)
                    .setVisibility(View.GONE)
            } else {
                requireView().findViewById<HelmetAvatarView>(R.id.helmet_avatar_view_role)
                    .loadAvatar(file)
                requireView().findViewById<TextView>(R.id.text_view_change_head)
                    .setVisibility(View.GONE)
                requireView().findViewById<LinearLayout>(R.id.layout_ready_change)
                    .setVisibility(View.VISIBLE)
            }
        }
    }

    private fun setClickEvents() {
        roleBasicAdapter.setOnItemClickListener(object :
            BaseRecyclerAdapter.OnItemClickListener {
            // Category rows and attribute rows share this listener and are told apart by their
            // item class.
            override fun onItemClick(viewHolder: ViewHolder, i: Int) {
                val item = roleBasicAdapter.getData(i) as TreeItem<*>
                if (item is BasicTypeItem) {
                    // Section title shows a short description of the category
                    viewHolder.getView<LinearLayout>(R.id.layout_attr_title).setOnClickListener {
                        XPopup.Builder(context)
                            .asConfirm(
                                (item.data as RoleInfo.BasicType).bscTypeName,
                                when ((item.data as RoleInfo.BasicType).bscTypeName) {
                                    "外貌" -> "将角色区别于其他人的外貌衣着（包括长相、身材、衣着风格等）"
                                    "特点" -> "将角色区别于其他人的特点风格（包括性格、行事风格、人际关系等）"
                                    "经历" -> "角色的身世背景，或对其影响深远的一段简短故事"
                                    "职业" -> "角色从事的职业，角色的能力往往要和职业具有一致性"
                                    else -> ""
                                },
                                null
                            )
                            .show()
                    }
                }
                // Placed after the category handling, so GM users still get descriptions but never
                // reach the edit paths below.
                if (isGM()) return
                if (item is BasicItem) {
                    // Fetches the same position again, this time cast to BasicItem, to reach its
                    // RoleInfo.Basic data.
                    val basicItem = roleBasicAdapter.getData(i) as BasicItem
                    // Type "04" entries are edited in the trait popup
                    if ("04".equals((basicItem.data as RoleInfo.Basic).bscType)) {
                        // Kept in upWindow so the next list emission dismisses it; back press
                        // cannot close it, and it moves up with the keyboard.
                        upWindow = XPopup.Builder(context)
                            .popupPosition(PopupPosition.Right)
                            .dismissOnBackPressed(false)
                            .moveUpToKeyboard(true)
                            .asCustom(
                                TraitPopup(
                                    context!!,
                                    "",
                                    basicItem as TreeItem<*>, 1
                                )
                            )
                            .show()
                    } else {
                        // Every other type opens the edit dialog in the child fragment manager
                        // under the tag edit_background.
                        toEditBackgroundFragment(basicItem)
                    }

                }
            }

        })
        // GM users stop here, so name, sex and avatar controls get no listeners.
        if (isGM()) return

        requireView().findViewById<LinearLayout>(R.id.layout_role_name).setOnClickListener {
            showUpdateNamePopup(4)
        }
        requireView().findViewById<LinearLayout>(R.id.layout_role_sex).setOnClickListener {
            showUpdateSexPopup(it)
        }
        requireView().findViewById<TextView>(R.id.text_view_change_head).setOnClickListener {
            // Photo picking only works when the host is UsRoomActivity; in any other host the tap
            // does nothing.
            if (context is UsRoomActivity) {
                (context as UsRoomActivity).choosePhoto(0)
            }
        }
        requireView().findViewById<TextView>(R.id.text_view_change_head_cancel).setOnClickListener {
            // The view toggles back through the rolHeadFile observer rather than here.
            roleInfoVM.CancelChangeRoleHead()
        }
        requireView().findViewById<TextView>(R.id.text_view_change_head_confirm).setOnClickListener {
            roleInfoVM.upFile()
        }


    }

    fun toEditBackgroundFragment(basicItem: BasicItem) {
        EditBackgroundFragment.getInstance(basicItem).show(
            childFragmentManager,
            "edit_background"
        )
    }


    /**
     * Only called with type 4; for any other type the prefilled text and the old value sent would
     * be rolPrice.
     */
    private fun showUpdateNamePopup(type: Int) {
        upWindow = XPopup.Builder(context)
            .setMaxEms(12)
            .autoOpenSoftInput(true)
            .isNoSpaChatInput(true)
            .autoDismiss(false)
            .asInputConfirm(
                R.color.basic_title_color,
                "修改" + basicName[type],
                "",
                "请输入内容",
                if (type == 4) GameInfoData.gameInfo.roleInfo.rolName else "" + GameInfoData.gameInfo.roleInfo.rolPrice

            ) {
                // Because autoDismiss is off, returning here keeps the popup open with the toast
                // shown.
                if (TextUtils.isEmpty(it)) {
                    showToast("请输入内容")
                    return@asInputConfirm
                }
                // An unchanged name closes the popup without sending a request.
                if (type == 4 && it == GameInfoData.gameInfo.roleInfo.rolName) {
                    upWindow?.dismiss()
                    return@asInputConfirm
                }
                // Ignore repeated confirm clicks while a request is pending
                if (upWindow!!.isClicked())
                    return@asInputConfirm
                upWindow?.isClicked = true

                // Sends the title label, the old value, the new input and the type code; for
                // example renaming "A" to "B" passes basicName[4], "A", "B", 4.
                roleInfoVM.updateRoleName(
                    basicName[type],
                    if (type == 4) GameInfoData.gameInfo.roleInfo.rolName else "" + GameInfoData.gameInfo.roleInfo.rolPrice,
                    it,
                    type
                )
            }
            .show()
    }

    private fun showUpdateSexPopup(clickView: View) {
        // Read before the popup opens, so the value sent as the old sex is the one in place when
        // the list was shown.
        val oldSex = GameInfoData.gameInfo.roleInfo.rolSex
        // Anchored below the tapped sex row, offset 20 dp horizontally and capped at 80 dp wide,
        // without a shadow background.
        XPopup.Builder(context)
            .hasShadowBg(false)
            .isCenterHorizontal(true)
            .popupPosition(PopupPosition.Bottom)
            .offsetX(XPopupUtils.dp2px(context!!, 20.0F))
            .maxWidth(XPopupUtils.dp2px(context!!, 80.0F))
            .atView(clickView)
            .asAttachList(
                arrayOf("男", "女", "未知"),
                null
            ) { _, it ->
                // Server codes: 0 male, 1 female, 9 unknown
                val sex = when (it) {
                    "男" -> "0"
                    "女" -> "1"
                    else -> "9"
                }
                // Sent even when the choice matches oldSex; picking "女" sends "1", and the label
                // changes only when rolSex emits.
                roleInfoVM.updateRoleSex(
                    basicName[5],
                    oldSex,
                    sex,
                    5
                )
            }
            .show()
    }

    /**
     * Shows the confirm/cancel row the same way a non-null rolHeadFile does, but loads no image.
     */
    fun readToChangeHead() {
        requireView().findViewById<TextView>(R.id.text_view_change_head).setVisibility(View.GONE)
        requireView().findViewById<LinearLayout>(R.id.layout_ready_change)
            .setVisibility(View.VISIBLE)
    }

    /**
     * Restores the change link and reloads the avatar from GameInfoData's rolHead rather than from
     * the view model's rolHead.
     */
    fun cancleChangeHead() {
        requireView().findViewById<LinearLayout>(R.id.layout_ready_change)
            .setVisibility(View.GONE)
        requireView().findViewById<TextView>(R.id.text_view_change_head).setVisibility(View.VISIBLE)
        requireView().findViewById<HelmetAvatarView>(R.id.helmet_avatar_view_role)
            .loadAvatar(Constant.Net.FILE_URL, GameInfoData.gameInfo.roleInfo.rolHead)
    }

}
