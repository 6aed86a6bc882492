/*
 * Builds a home page fragment whose view is a StepWalkView created in code, then fills that view
 * with fixed task lists and subscribes a WalkFragmentAdapter to live data. onCreateView must run
 * before initData, because initData reads the lateinit contentView assigned there. The adapter
 * receives the view, and its fm is the lifecycle owner for all three observers. StateObserver
 * instances tagged 0 and 1 forward balance and step updates to the adapter, and onResume restyles
 * the status bar.
 */
package com.cc.bb.apacket05.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.base.BaseFragment2
import app.ad.callback.StepProvider
import app.config.claim.GoldRepository
import app.ui.statusbar.StatusBarUtils
import app.config.online.SessionManager
import app.walk.feature.home.contract.PageListener
import app.walk.WalkViewContract
import app.walk.model.WalkTaskEntity
import app.walk.task.OpenBodyPageTask
import app.walk.task.WalkFragmentAdapter
import app.walk.ui.step.StepWalkView
import com.alibaba.android.arouter.facade.annotation.Route
import com.cc.bb.base.b.adapter.SuspenseAdapter
import net.diandroidwgx.tdpctsbanana.R
import unnamed.StateObserver
import unnamed.WalkPageConst

@Route(path = "/vestA05/fm05/home05")
class VestAFragment05 : BaseFragment2() {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit  var contentView:WalkViewContract

    override fun initData() {
        val activity = this
        val adapter = WalkFragmentAdapter(activity)
        adapter.contentView = contentView
        // the view is tagged with the adapter's lifecycle owner
        (contentView as View).setTag(adapter.fm)
        contentView.setupViews()


        // The first list holds four habit tasks for the step section, each with a null fourth
        // argument and a WalkPageConst task key.
        var mutList = arrayListOf<WalkTaskEntity>()
        mutList.add(WalkTaskEntity("每天8杯水", "喝出健康", R.drawable.ic_task_water, null, WalkPageConst.TASK_SHUI));
        mutList.add(
            WalkTaskEntity(
                "运动打卡", "健康每一天", R.drawable.ic_task_exercise, null, WalkPageConst.TASK_YUNDONG
            )
        );
        mutList.add(
            WalkTaskEntity(
                "早起挑战", "每天6:30", R.drawable.ic_task_early_rise, null, WalkPageConst.TASK_ZAOCHI
            )
        );
        mutList.add(
            WalkTaskEntity(
                "睡眠", "记录睡觉时长", R.drawable.ic_task_sleep, null, WalkPageConst.TASK_SHUIMIAN
            )
        );
        contentView.setStepList(mutList)

        // A fresh list is assigned so the data section gets only the body-data entry, which passes
        // OpenBodyPageTask in the task slot.
        mutList = arrayListOf<WalkTaskEntity>()
        mutList.add(
            WalkTaskEntity(
                "身体数据", "健康每一天", R.drawable.ic_task_body_data, null, OpenBodyPageTask
            )
        );
        contentView.setDataList(mutList);


        GoldRepository.balanceLive.observe(
            adapter.fm,
            StateObserver(
                0,
                adapter
            )
        )


        (adapter.stepProviderLiveData.value as StepProvider?)?.let { stepProvider ->
            stepProvider.stepFlow?.let {
                // A step observer is registered only when the provider live data already holds a
                // value whose stepFlow is non-null.
                it.observe(
                        adapter.fm,
                        StateObserver(
                                1,
                                adapter
                        )

                )
            }
        }


        (adapter.adapterLiveData.value as SuspenseAdapter).setListener(adapter.listener)


        // Session cache changes go to a PageListener wrapping the same adapter, under the same
        // lifecycle owner.
        SessionManager.sessionCache
                .observe(adapter.fm, PageListener(adapter))
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The view is built in code rather than inflated, and this same instance becomes the
        // contentView that initData uses.
        val walkView = StepWalkView(requireContext())
        contentView = walkView
        return walkView
    }

    override fun initListener() {
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the color and light-status-bar mode are set again each time the
        // fragment returns.
        StatusBarUtils.setStatusBarColor2(requireActivity(), Color.parseColor("#c6f3fa"))
        StatusBarUtils.setLightStatusBar(requireActivity(), true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
