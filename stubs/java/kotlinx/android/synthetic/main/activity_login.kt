// Stand-in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which this Kotlin
// no longer runs: the views of layout/activity_login.xml that the app's code reads, found by id as the
// plugin's generated accessors find them.
package kotlinx.android.synthetic.main.activity_login

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.aldetix.jingtu.R

val Activity.edit_phone: EditText get() = findViewById(R.id.edit_phone)
val Activity.edit_vercode_input: EditText get() = findViewById(R.id.edit_vercode_input)
val Activity.image_login: ImageView get() = findViewById(R.id.image_login)
val Activity.iv_login_wechat: ImageView get() = findViewById(R.id.iv_login_wechat)
val Activity.text_vercode_get: TextView get() = findViewById(R.id.text_vercode_get)
val Activity.tv_agreement: TextView get() = findViewById(R.id.tv_agreement)
