/*
 * An immutable company record that the Parcelize plugin makes Parcelable, so it can be passed in
 * an Intent or Bundle.
 */
package xykj.lvzhi.model.entity

import android.os.Parcelable

/**
 * Parcelize writes every constructor property, including favoriteCompany and id, which default to
 * false and 0.
 */
@kotlinx.android.parcel.Parcelize
data class Company(
    val companyId: String,
    val name: String,
    val nature: Int,
    val imageSrc: String,
    val brief: String,
    val country: String,
    val province: String,
    val city: String,
    val districtCounty: String,
    val streetTown: String,
    val communityVillage: String,
    val address: String,
    val longitude: Double,
    val latitude: Double,
    val userWho: String,
    val companyState: Int,
    val updateTime: String,
    val createTime: String,
    val description: String,
    var favoriteCompany: Boolean = false,
    val id: Int = 0
) : Parcelable
