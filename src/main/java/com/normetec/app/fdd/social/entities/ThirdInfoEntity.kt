/*
 * Account record for a third-party login. createWxThirdInfo builds one from WeChat values and
 * keeps the WeChat reply as originInfo.
 */
package com.normetec.app.fdd.social.entities

/**
 * A third-party account; originInfo is the platform's own user info.
 */
data class ThirdInfoEntity(
    val unionId: String?,
    val openId: String?,
    val nickname: String?,
    val sex: String,
    val avatar: String?,
    val originInfo: Any?
) {
    companion object {
        fun createWxThirdInfo(
            unionId: String?, openId: String?, nickname: String?, sex: String, avatar: String?, wxInfo: WXInfoEntity?
        ) = ThirdInfoEntity(unionId, openId, nickname, sex, avatar, wxInfo)
    }
}
