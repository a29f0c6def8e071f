/*
 * Shows a cancelable dialog listing template names and reports the tapped row to a caller-supplied
 * click listener. Callers use the static show, which stores the templates and listener in fields
 * before showing and does nothing if a fragment with TAG is already attached. onCreateDialog
 * copies the templates into a list, TemplateAdapter renders each name in a row, and a row click
 * forwards to the listener and then dismisses. Null templates produce an empty list.
 */
package templatepicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.torteria.backoffice.IdResources;
import com.torteria.backoffice.LayoutResources;
import com.torteria.backoffice.StringResources2;
import com.torteria.mobster.model.MetaTemplates;
import com.torteria.mobster.model.Templates;

import java.util.ArrayList;

public class TemplatePickerDialog extends DialogFragment {

  /**
   * Used both to show the dialog and to look up an already attached one.
   */
  public static String TAG = "TemplatePickerDialog";

  public static class TemplateAdapter extends ArrayAdapter<Templates> {

    public LayoutInflater inflater;

    public TemplateAdapter(Context context, ArrayList<Templates> templates) {
      // The -1 layout id is never used, because getView inflates its own row layout.
      super(context, -1, templates);
      inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      // A new row is inflated on every call, with convertView ignored and no parent attached.
      View view = inflater.inflate(LayoutResources.template_item_view, null, false);

      TextView name = view.findViewById(IdResources.label);
      Templates template = getItem(position);
      name.setText(template.getName());

      return view;
    }
  }

  public MetaTemplates templates;
  public AdapterView.OnItemClickListener listener;

  /**
   * A new dialog and its fields are built even when one is already showing; it is simply not
   * shown.
   */
  public static void show(FragmentManager fm, MetaTemplates templates, AdapterView.OnItemClickListener listener) {
    TemplatePickerDialog dial = new TemplatePickerDialog();
    dial.setTemplates(templates);
    dial.setListener(listener);
    // Only one picker at a time
    if (fm.findFragmentByTag(TAG) == null) dial.show(fm, TAG);
  }

  public final void setListener(AdapterView.OnItemClickListener listener) {
    this.listener = listener;
  }

  public final void setTemplates(MetaTemplates templates) {
    this.templates = templates;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View view = inflater.inflate(LayoutResources.dialog_templates, null);

    ListView list = view.findViewById(IdResources.dialog_list);
    // Copies the collection so the adapter gets its own ArrayList.
    ArrayList<Templates> templatesList = templates != null ? new ArrayList<Templates>(templates.getTemplates()) : new ArrayList<Templates>();
    TemplateAdapter adapter = new TemplateAdapter(getActivity(), templatesList);
    list.setAdapter(adapter);
    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The listener gets the same parent, view, position and id before the dismiss; with no
        // listener, a tap only dismisses.
        if (listener != null) listener.onItemClick(parent, view, position, id);

        dismiss();
      }
    });

    builder.setView(view);
    // Back closes the dialog without calling the listener.
    builder.setCancelable(true);
    // The Cancel button also dismisses without notifying the listener.
    builder.setNegativeButton(StringResources2.action_cancel, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    });

    return builder.create();
  }
}
