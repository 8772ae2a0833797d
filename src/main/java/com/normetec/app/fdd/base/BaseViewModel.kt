/*
 * Gives view models a lazily created SelfRemoteDataSource, built with the view model itself, which
 * subclasses may override.
 */
package com.normetec.app.fdd.base

import com.normetec.app.fdd.core.http.SelfRemoteDataSource
import com.normetec.reactivehttp.base.BaseReactiveViewModel

open class BaseViewModel: BaseReactiveViewModel() {
    protected open val remoteDataSource: SelfRemoteDataSource by lazy {
        SelfRemoteDataSource(this)
    }
}
