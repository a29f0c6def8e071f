/*
 * Gives static access to AttachmentInfo rows through the attachment dao from
 * DatabaseHelper.peekInstance(), looked up by the fileName column. Lookups take the first row
 * matching a file name. The update methods load that row, change it in memory and write it back
 * with createOrUpdate, returning 1 when the write reports an update and 0 otherwise, including
 * when no row exists. Selections by state pick partial downloads, and selections by
 * downloadTimestamp pick rows at or below a cutoff. The delete methods log a SQLException without
 * rethrowing it, while findOlderThan passes it to the caller.
 */
package app.attachments;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.torteria.backoffice.attachments.model.AttachmentInfo;
import com.torteria.backoffice.data.DatabaseHelper;
import com.torteria.backoffice.utils.BackOfficeLog;

import java.sql.SQLException;
import java.util.List;

public abstract class AttachmentInfoTable {

  /**
   * Returns the first row whose fileName matches, or null when none do; any further matching rows
   * are ignored.
   */
  public static AttachmentInfo findByFileName(String fileName) {
    RuntimeExceptionDao<AttachmentInfo, String> dao = DatabaseHelper.peekInstance().getAttachmentDao();

    List<AttachmentInfo> result = dao.queryForEq("fileName", fileName);
    if (result != null && result.size() > 0) {
      return result.get(0);
    }
    return null;
  }

  /**
   * Returns 0 both for a stored progress of 0 and for a file with no row, so the two cases look
   * the same to callers.
   */
  public static int getProgress(String fileName) {
    AttachmentInfo info = findByFileName(fileName);
    if (info != null) {
      return info.getProgress();
    } else {
      return 0;
    }
  }

  /**
   * Only an existing row is changed; with no match nothing is created and 0 is returned. Example:
   * a row with progress 40 gets progress 100, the new state and timestamp, and 1 is returned when
   * createOrUpdate reports an update.
   */
  public static int updateDownload(String fileName, int progress, int state, long downloadTimestamp) {
    RuntimeExceptionDao<AttachmentInfo, String> dao = DatabaseHelper.peekInstance().getAttachmentDao();
    boolean success = false;

    List<AttachmentInfo> result = dao.queryForEq("fileName", fileName);
    AttachmentInfo info = null;
    if (result != null && result.size() > 0) {
      info = result.get(0);
    }

    if (info != null) {
      info.setProgress(progress);
      info.setState(state);
      info.setDownloadTimestamp(downloadTimestamp);

      success = dao.createOrUpdate(info).isUpdated();
    }

    return (success) ? 1 : 0;
  }

  /**
   * Uses the same lookup as updateDownload but sets progress alone, leaving state and
   * downloadTimestamp as stored.
   */
  public static int updateProgress(String fileName, int progress) {
    RuntimeExceptionDao<AttachmentInfo, String> dao = DatabaseHelper.peekInstance().getAttachmentDao();
    boolean success = false;

    List<AttachmentInfo> result = dao.queryForEq("fileName", fileName);
    AttachmentInfo info = null;
    if (result != null && result.size() > 0) {
      info = result.get(0);
    }

    if (info != null) {
      info.setProgress(progress);
      success = dao.createOrUpdate(info).isUpdated();
    }

    return (success) ? 1 : 0;
  }

  /**
   * RuntimeExceptionDao reports a failed insert as an unchecked exception, not a SQLException.
   */
  public static void insert(AttachmentInfo info) {
    RuntimeExceptionDao<AttachmentInfo, String> dao = DatabaseHelper.peekInstance().getAttachmentDao();
    dao.create(info);
  }

  public static List<AttachmentInfo> findPartialInfos() {
    RuntimeExceptionDao<AttachmentInfo, String> dao = DatabaseHelper.peekInstance().getAttachmentDao();
    // state 0 marks a partial download
    return dao.queryForEq("state", AttachmentInfo.STATE_PARTIAL);
  }

  /**
   * le is inclusive, so a row whose downloadTimestamp equals maxAge is returned too.
   */
  public static List<AttachmentInfo> findOlderThan(final long maxAge) throws SQLException {
    RuntimeExceptionDao<AttachmentInfo, String> dao = DatabaseHelper.peekInstance().getAttachmentDao();
    QueryBuilder<AttachmentInfo, String> qb = dao.queryBuilder();
    Where<AttachmentInfo, String> where = qb.where();
    return where.le("downloadTimestamp", maxAge).query();
  }

  /**
   * Removes every row with this fileName, not only the first one the lookups return.
   */
  public static void deleteInfoByFileName(String fileName) {
    try {
      RuntimeExceptionDao<AttachmentInfo, String> dao = DatabaseHelper.peekInstance().getAttachmentDao();
      DeleteBuilder<AttachmentInfo, String> builder = dao.deleteBuilder();
      builder.where().eq("fileName", fileName);
      builder.delete();
    } catch (SQLException e) {
      BackOfficeLog.error(BackOfficeLog.getTag(AttachmentManager.class),
        "SQLException while deleting attachment info: " + e.getMessage(), e);
    }
  }

  public static void deletePartialInfos() {
    try {
      RuntimeExceptionDao<AttachmentInfo, String> dao = DatabaseHelper.peekInstance().getAttachmentDao();
      DeleteBuilder<AttachmentInfo, String> builder = dao.deleteBuilder();
      builder.where().eq("state", AttachmentInfo.STATE_PARTIAL);
      builder.delete();
    } catch (SQLException e) {
      BackOfficeLog.error(BackOfficeLog.getTag(AttachmentManager.class),
        "Unable to delete partial ATTACHMENT INFOs due to SQLException: " + e.getMessage(), e);
    }
  }

  /**
   * Uses the same inclusive cutoff as findOlderThan, so it targets the rows that method returns
   * for the same maxAge; the deleted count is only logged.
   */
  public static void deleteOlderThan(final long maxAge) {
    try {
      RuntimeExceptionDao<AttachmentInfo, String> dao = DatabaseHelper.peekInstance().getAttachmentDao();
      DeleteBuilder<AttachmentInfo, String> builder = dao.deleteBuilder();
      builder.where().le("downloadTimestamp", maxAge);
      int deleted = builder.delete();
      BackOfficeLog.debug(BackOfficeLog.getTag(AttachmentManager.class), "Deleted " + deleted + " OLD attachments!");
    } catch (SQLException e) {
      BackOfficeLog.error(BackOfficeLog.getTag(AttachmentManager.class),
        "Unable to delete partial ATTACHMENT INFOs due to SQLException: " + e.getMessage(), e);
    }
  }

  /**
   * clearTable empties the whole AttachmentInfo table, with no filter on state or timestamp.
   */
  public static void deleteAllInfos() {
    ConnectionSource connection = DatabaseHelper.peekInstance().getConnectionSource();
    try {
      TableUtils.clearTable(connection, AttachmentInfo.class);
    } catch (SQLException e) {
      BackOfficeLog.error(BackOfficeLog.getTag(AttachmentManager.class),
        "Unable to delete ATTACHMENT INFOs due to SQLException: " + e.getMessage(), e);
    }
  }

}
