/*
 * A centered popup for editing two integer values of a role attribute: a main value (maximum or
 * base) and an extension value, each with minus and plus buttons. Bounds for both values are fixed
 * by the constructors. update must run after the popup's layout exists, because it looks up every
 * view with findViewById and sets the listeners that onClick and getValue rely on through non-null
 * assertions. The current values live only in the two text views: onClick parses, clamps and
 * writes them back, and getValue parses them again for the caller.
 */
package com.aldetix.jingtu.ui.view.popup

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jingtu.xpopup.core.CenterPopupView
import com.jingtu.xpopup.util.XPopupUtils
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.game.RoleInfo

class AttrInfoPopup: CenterPopupView,View.OnClickListener {

    private var edit_text_max: TextView? = null
    private var image_senior: ImageView? = null
    private var layout_senior: LinearLayout? = null
    private var layout_more: LinearLayout? = null
    private var tv_value_ext: TextView? = null
    private var isMore = false
    private var addReduce: FrameLayout? = null
    private var addButton: FrameLayout? = null
    private var addReduce_max: FrameLayout? = null
    private var addButton_max: FrameLayout? = null
    private var buttomListener: OnClickListener? = null
    private var text_view_buttom_btn: TextView? = null
    private var text_view_info_name: TextView? = null
    private var attr: RoleInfo.Attr? = null
    /**
     * The main value stays within levelMin..levelMax and the extension value within
     * levelExtMin..levelExtMax, as enforced in onClick.
     */
    private var levelMin = 0
    private var levelMax = 0
    private var levelExtMin = 0
    private var levelExtMax = 0
    /**
     * When not null, this text replaces the title of the main value field in update.
     */
    private var nomarlName: String? = null

    constructor(context: Context, levelMin: Int,levelMax: Int,levelExtMin: Int,levelExtMax: Int) : super(context){
        this.levelMin = levelMin
        this.levelMax = levelMax
        this.levelExtMin = levelExtMin
        this.levelExtMax = levelExtMax
    }

    constructor(context: Context,nomarlName: String?, levelMin: Int,levelMax: Int,levelExtMin: Int,levelExtMax: Int) : super(context){
        this.levelMin = levelMin
        this.levelMax = levelMax
        this.levelExtMin = levelExtMin
        this.levelExtMax = levelExtMax
        this.nomarlName = nomarlName
    }


    /**
     *
     * @param type =3 显示基础值和拓展值，其他显示最大值和拓展值
     *
     */
    fun update(attr: RoleInfo.Attr,buttomListener: OnClickListener?,type:Int = 2):AttrInfoPopup{
        // The attribute is kept so the extension text can be reset from it in onClick.
        this.attr = attr
        if(nomarlName != null){
            (findViewById<View>(R.id.edit_title_max) as TextView).text = nomarlName
        }

        addReduce_max = findViewById(R.id.addReduce_max)
        edit_text_max = findViewById<View>(R.id.edit_text_max) as TextView
        addButton_max = findViewById(R.id.addButton_max)
        addReduce = findViewById(R.id.addReduce)
        tv_value_ext = findViewById<View>(R.id.tv_value_ext) as TextView
        addButton = findViewById(R.id.addButton)
        layout_senior = findViewById(R.id.layout_senior)
        image_senior = findViewById<View>(R.id.image_senior) as ImageView
        layout_more = findViewById(R.id.layout_more)
        text_view_info_name = findViewById<View>(R.id.text_view_info_name) as TextView
        text_view_info_name!!.text = ""+attr.atrName
        text_view_buttom_btn = findViewById(R.id.text_view_buttom_btn)
        // When type is 3 the main field starts from atrValueBase; any other type, including the
        // default 2, starts from atrValueMax.
        if(type == 3){
            edit_text_max!!.text = ""+attr.atrValueBase.toString()
        }else{
            edit_text_max!!.text = ""+attr.atrValueMax.toString()
        }
        tv_value_ext!!.text = ""+attr.atrValueExt.toString()
        layout_senior!!.setOnClickListener(this)
        addReduce_max!!.setOnClickListener(this)
        addButton_max!!.setOnClickListener(this)
        addReduce!!.setOnClickListener(this)
        addButton!!.setOnClickListener(this)

        // The bottom button gets the caller's listener, which may be null and then leaves the
        // button without a click handler.
        text_view_buttom_btn!!.setOnClickListener(buttomListener)
        // A nonzero extension opens the extension section with a checked icon while isMore stays
        // false, so the first tap on layout_senior sets isMore to true and the section stays
        // visible.
        if(attr.atrValueExt != 0){
            layout_more!!.visibility = View.VISIBLE
            image_senior!!.setImageResource(R.drawable.sel_check)
            tv_value_ext!!.text = "" +attr.atrValueExt.toString()
            isMore = false
        }
        // The popup is returned so update can be chained.
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_attr_info
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onShow() {
        super.onShow()
    }

    override fun onDismiss() {

    }

    /**
     * The popup height is capped at half the window height, e.g. 960 for a 1920-pixel window.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getWindowHeight(context) * .5f).toInt()
    }

    /**
     * Index 0 holds the main value and index 1 the extension value, both parsed from the text
     * views as they currently read.
     */
    fun getValue():IntArray{
        val arr = intArrayOf(0,0)
        arr[0] = edit_text_max!!.text.toString().toInt()
        arr[1] = tv_value_ext!!.text.toString().toInt()
        return arr
    }

    override fun onClick(v: View) {
       when(v.id){
           R.id.layout_senior ->{
               isMore = !isMore
               // INVISIBLE hides the section but keeps its space in the layout.
               layout_more!!.visibility = if(isMore) View.VISIBLE else View.INVISIBLE
               image_senior!!.setImageResource(if(isMore) R.drawable.sel_check else R.drawable.sel_nor)
               // Each toggle resets the extension text to the attribute's stored value, discarding
               // any earlier plus or minus changes.
               tv_value_ext!!.text = ""+attr!!.atrValueExt.toString()
           }
           R.id.addReduce_max ->{
               var num = edit_text_max!!.text.toString().toInt()
               num--
               num = if(num>levelMin) {
                   num
               }else levelMin
               edit_text_max!!.text = ""+num.toString()
           }
           R.id.addButton_max ->{
               var num = edit_text_max!!.text.toString().toInt()
               num++
               num = if(num <= levelMax) {
                   num
               }else {
                   showToast("可分配属性点不足")
                   levelMax
               }
               edit_text_max!!.text = ""+num.toString()
           }
           R.id.addReduce ->{
               var num2 = tv_value_ext!!.text.toString().toInt()
               num2--
               num2 = if(num2 > levelExtMin) {
                   num2
               }else levelExtMin
               tv_value_ext!!.text = ""+num2.toString()
           }
           R.id.addButton ->{
               var num2 = tv_value_ext!!.text.toString().toInt()
               num2++
               num2 = if(num2 <= levelExtMax) {
                   num2
               }else levelExtMax
               tv_value_ext!!.text = ""+ num2.toString()
           }
       }

    }




}
