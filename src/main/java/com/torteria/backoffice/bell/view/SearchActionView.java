/*
 * Search field view built from the search_action_view layout, holding an EditText with id
 * search_input and a close button. Callers attach a TextWatcher, set the query text or set the
 * hint. Each of these looks up search_input by id on every call. The close button, when present,
 * starts hidden and clears the input when clicked.
 */
package com.torteria.backoffice.bell.view;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.torteria.backoffice.R;

public class SearchActionView extends RelativeLayout {

    public SearchActionView(Context context) {
        super(context);
        initView();
    }

    public SearchActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        inflate(getContext(), R.layout.search_action_view, this);

        // The close button may be missing from the layout, hence the null check. It starts GONE,
        // and clicking it empties the input, which notifies any attached TextWatcher.
        ImageButton cancelButton = (ImageButton) findViewById(R.id.close_btn);
        if (cancelButton != null) {
            cancelButton.setVisibility(View.GONE);
            cancelButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EditText searchPadView = (EditText) findViewById(R.id.search_input);
                    if (searchPadView != null) {
                        searchPadView.setText("");
                    }
                }
            });
        }
    }

    /**
     * Each call adds another watcher rather than replacing the earlier one, so all registered
     * watchers run on every text change.
     */
    public void setOnQueryTextListener(TextWatcher textWatcher) {
        EditText searchPadView = (EditText) findViewById(R.id.search_input);
        searchPadView.addTextChangedListener(textWatcher);
    }

    public void setQuery(String searchText) {
        EditText searchPadView = (EditText) findViewById(R.id.search_input);
        // Setting the text programmatically also notifies the registered watchers.
        searchPadView.setText(searchText);
    }

    public void setQueryHint(String hint) {
        EditText searchPadView = (EditText) findViewById(R.id.search_input);
        searchPadView.setHint(hint);
    }

}
