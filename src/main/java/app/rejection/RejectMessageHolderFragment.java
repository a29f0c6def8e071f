/*
 * Holds the rejection message's title, body and edited flag outside the composer, so the text
 * survives the composer being popped and reopened. The composer gets it through the activity,
 * reads it when its view is created and writes it on confirm.
 */
package app.rejection;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class RejectMessageHolderFragment extends Fragment {

    public String title;
    public String message;
    public boolean edited;

    public static RejectMessageHolderFragment create() {
        return new RejectMessageHolderFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isEdited() {
        return edited;
    }

    public void setEdited(boolean edited) {
        this.edited = edited;
    }
}
