/*
 * Generic base over an ORMLite Dao keyed by Integer, shared by the entity services. Single-object
 * operations pass exceptions to the caller. The collection insert and update loop item by item and
 * print and skip a failing item, so the rest still go through. The query helpers turn a null
 * result into an empty list. Subclasses build their own queries through the public dao and
 * getUserId.
 */
package com.pelvomex.dentist.sqlites;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.pelvomex.baselibrary.entities.User;
import com.pelvomex.dentist.application.OwnApplication;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class AbstractService<T> {

    public Dao<T, Integer> dao;

    public AbstractService(Dao<T, Integer> dao) {
        this.dao = dao;
    }

    /**
     * Returns -1 when no user is signed in, so user-filtered queries then match only rows stored
     * with userId -1.
     */
    protected long getUserId() {
        User user = OwnApplication.getInstance().getUser_2();
        return user != null ? user.getObjectId() : -1;
    }

    public int insert(T object) throws Exception {
        return dao.create(object);
    }

    /**
     * Each item is a separate create call with no transaction, so a partial failure leaves the
     * earlier items saved.
     */
    public void insert(Collection<T> objects) {
        for (T t : objects) {
            try {
                dao.create(t);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    public int update(T object) throws Exception {
        return dao.update(object);
    }

    public void update(Collection<T> objects) {
        for (T t : objects) {
            try {
                dao.update(t);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    public void insertOrUpdate(T object) {
        try {
            dao.createOrUpdate(object);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public int delete(T object) throws Exception {
        return dao.delete(object);
    }

    /**
     * Hands the whole collection to Dao.delete and returns the number of rows it reports removed.
     */
    public int delete(Collection<T> objects) throws Exception {
        return dao.delete(objects);
    }

    public List<T> queryAll() throws Exception {
        List<T> ts = dao.queryBuilder().query();
        return ts != null ? ts : Collections.<T>emptyList();
    }

    public void deleteAll() throws Exception {
        dao.deleteBuilder().delete();
    }


    /**
     * Assumes T has a virtualUserId column; otherwise the SQLException is printed and nothing is
     * deleted.
     */
    @Deprecated
    public void deleteByVirtualUser(long virtualUserId) {
        DeleteBuilder<T, Integer> deleteBuilder = dao.deleteBuilder();
        try {
            deleteBuilder.where()
                    .eq("virtualUserId", virtualUserId);
            deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    //获取所有未删除和未上传的数据，从最新的时间开始
    public List<T> queryAllUnUploadData(){
        List<T> list=new ArrayList<>();
        QueryBuilder<T, Integer> builder = dao.queryBuilder();
        try {
            // T must have isDelete, isUpload and createTime columns. A query error is printed and
            // the initial empty list is returned.
            builder.where().eq("isDelete",false).and().eq("isUpload",false);
            // false means descending order, so the newest records come first.
            builder.orderBy("createTime",false);
            list=builder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list!=null?list:Collections.<T>emptyList();
    }
}
