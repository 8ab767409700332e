package xykj.lvzhi.data.model.entity
