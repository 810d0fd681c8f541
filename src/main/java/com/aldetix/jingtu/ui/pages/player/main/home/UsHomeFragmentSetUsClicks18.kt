package com.aldetix.jingtu.ui.pages.player.main.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.sys.aop.SingleClickAspect
import com.aldetix.jingtu.sys.aop.XClickUtil
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmstoryplan.GmStoryPlanModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.reflect.MethodSignature

/**
 * Item click listener for the story list; opening a story's detail is gated by the single-click
 * guard below.
 */
internal class UsHomeFragmentSetUsClicks18(val fragment: UsHomeFragment) : OnItemClickListener {

    companion object {
        /**
         * Static description of onItemClick with its three parameters, built once at class load.
         */
        private var ajcTjp0: JoinPoint.StaticPart? = null

        init {
            ajcPreClinit()
        }

        // Runs the item click body only when it is not a fast repeated click on the same view.
        private fun onItemClickAroundBody1Advice(`$this`: UsHomeFragmentSetUsClicks18,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int,
            joinPoint: JoinPoint,
            aspect: SingleClickAspect,
            proceedingJoinPoint: ProceedingJoinPoint): Unit {
            var clickedView: View? = null
            // Arguments arrive as adapter, view, position; the adapter is not a View, so the
            // clicked item view becomes the key.
            label@ for (`object` in proceedingJoinPoint.getArgs()) {
                when (`object`) {
                    is View -> {
                        clickedView = `object`
                        break@label
                    }
                    is RecyclerView.ViewHolder -> {
                        clickedView = `object`.itemView
                        break@label
                    }
                }
            }

            // No view in the arguments means the item click is dropped and no detail opens.
            if (clickedView == null) {
                return
            }

            val method = (proceedingJoinPoint.signature as MethodSignature).getMethod()
            // onItemClick carries @SingleClick; without it every item click would return here.
            if (!method.isAnnotationPresent(SingleClick::class.java)) {
                return
            }
            val singleClick = method.getAnnotation(SingleClick::class.java)
            // The repeat check keys on the clicked view, so a quick double tap on one row opens
            // its detail once.
            if (!XClickUtil.isFastDoubleClick(clickedView, singleClick.value)) {
                onItemClickAroundBody0(`$this`, adapter, view, position, proceedingJoinPoint)
                timber.log.Timber.d("SingleClick___Ok")
            } else {
                timber.log.Timber.d("SingleClick___Rejected")
            }
        }

        private fun ajcPreClinit() {
            val factory = org.aspectj.runtime.reflect.Factory("UsHomeFragment.kt",
                UsHomeFragmentSetUsClicks18::class.java)
            ajcTjp0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onItemClick", "com.aldetix.jingtu.ui.pages.player.main.home.UsHomeFragment\$setUsClicks\$18", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 0)
        }


        @JvmStatic
        private fun onItemClickAroundBody0(`$this`: UsHomeFragmentSetUsClicks18, adapter: BaseQuickAdapter<*, *>, view: View, position: Int, joinPoint: JoinPoint) {
            // position indexes storyAdapter, and the item there must be a GmStoryPlanModel or the
            // cast throws.
            val item = `$this`.fragment.storyAdapter.getItem(position) as GmStoryPlanModel
            // msoType and hiden both get the same queryType value before the detail opens;
            // queryType must hold a value or !! throws.
            item.msoType=`$this`.fragment.vm.queryType.value!!.peekContent().toInt()
            item.hiden=`$this`.fragment.vm.queryType.value!!.peekContent().toInt()
            `$this`.fragment.toOfficialStoryDetail(item)
        }

    }

    @SingleClick
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The array order must match the adapter:view:position list in the static description,
        // because the guard reads the arguments from it.
        val makeJP = org.aspectj.runtime.reflect.Factory.makeJP(ajcTjp0, this, this, arrayOf(
            adapter,
            view,
            position
        )
        )
        onItemClickAroundBody1Advice(this, adapter, view, position,
            makeJP,
            SingleClickAspect.aspectOf(),
            makeJP as ProceedingJoinPoint)
        return
    }
}
