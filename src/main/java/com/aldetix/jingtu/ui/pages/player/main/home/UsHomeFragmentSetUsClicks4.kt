package com.aldetix.jingtu.ui.pages.player.main.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.sys.aop.SingleClickAspect
import com.aldetix.jingtu.sys.aop.XClickUtil
import com.aldetix.jingtu.ui.pages.player.main.home.shoplist.UserShopListDialog
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.reflect.MethodSignature

/**
 * Click listener whose search body runs only when the single-click guard below lets the click
 * through.
 */
internal class UsHomeFragmentSetUsClicks4(val fragment: UsHomeFragment) : View.OnClickListener {

    companion object {
        /**
         * Static description of onClick, built once when the class loads; every click's join point
         * is made from it.
         */
        private var ajcTjp0: JoinPoint.StaticPart? = null

        init {
            ajcPreClinit()
        }

        // Runs the click body only when it is not a fast repeated click on the same view.
        private fun onClickAroundBody1Advice(`$this`: UsHomeFragmentSetUsClicks4,
            it: View?,
            joinPoint: JoinPoint,
            aspect: SingleClickAspect,
            proceedingJoinPoint: ProceedingJoinPoint): Unit {
            var view: View? = null
            // The first View argument, or a holder's itemView, is the key for the repeat check;
            // onClick passes only its one view, so a null view matches nothing.
            label@ for (`object` in proceedingJoinPoint.getArgs()) {
                when (`object`) {
                    is View -> {
                        view = `object`
                        break@label
                    }
                    is RecyclerView.ViewHolder -> {
                        view = `object`.itemView
                        break@label
                    }
                }
            }

            // With no view to key on, the click is dropped and the body never runs.
            if (view == null) {
                return
            }

            val method = (proceedingJoinPoint.signature as MethodSignature).getMethod()
            // onClick carries @SingleClick; without it every click would return here and nothing
            // would happen.
            if (!method.isAnnotationPresent(SingleClick::class.java)) {
                return
            }
            val singleClick = method.getAnnotation(SingleClick::class.java)
            // Only clicks that XClickUtil does not judge a fast repeat reach the body; the
            // annotation's value tunes that check.
            if (!XClickUtil.isFastDoubleClick(view, singleClick.value)) {
                onClickAroundBody0(`$this`, it, proceedingJoinPoint)
                timber.log.Timber.d("SingleClick___Ok")
            } else {
                timber.log.Timber.d("SingleClick___Rejected")
            }
        }

        private fun ajcPreClinit() {
            val factory = org.aspectj.runtime.reflect.Factory("UsHomeFragment.kt",
                UsHomeFragmentSetUsClicks4::class.java)
            ajcTjp0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onClick", "com.aldetix.jingtu.ui.pages.player.main.home.UsHomeFragment\$setUsClicks\$4", "android.view.View", "it", "", "void"), 424)
        }


        @JvmStatic
        private fun onClickAroundBody0(`$this`: UsHomeFragmentSetUsClicks4, it: View?, joinPoint: JoinPoint) {
            `$this`.fragment.vm.searchUserShopList {
                // The dialog is opened inside the search callback, so it shows only after
                // searchUserShopList calls back; isPublishShop must hold a value by then or !!
                // throws.
                UserShopListDialog.getInstance(`$this`.fragment.guideVM.isPublishShop.value!!)
                    .show(`$this`.fragment.childFragmentManager)
            }
        }

    }

    @SingleClick
    override fun onClick(view: View?) {
        val makeJP = org.aspectj.runtime.reflect.Factory.makeJP(ajcTjp0, this, this, view)
        onClickAroundBody1Advice(this, view,
            makeJP,
            SingleClickAspect.aspectOf(),
            makeJP as ProceedingJoinPoint)
        return
    }
}
