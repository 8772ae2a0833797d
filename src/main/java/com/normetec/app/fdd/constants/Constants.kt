package com.normetec.app.fdd.constants

import com.normetec.app.fdd.utils.StorageUtils
import java.io.File

object Constants {
    val MAX_PAGE_SIZE = 100

    //缓存
    const val CACHE_ROOT_DIR_NAME = "com.normetec.app.fdd"
    /**
     * Built once, when Constants is first used, so a later change to the storage root is not seen.
     * For example, a root of /sdcard gives /sdcard/com.normetec.app.fdd/image.
     */
    val CACHE_IMAGE_DIR_PATH: String = StorageUtils.externalStorageDirectoryPath + File.separator + "$CACHE_ROOT_DIR_NAME/image"

    //地图导航
    val BAI_DU_MAP = "com.baidu.BaiduMap"
    /**
     * Android package names of map apps, each paired with a display label below.
     */
    val AMAP = "com.autonavi.minimap"
    val GOOGLE_MAP = "com.google.android.apps.maps"
    val TENCENT_MAP = "com.tencent.map"

    //bugly
    val BUGLY_APP_ID: String = "YOUR_BUGLY_APP_ID"

    //地图类型
    val BAI_DU_MAP_TYPE = "百度地图"
    val AMAP_TYPE = "高德地图"
    val GOOGLE_MAP_TYPE = "谷歌地图"
    val TENCENT_MAP_TYPE = "腾讯地图"


}
