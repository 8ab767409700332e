/*
 * Immutable value pairing a detail entry's type code, date text and description.
 */
package xykj.lvzhi.model.entity

data class ContentDetails(val contentDetailsType:Int,//类型
                          val contentDetailsTime:String,//日期
                          val contentDetailsValue:String//说明/描述
)
