/*
 * Declares a class that takes a Context but keeps no members.
 */
package xykj.lvzhi.model.repository

import android.content.Context

@Suppress("unused")
class DataStoreRepository(context: Context)
