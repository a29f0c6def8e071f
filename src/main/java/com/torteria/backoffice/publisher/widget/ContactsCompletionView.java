/*
 * A token text field for ContactHint objects. Each chosen hint is shown as an inflated tag_view
 * chip: candidates in bold on white, other hint types in normal weight on light blue.
 */
package com.torteria.backoffice.publisher.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.R;
import com.torteria.backoffice.autocomplete.hints.HintElementType;
import com.tokenautocomplete.TokenCompleteTextView;

import hints.ContactHint;

public class ContactsCompletionView extends TokenCompleteTextView<ContactHint>{

  public ContactsCompletionView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  @Override
  public View getViewForObject(ContactHint contactHint)
  {
    final Context context = getContext();
    final LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    final ViewGroup parent = (ViewGroup) getParent();

    // A hint counts as a candidate when its int type equals the ordinal of
    // HintElementType.CANDIDATE; any other value gets the light blue style.
    final boolean isCandidate = contactHint.getType() == HintElementType.CANDIDATE.ordinal();
    final LinearLayout viewLayout = (LinearLayout) layoutInflater.inflate(R.layout.tag_view, parent, false);
    ((TextView) viewLayout.findViewById(R.id.name)).setText(contactHint.getName());
    viewLayout.setBackgroundColor(ContextCompat.getColor(BackOffice.appContext, isCandidate ? android.R.color.white : R.color.blue_light));
    ((TextView) viewLayout.findViewById(R.id.name)).setTypeface(null, isCandidate ? Typeface.BOLD : Typeface.NORMAL);

    return viewLayout;
  }

  @Override
  public ContactHint defaultObject(String completionText)
  {
    // No ContactHint is built from typed text: null is returned for every completion string.
    return null;
  }

  @Override
  public void deleteText(Editable editable, int start, int end)
  {
    // Text is deleted only for a non-negative, ordered range. For example, start 5 with end 3, or
    // start -1, leaves the text unchanged.
    if (end >= 0 && start >= 0 && start <= end)
    {
      editable.delete(start, end);
    }
  }
}
