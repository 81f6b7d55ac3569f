/*
 * Wraps an ORMLite helper in a single enum instance so the app can store, query, update and delete
 * mapped objects by class without handling DAOs itself. init must run first, because every method
 * except release uses the helper it builds without a null check, and release closes it. Writes
 * (add, update, delete, clear) print and swallow exceptions, so a failed write returns normally,
 * while reads rethrow them wrapped in RuntimeException. Most calls fetch the DAO for the given
 * class from the helper, and DatabaseInfo carries the schema version and table classes the helper
 * is built from.
 */
package ru.zalvotor.baseapplication.db;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.table.TableUtils;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Single-element enum, so there is one process-wide instance whose helper field is shared by every
 * caller.
 */
public enum DatabaseManager {
    INSTANCE;

    /**
     * Null until init. Before that, getDao throws NullPointerException, which write methods print
     * and read methods rethrow wrapped; dropBase lets it escape.
     */
    private InnerDatabaseHelper mInnerDBHelper;

    /**
     * Builds the helper from the version and table classes held in info, so info must be non-null.
     */
    public void init(Context context, DatabaseInfo info){
        mInnerDBHelper = new InnerDatabaseHelper(context,
                info.getDatabaseVersion(),
                info.getDatabaseClasses());
    }

    public void release(){
        if (mInnerDBHelper != null)
            mInnerDBHelper.close();
    }

    /**
     * createOrUpdate inserts when no row with the object's id exists and otherwise updates that
     * row, so adding an already stored object overwrites it. A null object is ignored.
     */
    public <T> void addObject(T dataObject,  Class<T> clazz){
        if (dataObject != null) {
            try {
                final Dao<T, Integer> dao = mInnerDBHelper.getDao(clazz);
                dao.createOrUpdate(dataObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Null or empty lists do nothing; otherwise every element goes through createOrUpdate inside
     * the DAO's callBatchTasks rather than as separate calls.
     */
    public <T> void addList(final ArrayList<T> dataList, final Class<T> clazz){
        if (dataList != null && dataList.size() != 0){
            try {
                final Dao<T, Integer> dao = mInnerDBHelper.getDao(clazz);
                dao.callBatchTasks(new Callable<Void>() {
                    @Override
                    public Void call() throws Exception {

                        int size = dataList.size();
                        for (int i = 0; i < size; i++){
                            dao.createOrUpdate(dataList.get(i));
                        }
                        return null;
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets one column to value on the row whose id equals id, without loading the object; field is
     * the column name. Example: (5, "name", "x", Item.class) updates the name column to x where
     * the id column is 5. An unknown id updates no rows.
     */
    public <T, R> void updateObjectFieldById(R id, String field, Object value, Class<T> clazz){
        try {
            Dao<T, R> dao =  mInnerDBHelper.getDao(clazz);
            UpdateBuilder<T, R> updateBuilder = dao.updateBuilder();
            updateBuilder.updateColumnValue(field, value)
                    .where()
                    .idEq(id);
            updateBuilder.update();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when no row has that id; any SQL failure becomes an unchecked RuntimeException.
     */
    public <R, T> T getObject(R id, Class<T> clazz){
        try {
            Dao<T, R> dao = mInnerDBHelper.getDao(clazz);
            return dao.queryForId(id);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public <T> ArrayList<T> getList(Class<T> clazz){
        try {
            Dao<T,Integer> dao = mInnerDBHelper.getDao(clazz);
            return (ArrayList<T>) dao.queryForAll();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * columnName goes straight to orderBy; ascending false gives descending order.
     */
    public <T> ArrayList<T> getSortedList(Class<T> clazz, String columnName, boolean ascending){
        try {
            Dao<T,Integer> dao = mInnerDBHelper.getDao(clazz);
            QueryBuilder<T, Integer> queryBuilder = dao.queryBuilder();
            queryBuilder.orderBy(columnName, ascending);
            return (ArrayList<T>) queryBuilder.query();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public <T> ArrayList<T> getListWhereEq(Class<T> clazz, String field, Object value){
        try {
            Dao<T,Integer> dao = mInnerDBHelper.getDao(clazz);
            return (ArrayList<T>) dao.queryForEq(field, value);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Strict comparison: with value 10, a row holding 11 is returned but one holding 10 is not.
     */
    public <T> ArrayList<T> getListWhereGt(Class<T> clazz, String field, Object value){
        try {
            Dao<T,Integer> dao = mInnerDBHelper.getDao(clazz);
            QueryBuilder<T,Integer> queryBuilder = dao.queryBuilder();
            Where<T, Integer> where = queryBuilder.where();
            where.gt(field, value);
            return (ArrayList<T>) queryBuilder.query();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Strict less-than, mirroring getListWhereGt: with value 10, rows holding 9 match and rows
     * holding 10 do not.
     */
    public <T> ArrayList<T> getListWhereLt(Class<T> clazz, String field, Object value){
        try {
            Dao<T,Integer> dao = mInnerDBHelper.getDao(clazz);
            QueryBuilder<T,Integer> queryBuilder = dao.queryBuilder();
            Where<T, Integer> where = queryBuilder.where();
            where.lt(field, value);
            return (ArrayList<T>) queryBuilder.query();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public <T, R> void deleteById(R id, Class<T> clazz){
        try {
            Dao<T, R> dao = mInnerDBHelper.getDao(clazz);
            dao.deleteById(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes every row but keeps the table, unlike dropBase.
     */
    public <T> void clearTable(Class<T> clazz){
        try{
            TableUtils.clearTable(mInnerDBHelper.getConnectionSource(), clazz);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Удаляет базу данных, с ней - все таблицы и данные
     */
    public void dropBase(){
        // Outside any try block, so errors from the helper reach the caller.
        mInnerDBHelper.dropBase();
    }

    /**
     * Holder passed to init; the helper is constructed from its version and class list at that
     * moment.
     */
    public static class DatabaseInfo {

        private Class<?>[] mDatabaseClasses;
        private int mDatabaseVersion;

        public DatabaseInfo(int databaseVersion, Class<?>[] databaseClasses) {
            mDatabaseVersion = databaseVersion;
            mDatabaseClasses = databaseClasses;
        }

        public Class<?>[] getDatabaseClasses() {
            return mDatabaseClasses;
        }

        public void setDatabaseClasses(Class<?>[] databaseClasses) {
            mDatabaseClasses = databaseClasses;
        }

        public int getDatabaseVersion() {
            return mDatabaseVersion;
        }

        public void setDatabaseVersion(int databaseVersion) {
            mDatabaseVersion = databaseVersion;
        }
    }
}
