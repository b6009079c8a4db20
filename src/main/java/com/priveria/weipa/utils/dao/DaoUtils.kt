/*
 * Wraps the greenDAO DaoSession held by DaoManager and offers insert, update, delete and query
 * calls, mostly on Task rows. The type parameter Entity is used only by the insert and update
 * methods, while the delete and query methods are bound to Task. Each insert, update and delete
 * method catches any Exception, prints it and reports failure as false, but the query methods let
 * exceptions reach the caller. deleteByDownloadUrl is built from findTaskByDownloadUrl and
 * deleteTask.
 */
package com.priveria.weipa.utils.dao

import android.util.Log
import com.priveria.greendao.DaoSession
import com.priveria.greendao.TaskDao
import com.priveria.weipa.App
import com.priveria.weipa.model.Task

class DaoUtils<Entity>() {
    companion object {
        private const val TAG = "DaoUtils"
    }

    /**
     * Taken once per DaoUtils instance, so App.instance must already exist when the class is
     * constructed.
     */
    private val daoSession: DaoSession = DaoManager.getInstance(App.instance).daoSession


    /**
     * 该方法完成对数据库实体的插入
     */
    fun insertEntity(entity: Entity): Boolean {
        var flag = false
        try {
            // insert returns the new row id, and -1 counts as failure; a thrown exception also
            // leaves flag false.
            flag = daoSession.insert(entity) != -1L
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Log.i("CommonUtils", "----insertStudent--result is -->>$flag")
        return flag
    }


    /**
     * 该方法完成对数据库实体的批量插入或替换
     */
    fun insertEntities(entitys: List<Entity?>): Boolean {
        var flag = false
        try {
            // runInTx runs the whole batch in one transaction, so an exception from any entity
            // rolls back every row and the method returns false; an empty list returns true.
            daoSession.runInTx {
                entitys.forEach { entity ->
                    daoSession.insertOrReplace(entity)
                }
            }
            flag = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return flag
    }

    /**
     * 该方法完成对数据库实体的更新
     */
    fun updateEntity(entity: Entity): Boolean {
        var flag = false
        try {
            // Success here only means that update threw nothing, because the flag carries no row
            // count.
            daoSession.update(entity)
            flag = true
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return flag
    }


    /**
     * 该方法完成对数据库中具体实体的删除(根据实例对象删除)
     */
    fun deleteTask(entity: Task): Boolean {
        var flag = false
        try {
            daoSession.delete(entity)
            flag = true
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return flag
    }


    /**
     * 该方法完成对数据库中具体实体的删除(根据下载地址删除)
     */
    fun deleteByDownloadUrl(downloadUrl: String?): Boolean {
        val downloadVideoInfo: Task? = findTaskByDownloadUrl(downloadUrl)
        // If no row matches the URL, the method returns false without touching the database.
        return if (downloadVideoInfo == null) {
            false
        } else {
            deleteTask(downloadVideoInfo)
        }
    }

    /**
     * 该方法完成对数据库中实体的删除(根据类名删除)
     */
    fun deleteAllOfClass(clazz: Class<Task>): Boolean {
        var flag = false
        try {
            daoSession.deleteAll(clazz)
            flag = true
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return flag
    }

    /**
     * 该方法完成查询状态为110的任务
     */
    fun queryTasksWithStatus110(): List<Task> {
        return daoSession.queryBuilder(Task::class.java).where(
            TaskDao.Properties.Status.eq(110)
        ).list()
    }

    /**
     * 该方法完成查询状态为109或108的任务
     */
    fun queryTasksWithStatus108Or109(): List<Task> {
        return daoSession.queryBuilder(Task::class.java).whereOr(
            TaskDao.Properties.Status.eq(109),
            TaskDao.Properties.Status.eq(108)
        ).list()
    }

    /**
     * 该方法完成获取数据库的所有记录(根据类名获取数据)
     */
    fun loadAllTasks(): ArrayList<Task> {
        return daoSession.loadAll<Task, Long>(Task::class.java) as ArrayList<Task>
    }

    /**
     * 该方法完成对特定条件数据查询
     */
    fun findTaskByDownloadUrl(downloadUrl: String?): Task? {
        val list: List<Task> = daoSession.queryBuilder(Task::class.java).where(
            TaskDao.Properties.DownloadUrl.eq(downloadUrl)
        ).list()
        // If several rows share the URL, only the first in query order is returned, so
        // deleteByDownloadUrl removes just that one.
        return if (list.isNotEmpty()) list[0] else null
    }

    /**
     * 该方法完成对特定条件数据查询
     */
    fun findTaskById(key: Long): Task? {
        val list: List<Task> = daoSession.queryBuilder(Task::class.java).where(
            TaskDao.Properties.Id.eq(key)
        ).list()
        return if (list.isNotEmpty()) list[0] else null
    }
}
