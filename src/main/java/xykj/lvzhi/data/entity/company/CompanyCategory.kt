/*
 * Plain serializable record pairing a CompanyCategoryType with an Int icon, a title string and a
 * value string.
 */
package xykj.lvzhi.data.entity.company

import kotlinx.serialization.Serializable
import xykj.lvzhi.enums.CompanyCategoryType

/**
 * kotlinx.serialization generates the serializer, so every property type, including
 * CompanyCategoryType, must itself be serializable.
 */
@Serializable
data class CompanyCategory(
    val companyCategoryType: CompanyCategoryType,
    val companyCategoryIcon: Int,
    val companyCategoryTitle: String,
    val companyCategoryValue: String
)
