/*
 * Suspending data access for PageKey rows: vararg insert and delete, reading all rows or the rows
 * since a timestamp, and clearing the table.
 */
package app.cache.key

import androidx.room.Dao

@Dao
interface PageKeyDao {

    suspend fun insert(vararg item: PageKey)

    suspend fun getAll(): List<PageKey>

    suspend fun getSince(timestamp: Long): List<PageKey>

    suspend fun delete(vararg item: PageKey)

    suspend fun deleteAll()
}
