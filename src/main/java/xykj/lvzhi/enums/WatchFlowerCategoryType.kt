package xykj.lvzhi.enums

/**
 * 观赏花卉分类枚举
 * 花卉市场
 * 花卉基地
 * 绿化工程
 * 园林景观
 * 门票销售
 */
enum class WatchFlowerCategoryType {
    /**
     * Same constants as CompanyCategoryType, but it is a separate type, so values don't convert
     * between them.
     */
    MARKET,
    BASE,
    PARK,
    SCENIC,
    TICKET,
    ;
}
