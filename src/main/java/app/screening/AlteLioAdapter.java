/*
 * A list adapter that shows the hiring pipeline as one flat list. It puts a header row for each
 * state with that state's step rows beneath it. The rows are built from the model in the
 * constructor. Each row draws itself through its createView, so the adapter only picks the row and
 * says whether it is selected.
 */
package app.screening;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torteria.backoffice.actioncenter.configuration.AlteLioModel;
import com.torteria.backoffice.actioncenter.configuration.view.JobScreeningConfigurationElementType;

import java.util.ArrayList;
import java.util.List;

import hiring.views.HiringStateItem;
import hiring.views.HiringStepItem;

public class AlteLioAdapter extends ArrayAdapter<ScreeningItem> {
    /**
     * This list holds the rows, not ArrayAdapter's own storage, which is why getItem and getCount
     * are overridden to read it.
     */
    private ArrayList<ScreeningItem> items = new ArrayList<>();
    private int selectedPosition = ListView.INVALID_POSITION;

    public AlteLioAdapter(@NonNull final Context context,
                                @Nullable final AlteLioModel alteLio) {
        // The layout resource is -1 because getView never asks ArrayAdapter to inflate one.
        super(context, -1);

        rebuildItems(alteLio);
    }

    @Override
    public ScreeningItem getItem(final int position) {
        return items.get(position);
    }

    /**
     * The header row is always added. Null or empty steps leave only the header, so an interview
     * stage with two steps gives three rows.
     */
    private void addSection(String state,
                            List<AlteLioModel.LocalizedHiringStepModel> steps) {
        items.add(new HiringStateItem(getContext(), state));
        if (steps != null && steps.size() > 0) {
            for (AlteLioModel.LocalizedHiringStepModel step : steps) {
                items.add(new HiringStepItem(getContext(), state, step));
            }
        }
    }

    private void rebuildItems(@Nullable final AlteLioModel alteLio) {
        items = new ArrayList<>();
        // NEW and HIRED get a header row only, with no steps. The final order is NEW, IN_PROGRESS,
        // INTERVIEW, OFFER, HIRED.
        items.add(new HiringStateItem(getContext(), "NEW"));
        addSection("IN_PROGRESS", alteLio.getInProgress());
        addSection("INTERVIEW", alteLio.getInterview());
        addSection("OFFER", alteLio.getOffer());
        items.add(new HiringStateItem(getContext(), "HIRED"));

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(final int position,
                        final View recycledView,
                        final ViewGroup parent) {
        // selectedPosition holds INVALID_POSITION, so isSelected is false for every row while that
        // value stands.
        final boolean isSelected = position == selectedPosition;
        final ScreeningItem item = getItem(position);
        return item.createView(position, recycledView, isSelected);
    }

    @Override
    public int getViewTypeCount() {
        // The view type count equals the number of constants in
        // JobScreeningConfigurationElementType.
        return JobScreeningConfigurationElementType.values().length;
    }
}
