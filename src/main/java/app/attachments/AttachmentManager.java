package app.attachments;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.CacheConfig;
import com.torteria.backoffice.attachments.model.AttachmentInfo;
import com.torteria.backoffice.interviews.model.Interviewee;
import com.torteria.backoffice.utils.BackOfficeLog;
import app.network.ApiUrls;
import download.AttachmentHandler;
import download.DownloadManager;
import download.DownloadTask;

import java.io.File;
import java.sql.SQLException;
import java.util.List;

/**
 * Manages all CVs & attachments.
 */
public abstract class AttachmentManager {
    public static final String LOG_TAG = BackOfficeLog.getTag(AttachmentManager.class);

    /**
     * @param resumes a list of attachments to download
     */
    public static void downloadResumes(final List<Interviewee.Resume> resumes) {
      // A null list throws NullPointerException. Resumes that cannot be downloaded are only
      // logged.
      for (Interviewee.Resume resume : resumes) {
        
        if (resume.isCanDownload()) {
        
          String attachmentUrl = ApiUrls.appendPath(resume.getResourceUrl());
          // This name is the key for the file, the record lookup and DownloadManager.start.
          String fileName = AttachmentFiles.sanitizeFileName(attachmentUrl);

          // Partial downloads also have a record, so they are skipped until cleanupIncompleteAsync
          // removes them.
          if (!hasFileOrInfo(fileName)) {
            // Uses the event bus as the handler, whereas download() creates a new
            // AttachmentHandler.
            AttachmentHandler attachmentHandler = BackOffice.instance.getEventBus();
            downloadWith(attachmentUrl, fileName, attachmentHandler);
            BackOfficeLog.debug(LOG_TAG, "Downloading "+ fileName);
          } else {
            BackOfficeLog.debug(LOG_TAG, "File already exists: "+ fileName);
          }
        
        } else {
          BackOfficeLog.debug(LOG_TAG, "Attachment can't be downloaded, sorry!");
        }
      }
    }

    /**
     * Deletes files which might be incomplete, then their info records.
     *
     * Asynchronous.
     */
    public static void cleanupIncompleteAsync() {
      // Submitted before the record cleanup, so on an executor that runs tasks in order, the
      // partial records are read before they are deleted. The finally still submits the record
      // cleanup if this submission throws.
      try {
        // cleanup all files of incomplete downloads
        BackOffice.getExecutor().getDiskIO().execute(() -> deleteIncompleteFiles());
      } catch (Exception e) {
        BackOfficeLog.error(BackOfficeLog.getTag(AttachmentManager.class),
          "Unable to delete incomplete files: " + e.getMessage(), e);
      } finally {
        // cleanup all info records of incomplete downloads
        BackOffice.getExecutor().getDiskIO().execute(() -> deleteIncompleteInfos());
      }
    }

    /**
     * Cleans-up old attachments in background thread.
     */
    public static void deleteOldFilesAsync() {
      // Computed once, so both tasks use the same cutoff.
      final long cutoff = System.currentTimeMillis() - CacheConfig.RETENTION_MILLIS;
      try {
        // cleanup all files downloaded before the cutoff
        BackOffice.getExecutor().getDiskIO().execute(new Runnable() {
          @Override
          public void run() {
            try {
              List<AttachmentInfo> infos = AttachmentInfoTable.findOlderThan(cutoff);
              deleteInfoFiles(infos);
            } catch (SQLException e) {
              BackOfficeLog.error(BackOfficeLog.getTag(AttachmentManager.class),
                "Unable to delete old files: " + e.getMessage(), e);
            }
          }
        });
      } catch (Exception e) {
        BackOfficeLog.error(BackOfficeLog.getTag(AttachmentManager.class),
          "Unable to delete old files: " + e.getMessage(), e);
      } finally {
        // cleanup all info records older than the cutoff
        BackOffice.getExecutor().getDiskIO().execute(new Runnable() {
          @Override
          public void run() {
            // Removes the records here; their files are deleted through deleteInfoFiles on the
            // file executor.
            AttachmentInfoTable.deleteOlderThan(cutoff);
          }
        });
      }
    }

    /**
     * Downloads attachment
     *
     * @param downloadUrl for the attachment resource
     * @param fileName to store on filesystem
     */
    public static void download(String downloadUrl, String fileName) {
        AttachmentHandler attachmentHandler = new AttachmentHandler();
        downloadWith(downloadUrl, fileName, attachmentHandler);
    }

    /**
     * Downloads attachments with set handler.
     *
     * @param downloadUrl for the attachment resource
     * @param fileName to store on filesystem
     * @param attachmentHandler handler for the download
     */
    public static void downloadWith(String downloadUrl, String fileName, AttachmentHandler attachmentHandler) {
        DownloadTask downloadTask = new DownloadTask(attachmentHandler, downloadUrl, fileName);
        // The DownloadManager key is the file name, not the URL.
        DownloadManager.start(fileName, downloadTask);
    }

