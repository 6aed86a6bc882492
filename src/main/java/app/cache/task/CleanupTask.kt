package app.cache.task

import app.ui.model.MenuItem
import io.reactivex.rxjava3.functions.Consumer

/**
 * 缓存清理任务抽象基类
 */
abstract class CleanupTask {

    /**
     * 执行缓存扫描
     * @param callback 扫描结果回调
     * @return 扫描是否成功启动
     */
    abstract fun scan(callback: Consumer<MenuItem>): Boolean

    /**
     * 删除文件
     * @param folderItem 文件夹项
     * @return 是否删除成功
     */
    abstract fun deleteFiles(folderItem: MenuItem): Boolean
}
