package xykj.lvzhi.model.entity

//参数	类型	描述
//data	object	当前页数据
//currentPage	int	页码
//pageSize	int	每页显示的记录条数
//totalCount	long	记录总条数
data class PageResult<T>(
    val currentPage: Int,
    val pageSize: Int,
    val totalCount: Long,
    val data: T,
)
