/*
 * Flower categories that carry no data; only the constant names and their declaration order tell
 * them apart.
 */
package xykj.lvzhi.enums

/**
 * 花卉分类枚举
 */
enum class FlowerCategoryType {
    VIEW_FLOWER,
    VIEW_LEAF,
    HERBACEOUS,
    WOODY,
    AQUATIC,
    HYDROPONICS,
    SUCCULENT,
    NEW_HOUSE,
    INDOOR,
    OUTDOOR,
    PARLOR,
    BEDROOM,
    FORMALDEHYDE,
    DUST,
    ;
}
