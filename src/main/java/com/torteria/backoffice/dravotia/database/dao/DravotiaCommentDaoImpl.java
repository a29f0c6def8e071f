/*
 * Gives the comment table a cascading delete: each delete first removes the CommentAgree rows
 * whose foreign-key column holds the comment's generated id, then deletes the comments themselves.
 */
package com.torteria.backoffice.dravotia.database.dao;

import androidx.annotation.Keep;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.torteria.backoffice.data.DatabaseHelper;
import com.torteria.backoffice.dravotia.database.model.DravotiaComment;

import java.sql.SQLException;
import java.util.Collection;

public class DravotiaCommentDaoImpl extends BaseDaoImpl<DravotiaComment, Integer> {

    /**
     * The CommentAgree DAO, fetched from the helper singleton at construction and used by
     * deleteByGeneratedId.
     */
    public RuntimeExceptionDao commentDao;

    @Keep
    public DravotiaCommentDaoImpl(ConnectionSource connectionSource) throws SQLException {
        super(connectionSource, DravotiaComment.class);
        commentDao = DatabaseHelper.peekInstance().getCommentAgreeDao();
    }

    @Keep
    public  DravotiaCommentDaoImpl(ConnectionSource connectionSource,
                                      DatabaseTableConfig<DravotiaComment> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
        commentDao = DatabaseHelper.peekInstance().getCommentAgreeDao();
    }

    @Override
    public int delete(DravotiaComment data) throws SQLException {
        // Agrees go first; if removing them throws, the comment row is left in place.
        deleteByGeneratedId(data.getGeneratedId());
        return super.delete(data);
    }

    @Override
    public int delete(Collection<DravotiaComment> datas) throws SQLException {
        for (DravotiaComment dravotiaComment : datas) {
            // One agree delete statement runs per comment before the single bulk delete of the
            // comments; an empty collection deletes nothing.
            deleteByGeneratedId(dravotiaComment.getGeneratedId());
        }
        return super.delete(datas);
    }

    public final int deleteByGeneratedId(int id) throws SQLException {
        DeleteBuilder deleteBuilder = commentDao.deleteBuilder();
        // CommentAgree uses this same column name for its foreign key; the return value is the
        // number of agree rows removed.
        deleteBuilder.where().eq(DravotiaComment.COLUMN_LOCAL_ID, id);
        return commentDao.delete(deleteBuilder.prepare());
    }
}
