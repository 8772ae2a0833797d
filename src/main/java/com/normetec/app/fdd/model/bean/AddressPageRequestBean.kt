/*
 * Paging request that defaults to page 1 and Constants.MAX_PAGE_SIZE; mchId has no default and may
 * be null.
 */
package com.normetec.app.fdd.model.bean

import com.normetec.app.fdd.constants.Constants

open class AddressPageRequestBean (
    var page: Int = 1,
    var size: Int = Constants.MAX_PAGE_SIZE,
    var mchId:String?
)
