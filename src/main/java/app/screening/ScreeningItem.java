/*
 * One row in the screening list. It draws its own view and exposes its hiring state and optional
 * step model, which the dialog reads when the row is clicked.
 */
package app.screening;

import android.view.View;

import com.torteria.backoffice.actioncenter.configuration.AlteLioModel;

public interface ScreeningItem {

    View createView(final int position,
                    final View recycledView,
                    final boolean selected);

    /**
     * A row with no step model returns null here, and the dialog then reports an empty key and
     * name.
     */
    AlteLioModel.LocalizedHiringStepModel getStepModel();

    String getState();
}
