/*
 * Property delegates that create a ViewBinding on first read and cache it per root view. getValue
 * returns the cache while the Fragment's view is the one it was built for; otherwise it calls the
 * factory. For a Fragment with a view, it also registers a view-lifecycle observer that, on
 * ON_DESTROY, notifies the owner through notifyDestroy and clears the cache. A factory can be a
 * plain lambda, a bind function reference or, in ViewBindingDelegate, the generated static
 * bind(View) found by reflection; the last two resolve the root view through rootViewOf.
 */
package com.example.common_base.ext

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KFunction1
import kotlin.reflect.KProperty

/**
 * 持有 ViewBinding 的页面：视图销毁、binding 作废前收到回调，可在这里解开 adapter 等。
 */
interface ViewBindingOwner {
    fun onDestroyViewBinding(destroyingBinding: ViewBinding)
}

/**
 * Fragment 的 ViewBinding 委托：第一次读取时生成 binding 并缓存，之后读取同一个视图时直接返回；
 * Fragment 的视图销毁时先回调 onDestroyViewBinding，再丢掉缓存，视图重建后再次读取会重新生成。
 * 生成方式可以是无参的 { XxxBinding.bind(requireView()) }，也可以是 XxxBinding::bind
 * （传入 Fragment 的根视图）。两种都要在视图创建之后（initView 起）才能读取。
 */
open class FragmentBindingDelegate<VB : ViewBinding> protected constructor(
    private val factory: (thisRef: Any?) -> VB,
    @Suppress("UNUSED_PARAMETER") marker: Unit?
) : ReadOnlyProperty<Any?, VB> {

    /**
     * Both secondary constructors pass null as marker, which only keeps the protected primary
     * signature apart from theirs. This one ignores thisRef, and the lambda decides which view to
     * bind.
     */
    constructor(bind: () -> VB) : this({ _ -> bind() }, null)

    constructor(bindView: KFunction1<View, VB>) : this({ ref -> bindView(rootViewOf(ref)) }, null)

    /**
     * Null before the first read and after the bound view is destroyed.
     */
    private var binding: VB? = null

    /** 生成 binding 时 Fragment 的根视图，用来判断缓存是否还是当前视图的 */
    private var boundView: View? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): VB {
        val fragment = thisRef as? Fragment
        val cached = binding
        // Owners that are not Fragments, and Fragments without a view, always get the cache; a
        // Fragment whose view was recreated gets a new binding.
        if (cached != null && (fragment == null || fragment.view == null || fragment.view === boundView)) {
            return cached
        }
        // For Fragment owners, reading before the view exists throws from requireView.
        val created = factory(thisRef)
        binding = created
        // Without a view there is no view lifecycle, so no observer is added and nothing is
        // cleaned up.
        if (fragment != null && fragment.view != null) {
            boundView = fragment.view
            // A data-binding class follows its LiveData only with an owner: the page's view.
            (created as? ViewDataBinding)?.lifecycleOwner = fragment.viewLifecycleOwner
            fragment.viewLifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // The observer removes itself, so it fires once per view.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.lifecycle.removeObserver(this)
                        // Clears only when the cache still holds this binding; a newer binding
                        // made for a later view is left alone.
                        if (binding === created) {
                            notifyDestroy(fragment, created)
                            binding = null
                            boundView = null
                        }
                    }
                }
            })
        }
        return created
    }
}

/**
 * 按类型取 ViewBinding：Fragment 绑定它的根视图，Activity 绑定 content 下的第一个视图，
 * View 绑定它自己。用生成的静态 bind(View) 方法反射创建，缓存规则同 FragmentBindingDelegate。
 */
class ViewBindingDelegate<VB : ViewBinding>(bindingClass: Class<VB>) :
    FragmentBindingDelegate<VB>(bindByReflection(bindingClass), null)

/**
 * Reified, so callers write viewBinding<XxxBinding>() without passing the class.
 */
inline fun <reified VB : ViewBinding> viewBinding(): ViewBindingDelegate<VB> =
    ViewBindingDelegate(VB::class.java)

private fun <VB : ViewBinding> bindByReflection(bindingClass: Class<VB>): (Any?) -> VB {
    /**
     * Looked up on the first bind and then reused; a class without a public bind(View) throws
     * NoSuchMethodException on the first read.
     */
    val bindMethod: Method by lazy { bindingClass.getMethod("bind", View::class.java) }
    return { ref ->
        @Suppress("UNCHECKED_CAST")
        bindMethod.invoke(null, rootViewOf(ref)) as VB
    }
}

/** Fragment 的根视图、Activity 的 content 下第一个视图，或 View 本身 */
private fun rootViewOf(thisRef: Any?): View = when (thisRef) {
    is Fragment -> thisRef.requireView()
    is Activity -> thisRef.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
        ?: throw IllegalStateException("binding read before setContentView")
    is View -> thisRef
    else -> throw IllegalStateException("binding needs a Fragment, Activity or View, not $thisRef")
}

/** 不是 ViewBindingOwner 的页面基类若也声明了公开的 onDestroyViewBinding(ViewBinding)，同样回调 */
private val destroyMethods = ConcurrentHashMap<Class<*>, Any>()
/**
 * Stands for "no such method", because ConcurrentHashMap cannot hold null values.
 */
private val NO_METHOD = Any()

private fun notifyDestroy(owner: Any, binding: ViewBinding) {
    if (owner is ViewBindingOwner) {
        owner.onDestroyViewBinding(binding)
        return
    }
    // The result is cached per class, misses included, so the reflective lookup runs once per
    // class.
    val found = destroyMethods.getOrPut(owner.javaClass) {
        runCatching {
            // getMethod finds only public methods, inherited ones included.
            owner.javaClass.getMethod("onDestroyViewBinding", ViewBinding::class.java)
        }.getOrNull() ?: NO_METHOD
    }
    (found as? Method)?.invoke(owner, binding)
}
