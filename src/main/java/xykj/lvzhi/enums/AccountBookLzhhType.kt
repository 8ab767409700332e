package xykj.lvzhi.enums

/**
 * 账本 类型  购进 出售 损耗
 */
enum class AccountBookLzhhType(
    val flagName: String,
    val flagDescription: String
) {
    /**
     * flagName holds the pinyin code and flagDescription the Chinese label.
     */
    GOUJIN("goujin", "购进"),
    CHUSHOU("chushou", "出售"),
    SUNHAO("sunhao", "损耗")
}
