// Stand-in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which this Kotlin
// no longer runs: the views of layout/fragment_room_private_chat.xml that the app's code reads, found by id as the
// plugin's generated accessors find them.
package kotlinx.android.synthetic.main.fragment_room_private_chat

import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.aldetix.jingtu.R

val Fragment.cb_chat_all: CheckBox get() = requireView().findViewById(R.id.cb_chat_all)
val Fragment.rv_private_chat: RecyclerView get() = requireView().findViewById(R.id.rv_private_chat)
val Fragment.tv_confirm: TextView get() = requireView().findViewById(R.id.tv_confirm)
