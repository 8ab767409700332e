/*
 * Names the stages of a data fetch, from creation through loading to its outcome.
 */
package xykj.lvzhi.model.enums

/**
 * 数据获取状态
 */
enum class DataState {
    STATE_CREATE,    // 初始化
    STATE_LOADING,   // 加载中
    STATE_SUCCESS,   // 获取数据成功
    STATE_COMPLETED, // 加载完全部数据
    STATE_EMPTY,     // 获取数据为空
    STATE_FAILED,    // 获取数据失败
    STATE_ERROR,     // 出现错误
    STATE_UNKNOWN    // 未知
}
