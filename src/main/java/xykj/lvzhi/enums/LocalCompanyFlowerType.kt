package xykj.lvzhi.enums

/**
 * flagName is the lowercase key, flagDescription the Chinese label shown for the same kind.
 */
enum class LocalCompanyFlowerType(val flagName: String, val flagDescription: String) {
    /**
     * 购进  goujin
     */
    GOUJIN("goujin", "购进"),

    /**
     * 出售  chushou
     */
    CHUSHOU("chushou", "出售"),

    /**
     * 损耗  sunhao
     */
    SUNHAO("sunhao", "损耗")
}
