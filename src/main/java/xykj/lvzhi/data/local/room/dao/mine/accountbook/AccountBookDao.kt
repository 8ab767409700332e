package xykj.lvzhi.data.local.room.dao.mine.accountbook

import androidx.room.Dao

//空的 Dao 接口，没有声明任何查询
@Dao
interface AccountBookDao
