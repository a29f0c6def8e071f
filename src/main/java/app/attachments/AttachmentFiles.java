package app.attachments;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.utils.BackOfficeLog;

import java.io.File;

public abstract class AttachmentFiles {

  public static final String LOG_TAG = BackOfficeLog.getTag(AttachmentFiles.class);

  public static String sanitizeFileName(String attachmentFile) {
    String fileName;
    try {
      // keep the path from "attachment" on, with slashes turned into dashes
      int startIndex = attachmentFile.indexOf("attachment");
      // Without "attachment", the whole path is kept behind a "file-" prefix. A null name
      // throws and falls back to "attachment-file". Example: "/x/attachments/42"
      // becomes "attachments-42".
      String attachment = startIndex < 0
          ? "file-" + attachmentFile
          : attachmentFile.substring(startIndex);
      fileName = attachment.replace("/", "-");
    } catch (Exception e) {
      fileName = "attachment-file";
    }
    return fileName;
  }

  public static void deleteFile(String fileName) {
    File file = getAttachmentFile(fileName);
    if (file.exists()) {
      file.delete();
    }
  }

  public static final File getAttachmentFile(String attachmentFilename) {
    File attachmentsDir = getAttachmentsDir();

    // Creates the directory as a side effect, even when callers only check or delete.
    if (!attachmentsDir.exists()) {
      attachmentsDir.mkdir();
    }

    return new File(attachmentsDir, attachmentFilename);
  }

  public static final File getAttachmentsDir() {
    return new File(BackOffice.instance.getFilesDir(), "attachments");
  }
}
