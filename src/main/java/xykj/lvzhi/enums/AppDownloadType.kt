/*
 * Lists the channels the app is distributed through, each pairing a lowercase code string with a
 * Chinese display name.
 */
package xykj.lvzhi.enums

/**
 * App下载点类型 使用渠道
 */
enum class AppDownloadType(
    val downloadType: String,
    val downloadDescription: String,
) {
    LZHH("lzhh", "绿植花卉"),
    HUAWEI("huawei", "华为"),
    TENCENT("tencent", "腾讯"),
    XIAOMI("xiaomi", "小米"),
    OPPO("oppo", "欧珀"),
    VIVO("vivo", "维沃"),
    HONOR("honor", "荣耀"),
    THREE("three", "360"),
}
