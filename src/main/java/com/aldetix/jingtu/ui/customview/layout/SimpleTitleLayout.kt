/*
 * A toolbar view that inflates a back button, a title and a right-side text and icon into itself.
 * At construction it reads its XML attributes, then changeRightView lays out the right side
 * according to confirmType; updateType stores a new type and runs it again. A back click calls
 * backFunction if one is set, or else the hosting fragment's back(). Right-side clicks call
 * confirmFunction. The lambdas are read when the click happens, so listeners can be set at any
 * time after construction.
 */
package com.aldetix.jingtu.ui.customview.layout

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.example.common_base.base.BaseApplication
import com.example.common_base.base.BaseDialogFragment
import com.example.common_base.base.BaseFragment
import com.example.common_base.ext.expandTouchRange
import com.aldetix.jingtu.R
import com.aldetix.jingtu.sys.aop.SingleClick
import me.jessyan.autosize.utils.AutoSizeUtils

class SimpleTitleLayout:FrameLayout {

    /**
     * The only constructor is the two-argument one, the form the framework uses when it inflates
     * the view from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context,attrs){
        initView(context,attrs)
    }
    private fun initView(context: Context, attrs: AttributeSet?){
        // Passing this as the root attaches the layout's children to this FrameLayout, which is
        // why the findViewById calls below can find them.
        inflate(context, R.layout.view_simple_title_toolbar,this)
        var title: String? = null
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it,R.styleable.SimpleTitleLayout,0,0)
            // styleable indices: 0 confirm text, 1 confirm type, 2 icon index, 3 title
            title = typedArray.getString(3)
            confirmType = typedArray.getInt(1,0)
            confirm = "${typedArray.getString(0)}"
            // An absent attribute makes getString return null, and the template turns that into the
            // text "null". This line maps it back to "" so the confirm text stays hidden.
            confirm = if(confirm=="null") "" else confirm
            iconIndex = typedArray.getInt(2,0)
            // This runs after confirm, confirmType and iconIndex have all been read, because
            // changeRightView reads all three.
            changeRightView()
            typedArray.recycle()
            findViewById<TextView>(R.id.tv_toolbar_title).text = title
        }
        val backBtn = findViewById<ImageView>(R.id.iv_toolbar_back)
        backBtn.expandTouchRange()
        backBtn.setOnClickListener(object : View.OnClickListener{
            @SingleClick
            override fun onClick(it: View){
                // With no back listener, back() is called only when the hosting fragment is a BaseFragment or
                // BaseDialogFragment. Otherwise the click does nothing.
                if(backFunction==null){
                    // FragmentManager.findFragment throws when the view is not inside a fragment.
                    // runCatching with getOrNull turns that into null, so the when matches nothing
                    // and the click is ignored.
                    when (val host = runCatching { FragmentManager.findFragment<Fragment>(this@SimpleTitleLayout) }.getOrNull()) {
                        is BaseFragment -> host.back()
                        is BaseDialogFragment -> host.back()
                    }
                }else{
                    backFunction?.let { it() }
                }
            }
        })
    }

    /**
     * This is assigned only in initView, inside the attrs branch. changeRightView reads it for
     * types 0 and 3.
     */
    private lateinit var confirm:String

    /**
     * This is indexed by iconIndex, so valid icon indices are 0 to 3.
     */
    var imageDrwa = intArrayOf(R.drawable.icon_question,R.drawable.icon_plus, R.drawable.icon_guide, R.drawable.icon_question_card)
    private var confirmType = 0//0文字，1图标,2白色标题，3图文
    private var iconIndex = 0

    /**
     * Back and confirm clicks read these lambdas through the view's own listeners. Setting one
     * replaces the previous one and needs no call to changeRightView.
     */
    private var backFunction: (() -> Unit)? =null
    private var confirmFunction: (() -> Unit)? = null

