/*
 * Downloads one attachment on its own thread and reports each stage through the AttachmentHandler.
 * run first claims the id by inserting an empty AttachmentInfo row and aborts if a row already
 * exists. It then opens an authorized connection, retrying once after a token refresh, and streams
 * the body to the attachment file while recording progress. Finally it either marks the row
 * downloaded or deletes the file. Every exception goes through fail.
 */
package download;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.attachments.model.AttachmentInfo;
import com.torteria.backoffice.utils.BackOfficeLog;
import com.torteria.backoffice.utils.TokenStore;
import com.torteria.backoffice.R;
import app.attachments.AttachmentFiles;
import app.attachments.AttachmentInfoTable;
import app.attachments.AttachmentManager;
import app.auth.AccessTokenRefresher;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class DownloadTask extends Thread {

    public String url = "";

    public String attachmentId = "";

    public AttachmentHandler handler;

    /**
     * The query token is cut from the url because openConnection sends authorization as a header
     * instead.
     */
    public DownloadTask(AttachmentHandler handler, String url, String id) {
        this.url = stripToken(url);
        this.handler = handler;
        this.attachmentId = id;
    }

    /**
     * The token is loaded from TokenStore on every call, so the retry after a refresh reads the
     * store again.
     */
    public final HttpURLConnection openConnection(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setUseCaches(false);
        connection.setRequestProperty("Authorization", "Bearer " + TokenStore.loadToken().getAccessToken());
        connection.connect();
        return connection;
    }

    /**
     * The file is deleted before the error is logged and the handler is told.
     */
    public final void fail(String type, String msg, Exception e) {
        AttachmentManager.deleteFile(attachmentId);

        BackOfficeLog.error(BackOfficeLog.getTag(DownloadTask.class), type + ": " + msg, e);
        if (handler != null) {
            handler.sendError(attachmentId);
        }
    }

    /**
     * Cuts at the first "?access_token" and drops everything after it, other parameters included:
     * "a/b?access_token=x&y=1" becomes "a/b". A token that follows "&" is not matched.
     */
    public final String stripToken(String url) {
        int index = url.indexOf("?access_token");
        if (index != -1) {
            return url.substring(0, index);
        }
        return url;
    }

    @Override
    public void run() {
        InputStream in = null;
        OutputStream out = null;

        try {

            // An existing row stops the task before any network use; the finally block still runs,
            // with both streams null.
            AttachmentInfo info = AttachmentInfoTable.findByFileName(attachmentId);
            if (info != null) {
                BackOfficeLog.warn(BackOfficeLog.getTag(DownloadTask.class), "Attachment info already exists! Abort downloading...");
                return;
            } else {
                // create empty info
                AttachmentInfoTable.insert(new AttachmentInfo(attachmentId));

                if (handler != null) {
                    handler.sendOpen(attachmentId);
                }
            }

            // first request
            URLConnection connection = null;
            // HttpURLConnection.getInputStream throws FileNotFoundException for 404 and 410
            // responses. That case is treated as a possibly expired token and retried once, and a
            // second failure reaches the outer catch.
            try {
                connection = openConnection(url);
                in = new BufferedInputStream(connection.getInputStream());
            } catch (FileNotFoundException wrongToken) {
                // maybe expired token?
                BackOfficeLog.debug(BackOfficeLog.getTag(DownloadTask.class), "File not found exception. Expired token maybe?");
                boolean tokenRefreshed = AccessTokenRefresher.refreshAccessToken();
                // second request
                if (tokenRefreshed) {
                    // retry
                    BackOfficeLog.debug(BackOfficeLog.getTag(DownloadTask.class), "Retrying connection...");
                    connection = openConnection(url);
                    in = new BufferedInputStream(connection.getInputStream());
                } else {
                    BackOfficeLog.debug(BackOfficeLog.getTag(DownloadTask.class), "Unable to connect!");
                    throw wrongToken;
                }
            }

            // Checked once the stream is open; returning here leaves the input for the finally
            // block to close.
            if (isInterrupted()) {
                // cancel
                AttachmentManager.deleteFile(attachmentId);

                if (handler != null) {
                    handler.sendCancel(attachmentId);
                }
                return;
            }

            if (handler != null) {
                int size = -1;
                handler.sendStart(attachmentId, size);
            }

            File file = AttachmentFiles.getAttachmentFile(attachmentId);
            OutputStream fileOut = new FileOutputStream(file);
            out = new BufferedOutputStream(fileOut, 1024);

            // read & write
            byte data[] = new byte[1024];
            int count;
            int total = 0;
            // The interrupt flag is polled only between reads. read returns -1 at end of stream,
            // which ends the loop.
            while (!isInterrupted() && (count = in.read(data, 0, data.length)) >= 0) {
                out.write(data, 0, count);

                // publish progress
                total += count;
                // Whole KiB written so far: after chunks of 1024, 1024 and 952 bytes, total is
                // 3000 and progress is 2.
                int progress = total / 1024;

                AttachmentInfoTable.updateProgress(attachmentId, progress);

                if (handler != null) {
                    handler.sendProgress(attachmentId, progress);
                }
            }

            // last check before update if already interrupted
            if (isInterrupted()) {
                // An interrupt seen after the loop discards the partial file and reports cancel
                // instead of complete.
                AttachmentManager.deleteFile(attachmentId);

                if (handler != null) {
                    handler.sendCancel(attachmentId);
                }
            } else {
                // update info in database
                AttachmentInfoTable.updateDownload(attachmentId, 10 * 1024, 1, System.currentTimeMillis());
                // notify handler
                if (handler != null) {
                    // The row is updated before complete is sent, so it is already written when
                    // the handler processes the message.
                    handler.sendComplete(attachmentId);
                }
            }

        } catch (MalformedURLException e) {
            // The three catches differ only in the localized error title passed to fail.
            fail(BackOffice.instance.getString(R.string.error_message_bad_url), e.getMessage(), e);
        } catch (FileNotFoundException e) {
            fail(BackOffice.instance.getString(R.string.error_message_file_not_found), e.getMessage(), e);
        } catch (Exception e) {
            fail(BackOffice.instance.getString(R.string.error_message_general), e.getMessage(), e);
        } finally {
            // close streams
            try {
                // out is closed first so that BufferedOutputStream flushes its last bytes. A
                // failed close is ignored, and in is still closed.
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                // ignore
            }
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                // ignore
            }
        }
    }
}
