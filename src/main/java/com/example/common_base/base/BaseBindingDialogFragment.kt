package com.example.common_base.base

/**
 * 配合 FragmentBindingDelegate 使用的弹窗页面：视图销毁时 onDestroyViewBinding 收到将作废的 binding。
 * 其余同 BaseDialogFragment，默认全屏显示。
 */
abstract class BaseBindingDialogFragment : BaseDialogFragment()
