/*
 * Inflates recommendation_dialog and holds its body text and its ok and cancel views, each found
 * once by id in the constructor. The class itself sets no text and no listeners.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import attachmentsmodule.R;

/**
 * The views of recommendation_dialog that the code reads.
 */
public class RecommendationDialogBinding implements ViewBinding {
    private final View root;
    public final TextView body;
    public final TextView ok;
    public final TextView cancel;

    private RecommendationDialogBinding(View root) {
        this.root = root;
        this.body = root.findViewById(R.id.body);
        this.ok = root.findViewById(R.id.ok);
        this.cancel = root.findViewById(R.id.cancel);
    }

    public static RecommendationDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecommendationDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflater returns the parent, and the id lookups then search
        // the whole parent rather than only this dialog's layout.
        return new RecommendationDialogBinding(inflater.inflate(R.layout.recommendation_dialog, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
