/*
 * Shows a dialog for editing one basic attribute of a role. getInstance puts the entry into the
 * fragment arguments, and the lazy item rebuilds it from them. The entry's bscType picks a label
 * from GameInfoData.BASIC_TYPE, which fills the title, the label and the input hint. On confirm,
 * the typed text goes to the activity-scoped RoleInfoViewModel only when it differs from the
 * stored value, and then the dialog closes.
 */
package com.aldetix.jingtu.ui.pages.player.room.attr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.example.common_base.ext.setArguments
import com.jingtu.treerecyclerview.item.TreeItem
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.ui.item.BasicItem
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleInfoViewModel

class EditBackgroundFragment : BaseDialogFragment(true) {

    companion object {
        /**
         * item.data must be a Serializable RoleInfo.Basic, because the lazy item casts the "basic"
         * argument back to that type.
         */
        fun getInstance(item: BasicItem) =
            EditBackgroundFragment().also { it.setArguments("basic" to item.data) }
    }

    /**
     * Rebuilt around the entry getInstance put in the arguments, so a dialog the system recreates
     * has it again.
     */
    val item: BasicItem by lazy {
        BasicItem().apply { data = requireArguments().getSerializable("basic") as RoleInfo.Basic }
    }

    /**
     * Scoped to the host activity, so every fragment of that activity that asks for
     * RoleInfoViewModel this way gets the same instance and its LiveData.
     */
    val roleInfoVM: RoleInfoViewModel by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner, RoleInfoViewModelFactory(
                RoleInfoRepo.instance
            )
        )[RoleInfoViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        return inflater.inflate(R.layout.fragment_room_note_edit, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        setClicks()
    }

    fun initView() {
        // bscType is the lookup key into BASIC_TYPE, and the result is reused for the title, the
        // label and the hint below.
        val field = GameInfoData.BASIC_TYPE[(item.data as RoleInfo.Basic).bscType]

        requireView().findViewById<TextView>(R.id.tv_title).text = "修改$field"

        requireView().findViewById<TextView>(R.id.tv_label).text = field

        requireView().findViewById<EditText>(R.id.edt_content).hint = "请填写${field}"

        // The field starts with the current value, so confirming without an edit makes the
        // comparison below equal and sends no update.
        requireView().findViewById<EditText>(R.id.edt_content).setText((item.data as RoleInfo.Basic).bscValue)
    }

    fun setClicks() {
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<TextView>(R.id.tv_confirm).setOnClickListener {

            // Only push an update when the edited value actually changed
            if (requireView().findViewById<EditText>(R.id.edt_content).text.toString()!=(item.data as RoleInfo.Basic).bscValue) {
                // The typed text is read again here rather than cached, and the item is handed
                // over as a TreeItem so the view model gets the list entry itself.
                roleInfoVM.updateRoleBasic(
                    item as TreeItem<RoleInfo.Basic>, requireView().findViewById<EditText>(R.id.edt_content).text.toString()
                )
            }

            // The dialog closes whether or not an update was sent.
            dismiss()
        }
    }

}
