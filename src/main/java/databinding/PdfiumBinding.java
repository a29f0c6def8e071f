/*
 * Inflates the pdfium layout and looks up its toolbar, SurfaceView and next and previous buttons
 * once, in the constructor. The one-argument inflate delegates with a null parent and
 * attachToParent set to false.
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
 * The views of pdfium that the code reads.
 */
public class PdfiumBinding implements ViewBinding {
    private final View root;
    public final Toolbar toolbar;
    public final SurfaceView surfaceView;
    public final ImageButton nextButton;
    public final ImageButton previousButton;

    private PdfiumBinding(View root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        // Each lookup yields null if the layout lacks that id, and the fields are final, so a
        // missing view is never filled in later.
        this.surfaceView = root.findViewById(R.id.surface_view);
        this.nextButton = root.findViewById(R.id.next_button);
        this.previousButton = root.findViewById(R.id.previous_button);
    }

    public static PdfiumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PdfiumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new PdfiumBinding(inflater.inflate(R.layout.pdfium, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
