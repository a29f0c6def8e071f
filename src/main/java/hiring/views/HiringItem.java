/*
 * Base for rows in a screening list that pair a hiring state string with an optional localized
 * step model. The constructor caches a LayoutInflater from the context so that subclasses can
 * inflate their rows in createView.
 */
package hiring.views;

import android.content.Context;
import android.view.LayoutInflater;

import com.torteria.backoffice.actioncenter.configuration.AlteLioModel;

import app.screening.ScreeningItem;

public abstract class HiringItem implements ScreeningItem {

    public LayoutInflater m_inflater;

    public AlteLioModel.LocalizedHiringStepModel m_step;

    public String m_state;

    public HiringItem(final Context context, final String state, final AlteLioModel.LocalizedHiringStepModel step) {
        m_inflater = LayoutInflater.from(context);
        m_state = state;
        m_step = step;
    }

    @Override
    public AlteLioModel.LocalizedHiringStepModel getStepModel() {
        return m_step;
    }

    @Override
    public String getState() {
        return m_state;
    }
}
