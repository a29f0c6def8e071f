/*
 * Carries download events from a worker thread to the thread whose Looper this Handler is bound
 * to, and forwards each one to the app state returned by BackOffice.instance.getAppState(). Each
 * send method puts the attachment id in Message.obj and any integer in arg1, then queues the
 * message. handleMessage later unpacks it on the receiving thread and dispatches on the what code.
 */
package download;

import android.os.Handler;
import android.os.Message;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.utils.BackOfficeLog;

public class AttachmentHandler extends Handler {

    /**
     * Message what codes; the send methods and the switch in handleMessage must use the same
     * values.
     */
    private final static int START = 1000;
    private final static int COMPLETE = 1001;
    private final static int PROGRESS = 1002;
    private final static int CANCEL = 1003;
    private final static int OPEN = 1004;
    private final static int ERROR = 1005;

    public void sendOpen(String id) {
        Message message = Message.obtain(this, OPEN, 0, 0, id);
        sendMessage(message);
    }

    public void sendCancel(String id) {
        Message message = Message.obtain(this, CANCEL, 0, 0, id);
        sendMessage(message);
    }

    public void sendComplete(String id) {
        Message message = Message.obtain(this, COMPLETE, 0, 0, id);
        sendMessage(message);
    }

    public void sendError(String id) {
        Message message = Message.obtain(this, ERROR, 0, 0, id);
        sendMessage(message);
    }

    public void sendStart(String id, int size) {
        Message message = Message.obtain(this, START, size, 0, id);
        sendMessage(message);
    }

    public void sendProgress(String id, int value) {
        Message message = Message.obtain(this, PROGRESS, value, 0, id);
        sendMessage(message);
    }

    @Override
    public void handleMessage(Message message) {
        String id = (String) message.obj;

        // A message whose obj is null is dropped without notifying the app state.
        if (id == null || !(message.obj instanceof String)) {
            return;
        }

        switch (message.what) {
            case START:
                BackOfficeLog.debug(BackOfficeLog.getTag(AttachmentHandler.class), "Attachment download started");
                // The size sent by sendStart in arg1 is not read here; the app state receives 10 *
                // 1024 = 10240 every time.
                int size = 10 * 1024;
                BackOffice.instance.getAppState().start(id, size);
                break;
            case COMPLETE:
                BackOfficeLog.debug(BackOfficeLog.getTag(AttachmentHandler.class), "Attachment download completed");
                BackOffice.instance.getAppState().complete(id);
                break;
            case PROGRESS:
                // This is the value DownloadTask computes as whole KiB written so far.
                int progress = message.arg1;
                BackOffice.instance.getAppState().progress(id, progress);
                break;
            case CANCEL:
                BackOfficeLog.debug(BackOfficeLog.getTag(AttachmentHandler.class), "Attachment download cancelled");
                BackOffice.instance.getAppState().cancel(id);
                break;
            case OPEN:
                BackOffice.instance.getAppState().open(id);
                break;
            case ERROR:
                BackOfficeLog.debug(BackOfficeLog.getTag(AttachmentHandler.class), "Attachment download error");
                BackOffice.instance.getAppState().fail(id);
                break;
        }
    }
}
