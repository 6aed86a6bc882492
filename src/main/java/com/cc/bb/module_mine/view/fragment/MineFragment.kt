/*
 * Fragment for the mine screen. onCreateView inflates FragmentMineMainBinding. onViewCreated ties
 * the binding to the view lifecycle, observes the gold balance and wires two click listeners. It
 * then builds two StepRunner chains, one with a request step and one with three dialog checks, and
 * starts both in order inside one coroutine. CoinsApi turns a step string into a GoldType and asks
 * GoldRepository for that gold.
 */
package com.cc.bb.module_mine.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.coins.api.model.ClaimResult
import app.config.claim.GoldRepository
import app.mine.databinding.FragmentMineMainBinding
import app.mine.dialog.EndDialogChecker
import app.mine.dialog.GoldAmountObserver
import app.mine.dialog.RedEnvelopeChecker
import app.mine.dialog.RedFiveQualificationCheck
import app.mine.dialog.StepOneRequest
import app.mine.dialog.WithdrawClickListener
import app.mine.dialog.WithdrawHistoryClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.framework.core.app.base.helper.StepRunner
import com.mc.cpyr.running.common.bank.GoldType
import kotlinx.coroutines.launch

@Route(path = "/mine/fm/home")
class MineFragment : Fragment() {

    /**
     * Held as the general type, so code needing the mine views casts it to FragmentMineMainBinding
     * as in onViewCreated.
     */
    lateinit var binding: ViewDataBinding

    val coinsApi = CoinsApi(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMineMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the binding observe LiveData only while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        val mineBinding = binding as FragmentMineMainBinding
        GoldRepository.balanceLive.observe(viewLifecycleOwner, GoldAmountObserver(this))
        mineBinding.mineInc.mineNewUserLyt.setOnClickListener(WithdrawClickListener(this))
        mineBinding.mineWithdrawHistoryTv.setOnClickListener(WithdrawHistoryClickListener(this))
        val popups = StepRunner(null)
        popups.add(RedEnvelopeChecker(this))
        popups.add(EndDialogChecker(this))
        popups.add(RedFiveQualificationCheck(this))
        val steps = StepRunner(null)
        steps.add(StepOneRequest(this))
        // lifecycleScope follows the fragment, not its view, so the coroutine is cancelled only
        // when the fragment is destroyed; the request step is started before the popup checks.
        lifecycleScope.launch {
            steps.runSteps()
            popups.runSteps()
        }
    }

    fun onStep1Success() {
        GoldRepository.requestInitData(requireActivity())
    }

    class CoinsApi(private val fragment: Fragment) {
        fun request(step: String): LiveData<ClaimResult?> {
            // first throws NoSuchElementException when no GoldType has a value equal to step.
            val type = GoldType.values().first { it.value == step }
            return GoldRepository.fetchGold(
                fragment.requireActivity(),
                type,
                (GoldRepository.getGoldAmount(type) ?: 0).toString()
            ) ?: MutableLiveData()
        }
    }
}
