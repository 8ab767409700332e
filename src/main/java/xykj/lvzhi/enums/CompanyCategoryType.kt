package xykj.lvzhi.enums

/**
 * 公司分类枚举
 * 花卉市场
 * 花卉基地
 * 绿化工程
 * 园林景观
 * 门票销售
 */
enum class CompanyCategoryType {
    /**
     * Constants follow the order of the header comment's list.
     */
    MARKET,
    BASE,
    PARK,
    SCENIC,
    TICKET,
    ;
}