  /**
   * Deletes files of incomplete downloads.
   */
  public static void deleteIncompleteFiles() {
    // Catches unchecked exceptions from the dao too, so a failed query is only logged.
    try {
      List<AttachmentInfo> infos = AttachmentInfoTable.findPartialInfos();
      deleteFiles(infos);
    } catch (Exception e) {
      BackOfficeLog.error(BackOfficeLog.getTag(AttachmentManager.class),
        "Unable to delete incomplete files: " + e.getMessage(), e);
    }
  }

  /**
   * Null or empty lists schedule nothing. Each file is deleted later on the file executor, and
   * deleteFile removes its record too.
   */
  public static void deleteFiles(final List<AttachmentInfo> infos) {
    if (infos == null || infos.size() == 0) {
      return;
    }
    BackOfficeLog.debug(LOG_TAG, "[CLEANUP] Deleting "+ infos.size() +" files");
    BackOffice.getExecutor().getSerialIO().execute(new Runnable() {
      @Override
      public void run() {
        for (AttachmentInfo info : infos) {
          AttachmentManager.deleteFile(info.getFileName());
        }
      }
    });
  }

  /**
   * Deletes info records of incomplete downloads.
   */
  public static void deleteIncompleteInfos() {
    try {
      AttachmentInfoTable.deletePartialInfos();
    } catch (Exception e) {
      BackOfficeLog.error(BackOfficeLog.getTag(AttachmentManager.class),
        "Unable to delete incomplete attachment infos: " + e.getMessage(), e);
    }
  }

  public static void deleteInfoFiles(final List<AttachmentInfo> infos) {
    deleteFiles(infos);
  }

  /**
   * Deletes all attachment files in background thread, each together with its info record.
   */
  public static void deleteAllFilesAsync() {
    BackOffice.getExecutor().getSerialIO().execute(new Runnable() {
      @Override
      public void run() {
        // A null listing means the directory is missing or unreadable. Records without a file
        // stay, unlike in deleteAllFiles.
        String[] listing = AttachmentFiles.getAttachmentsDir().list();
        if (listing == null) return;
        for (String fileName : listing) {
          // also removes files which have no info record
          deleteFile(fileName);
        }
      }
    });
  }

  /**
   * Deletes all attachment files and info records.
   *
   * @see #deleteAllFilesAsync()
   */
  public static void deleteAllFiles() {
    try {
      String[] listing = AttachmentFiles.getAttachmentsDir().list();
      if (listing != null) {
        for (String fileName : listing) {
          // also removes files which have no info record
          deleteFile(fileName);
        }
      }
    } catch (Exception ex) {
      BackOfficeLog.error(BackOfficeLog.getTag(AttachmentManager.class),
        "Unable to delete all files: " + ex.getMessage(), ex);
    } finally {
      // Runs even if listing or deleting files threw. It also clears records whose files were
      // never on disk.
      AttachmentInfoTable.deleteAllInfos();
    }
  }

  /**
   * Removes file from database and system storage.
   *
   * @param fileName which to remove
   */
  public static void deleteFile(String fileName) {
    try {
      AttachmentFiles.deleteFile(fileName);
    } catch (Exception ex) {
      BackOfficeLog.error(BackOfficeLog.getTag(AttachmentManager.class),
          "Unable to delete single file: " + ex.getMessage(), ex);
    } finally {
      // The record is deleted even when the file delete throws.
      AttachmentInfoTable.deleteInfoByFileName(fileName);
    }
  }

  /**
   * Interrupts the download
   * @param attachmentUrl key of the download to interrupt
   */
  public static void deleteDownloadedFile(final String attachmentUrl) {
    // Only interrupts; the file and its record stay. The argument is the key as given, while
    // downloadWith registers tasks under the file name.
    DownloadManager.interrupt(attachmentUrl);
  }

  /**
   * Tries to find (if it was cached/downloaded). Doesn't check if data is valid though!
   *
   * @param resourceUrl file name, used as a key for db search
   */
  public static boolean isDownloaded(final String resourceUrl) {
    // resourceUrl is used directly as the file name and record key, so pass the sanitized name.
    // Returns true only if the file exists and its record is in state 1.
    File attachmentFile = AttachmentFiles.getAttachmentFile(resourceUrl);
    AttachmentInfo resourceInfo = AttachmentInfoTable.findByFileName(resourceUrl);
    if (attachmentFile.exists() && resourceInfo != null) {
      // state 1 marks a complete download
      return resourceInfo.getState() == AttachmentInfo.STATE_COMPLETED;
    }
    return false;
  }

  /**
   * Checks if it has any relation to file system (by file or database info record).
   */
  public static boolean hasFileOrInfo(final String resourceUrl) {
    // Also true for partial downloads, because they have a file or a record.
    File file = AttachmentFiles.getAttachmentFile(resourceUrl);
    AttachmentInfo resourceInfo = AttachmentInfoTable.findByFileName(resourceUrl);
    return file.exists() || resourceInfo != null;
  }

}