    /**
     * Each branch changes only the views it names. For example, going from type 2 back to type 0
     * leaves the title white and the icon's visibility as it was. Each call also attaches new
     * click listeners in place of the old ones.
     */
    fun changeRightView(){
        when(confirmType){
            0 ->{
                findViewById<TextView>(R.id.tv_toolbar_right_top)?.let{
                    it.visibility = if(confirm.isNotBlank()) View.VISIBLE else View.GONE
                    it.text = confirm
                    it.setOnClickListener(object : View.OnClickListener{
                        @SingleClick
                        override fun onClick(it: View) {
                            confirmFunction?.let { it() }
                        }
                    })
                }
            }
            1 ->{
                findViewById<ImageView>(R.id.iv_toolbar_right_top)?.let{
                    it.visibility = View.VISIBLE
                    // When iconIndex is 2 or 3 the icon gets no padding. Otherwise, for example
                    // with index 1, it gets 10dp of top padding and 20dp of right padding,
                    // converted to pixels through AutoSizeUtils.
                    var padd = if(iconIndex ==2 || iconIndex==3) 0 else AutoSizeUtils.dp2px(BaseApplication.appContext,10)
                    var padd2 = if(iconIndex ==2 || iconIndex==3)  0 else AutoSizeUtils.dp2px(BaseApplication.appContext,20)

                    it.setPadding(0, padd, padd2, 0)
                    it.setImageResource(imageDrwa[iconIndex])

                    it.setOnClickListener(object : View.OnClickListener{
                        @SingleClick
                        override fun onClick(it: View) {
                            confirmFunction?.let { it() }
                        }
                    })
                }

            }
            // This branch turns the title and back icon white and hides both right-side views, so
            // confirmFunction cannot be reached by a click.
            2 ->{
                findViewById<TextView>(R.id.tv_toolbar_title)?.let{
                    it.setTextColor(Color.parseColor("#FFFFFF"))
                }
                findViewById<ImageView>(R.id.iv_toolbar_back)?.let{
                    // This sets the back button's background and leaves any image source from the
                    // layout as it is.
                    it.setBackgroundResource(R.drawable.icon_back_white)
                }
                findViewById<TextView>(R.id.tv_toolbar_right_top)?.visibility = View.GONE
                findViewById<ImageView>(R.id.iv_toolbar_right_top)?.visibility = View.GONE


            }
            // This shows the text and the icon together, using the same visibility and padding
            // rules as types 0 and 1.
            3 ->{
                findViewById<TextView>(R.id.tv_toolbar_right_top)?.let{
                    it.visibility = if(confirm.isNotBlank()) View.VISIBLE else View.GONE
                    it.text = confirm
                    it.setOnClickListener(object : View.OnClickListener{
                        @SingleClick
                        override fun onClick(it: View) {
                            confirmFunction?.let { it() }
                        }
                    })
                }

                findViewById<ImageView>(R.id.iv_toolbar_right_top)?.let{
                    it.visibility = View.VISIBLE
                    var padd = if(iconIndex ==2 || iconIndex==3) 0 else AutoSizeUtils.dp2px(BaseApplication.appContext,10)
                    var padd2 = if(iconIndex ==2 || iconIndex==3) 0 else AutoSizeUtils.dp2px(BaseApplication.appContext,20)

                    it.setPadding(0,  padd, padd2, 0)
                    it.setImageResource(imageDrwa[iconIndex])

                    it.setOnClickListener(object : View.OnClickListener{
                        @SingleClick
                        override fun onClick(it: View) {
                            confirmFunction?.let { it() }
                        }
                    })
                }

            }
            else ->{
                // Any confirmType other than 0 to 3 hides both right-side views.
                findViewById<TextView>(R.id.tv_toolbar_right_top)?.visibility = View.GONE
                findViewById<ImageView>(R.id.iv_toolbar_right_top)?.visibility = View.GONE
            }
        }
    }
    /**
     * This redraws the right side using the confirm text and iconIndex already stored.
     */
    fun updateType(type:Int){
        this.confirmType = type
        changeRightView()
    }
    fun updateTitle(title:String){
        findViewById<TextView>(R.id.tv_toolbar_title).text =title
    }
    /**
     * Only the text changes here. Visibility stays as changeRightView last set it, so text that
     * was hidden because it was blank stays hidden.
     */
    fun updateConfirmText(confirm:String){
        findViewById<TextView>(R.id.tv_toolbar_right_top).text = confirm
    }
    /**
     * Once a back listener is set, the click no longer falls back to the fragment's back().
     */
    fun setBackListener(backFunction: () -> Unit) {
        this.backFunction = backFunction
    }
    fun setConfirmListener(confirmFunction: () -> Unit){
        this.confirmFunction = confirmFunction
    }
}
