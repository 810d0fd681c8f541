/*
 * A card view that shows one icon, a title and a subtitle inflated from item_rule_card. It can be
 * built from XML, where the styled attributes supply the three values, or from a RuleCardViewItem,
 * whose values overwrite the defaults right after inflation. The companion factories return
 * ready-made cards with fixed icons and texts, which RuleListFragment appends to its list. The
 * three open properties only feed the first inflation and are not re-read afterwards.
 */
package com.aldetix.jingtu.ui.pages.both.game.rulelist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.aldetix.jingtu.R
import timber.log.Timber

open class RuleCardView:FrameLayout {
    /**
     * Kotlin runs the property initializers and the init block before this body, so the XML values
     * read by initParams are not reset afterwards. The debug log reports the inflation time in
     * milliseconds.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initParams(context, attrs)
        startTime = System.currentTimeMillis()
        initViews(context)
        Timber.d("LLL:${System.currentTimeMillis()- startTime}")
    }

    /**
     * Set only to time initViews within the constructor.
     */
    var startTime:Long = 0L
    open var imageRes:Int = R.drawable.icon_home_rule
    open var title:String = ""
    open var subTitle:String = ""
    /**
     * With null attrs (the item constructor) nothing is read and the defaults stay in place.
     */
    private fun initParams(context: Context, attrs: AttributeSet?){
        if (attrs != null){
            // Indices 0, 2 and 1 are positions in the R.styleable.RuleCardView array. A missing
            // attribute keeps the current default, and recycle returns the TypedArray once reading
            // is done.
            val a = context.obtainStyledAttributes(attrs,R.styleable.RuleCardView,0,0)
            imageRes = a.getResourceId(0,imageRes)
            title = a.getString(2) ?: title
            subTitle = a.getString(1) ?: subTitle
            a.recycle()
        }

    }

    private fun initViews(context: Context){
        // Because attachToRoot is true, viewRoot is this FrameLayout itself, so the lookups below
        // search the inflated children.
        val viewRoot = LayoutInflater.from(context).inflate(R.layout.item_rule_card, this, true)
        if (isInEditMode){
            val view = viewRoot.findViewById<ImageView>(R.id.iv_left)
            view.setImageResource(imageRes)
        }
        else{
            viewRoot.findViewById<ImageView>(R.id.iv_left).setImageResource(imageRes)
        }

        viewRoot.findViewById<TextView>(R.id.tv_title).text = title

        viewRoot.findViewById<TextView>(R.id.tv_subtitle).text = subTitle
    }

    /**
     * Delegates with null attrs, so the card is first inflated with the default icon and empty
     * texts, and the item then replaces them.
     */
    constructor(context: Context,item: RuleCardViewItem):this(context,null){
        setItemBindings(item)
    }

    /**
     * Only sets the child views, leaving imageRes, title and subTitle at their defaults.
     */
    private fun setItemBindings(item:RuleCardViewItem){
        findViewById<ImageView>(R.id.iv_left).setImageResource(item.imageRes)
        findViewById<TextView>(R.id.tv_title).text = item.title
        findViewById<TextView>(R.id.tv_subtitle).text = item.subTitle
    }

    /**
     * Sets the same defaults as the property initializers. It runs after them and before any
     * constructor body.
     */
    init {
        imageRes = R.drawable.icon_home_rule
        title = ""
        subTitle = ""
    }

    /**
     * Each factory creates a new view on every call, so a card can never be shared between
     * parents.
     */
    companion object{


        fun getJingtuDataView(context: Context): RuleCardView {

            return RuleCardView(context, RuleCardViewItem(
                R.drawable.icon_home_jingtu,
                "镜土资料集",
                "镜土官方的各种资料合集"
            ))
        }

        fun getBewinSettingView(context: Context): RuleCardView {
            return RuleCardView(context, RuleCardViewItem(
                R.drawable.icon_home_setting_bewin,
                "拜温世界资料集",
                "光怪陆离，魔法、机械、神明、恶魔同\n时存在的世界"
            ))
        }

        fun getOtherModFlagSettingView(context: Context): RuleCardView {
            return RuleCardView(context, RuleCardViewItem(
                R.drawable.icon_home_setting_bewin,
                "群星枢纽说明",
                "等文案\n等个文案"
            ))
        }

        fun getCustomSettingView(context: Context): RuleCardView {
            return RuleCardView(context, RuleCardViewItem(
                R.drawable.icon_home_setting_custom,
                "本坊设定",
                "坊主对本工坊世界观、故事风格的理解"
            ))
        }

        fun getSSSettingView(context: Context): RuleCardView {
            return RuleCardView(context, RuleCardViewItem(
                R.drawable.icon_home_setting_ss,
                "超自然监管资料集",
                "凡人面对“未知”的秘密战争"
            ))
        }

        fun getGmHandbookView(context: Context): RuleCardView {
            return RuleCardView(context, RuleCardViewItem(
                R.drawable.icon_gm_guide,
                "APP主持人端使用手册",
                "从这里开始玩转主持人端"
            ))
        }

        fun getUsGuideView(context: Context): RuleCardView {
            return RuleCardView(context, RuleCardViewItem(
                R.drawable.icon_home_guide,
                "新手引导 · 镜土",
                "迈出你在镜土的第一步"
            ))
        }

        fun getBewinHandbookView(context: Context): RuleCardView {
            return RuleCardView(context, RuleCardViewItem(
                R.drawable.ic_rule_bewin_handbook,
                "图鉴 · 拜温生物",
                "游走在拜温大陆上的生灵们"
            ))
        }

        fun getSSHandbookView(context: Context): RuleCardView {
            return RuleCardView(context, RuleCardViewItem(
                R.drawable.ic_rule_ss_handbook,
                "图鉴 · 超自然监管NPC",
                "战争背后的秘密参与者们"
            ))
        }
    }
}
