package com.aldetix.jingtu.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The two text views of popup_story_link (PopupStoryLinkBinding), inflated from the layout.
 */
class CopyAndClickTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
