// Stand-in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which this Kotlin
// no longer runs: the views of layout/popup_select_role.xml that the app's code reads, found by id as the
// plugin's generated accessors find them.
package kotlinx.android.synthetic.main.popup_select_role

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.aldetix.jingtu.R

val Fragment.layout_custom: LinearLayout get() = requireView().findViewById(R.id.layout_custom)
val Fragment.layout_pre: LinearLayout get() = requireView().findViewById(R.id.layout_pre)
