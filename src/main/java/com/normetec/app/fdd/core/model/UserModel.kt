package com.normetec.app.fdd.core.model

object UserModel {
    /**
     * Token of the signed-in member; null when logged out.
     */
    var TOKEN: String? = null
}
