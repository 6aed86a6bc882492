package com.cc.bb.module_mine.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.config.claim.GoldRepository
import app.mine.databinding.FragmentMineMainBinding
import app.mine.dialog.GoldAmountObserver
import app.mine.dialog.WithdrawClickListener
import app.mine.dialog.WithdrawHistoryClickListener
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/mine/fm/home")
class MineFragment : Fragment() {

    lateinit var binding: ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMineMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        val mineBinding = binding as FragmentMineMainBinding
        GoldRepository.balanceLive.observe(viewLifecycleOwner, GoldAmountObserver(this))
        mineBinding.mineInc.mineNewUserLyt.setOnClickListener(WithdrawClickListener(this))
        mineBinding.mineWithdrawHistoryTv.setOnClickListener(WithdrawHistoryClickListener(this))
    }
}
