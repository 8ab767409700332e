/*
 * Holds app-wide constants: local database and table names, server URL prefixes, the app store
 * channel, the version label and the page size. Every remote URL is built by concatenating onto
 * one private base, so all paths share a single host prefix.
 */
package xykj.lvzhi.util

import xykj.lvzhi.enums.AppDownloadType

object Constants {

    const val LZHH_DATABASE = "lzhh_database"
    const val LOCAL_LZHH_DATABASE = "local_lzhh_database"
    const val FLOWER_REMOTE_KEY_TABLE = "flower_remote_key_table"
    const val FLOWER_TABLE = "flower_table"

    private const val BASE_URL = "https://app-server.example:627/"

    /**
     * Private, so callers only see the image URLs built from it. Each of those ends in a slash, so
     * a file name can be appended directly.
     */
    private const val BASEURL_DATA_IMAGES = BASE_URL + "common/resource/images/"
    private const val BASEURL_DATA_DOCS = BASE_URL + "common/resource/docs/"
    const val BASEURL_DATA_SELECT = BASE_URL + "common/select/"
    const val IMAGES_BASEURL_FLOWER = BASEURL_DATA_IMAGES + "flowers/"
    const val IMAGES_BASEURL_COMPANY = BASEURL_DATA_IMAGES + "companies/"
    const val IMAGES_BASEURL_WATCH_FLOWER = BASEURL_DATA_IMAGES + "watchFlowers/"

    /**
     * This is a val rather than a const because an enum entry is not a compile-time constant. Its
     * downloadType picks the document folder used by INTRODUCE_URL and PRIVACY_URL.
     */
    val APP_DOWNLOAD_TYPE = AppDownloadType.TENCENT // 腾讯应用宝

    const val LZHH_VERSION_NAME = "10.0.2"

    // 关于页面
    val INTRODUCE_URL =
        BASEURL_DATA_DOCS + "introduceAndPrivacy/" + APP_DOWNLOAD_TYPE.downloadType + "/introduce.html"

    // 用户协议与隐私政策
    val PRIVACY_URL =
        BASEURL_DATA_DOCS + "introduceAndPrivacy/" + APP_DOWNLOAD_TYPE.downloadType + "/privacy.html"

    const val LOCAL_FLOWER_INFO_TABLE = "local_flower_info_table"
    const val FAVORITE_WATCH_FLOWER_TABLE = "favorite_watch_flower_table"
    const val LOCAL_FLOWER_TABLE = "local_flower_table"
    const val LOCAL_PLACE_TABLE = "local_place_table"

    const val FAVORITE_FLOWER_TABLE = "favorite_flower_table"

    const val WATCH_FLOWER_REMOTE_KEY_TABLE = "watch_flower_remote_key_table"
    const val WATCH_FLOWER_TABLE = "watch_flower_table"

    // 公司相关的表
    const val COMPANY_REMOTE_KEY_TABLE = "company_remote_key_table"
    const val COMPANY_TABLE = "company_table"
    const val FAVORITE_COMPANY_TABLE = "favorite_company_table"

    const val ITEMS_PER_PAGE = 10
}
