/*
 * Fragment base with the view model type fixed to BaseViewModel.
 */
package com.normetec.app.fdd.base

import androidx.databinding.ViewDataBinding

abstract class BaseVMFragment<T: ViewDataBinding>: BaseFragment<T,BaseViewModel>()
