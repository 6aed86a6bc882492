/*
 * Base fragment that builds its view from a subclass-supplied data binding and keeps that binding.
 * onCreateView stores the binding and returns its root. onViewCreated then calls loadData, so
 * loadData always runs after the binding exists.
 */
package com.framework.core.ui.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    /**
     * Declared lateinit, so getBinding throws UninitializedPropertyAccessException if called
     * before onCreateView.
     */
    private lateinit var dataBinding: ViewDataBinding

    fun getBinding(): ViewDataBinding = dataBinding

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun loadData()

    abstract fun onViewDestroyed()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = createBinding(inflater, container)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
    }
}
