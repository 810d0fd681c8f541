package com.example.common_base.base

/**
 * 弹窗基类的别名用法：与 BaseDialogFragment 相同（layoutId、dialogType、dialogWidth、
 * keyboardMode、onBackPressed、initView）。
 */
abstract class BaseDialog : BaseDialogFragment()
