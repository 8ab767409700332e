/*
 * Declares an empty class with no members, fields or methods.
 */
package xykj.lvzhi.data.model

class `CompanyModel$PageCompany$Company$$ExternalSyntheticBackport0` {
}
