package attachmentsmodule;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

/**
 * The navigation from the attachment list: the global action to the download dialog of one
 * attachment.
 */
public class AttachmentListFragmentDirections {

    private AttachmentListFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionGlobalDownloadDialog(@NonNull String attachmentId) {
        Bundle arguments = new Bundle();
        arguments.putString("attachmentId", attachmentId);
        return new NavDirections() {
            @Override
            public int getActionId() {
                return R.id.action_global_download_dialog;
            }

            @NonNull
            @Override
            public Bundle getArguments() {
                return arguments;
            }
        };
    }
}
