/*
 * Lets the user write a rejection message for one job. It prefills subject, body and sender choice
 * from per-job preferences and fetches the job's rejection templates so the toolbar template
 * button can be enabled. Picking a template fetches it by id and overwrites both fields. On
 * confirm it checks that both fields are non-blank, saves the template choice and sender to
 * preferences, and hands the typed text to the activity's holder fragment only when the user
 * edited it. It then pops itself off the back stack.
 */
package app.rejection;

import javax.inject.Inject;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.android.volley.VolleyError;
import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.DrawableResources;
import com.torteria.backoffice.IdResources;
import com.torteria.backoffice.LayoutResources;
import com.torteria.backoffice.MenuResources;
import com.torteria.backoffice.StringResources2;
import com.torteria.backoffice.rejection.RejectApplicationActivity;
import com.torteria.communicationUi.CommunicationStringIds;
import com.torteria.core_domain.profile.SRUser;
import com.torteria.core_ui.views.CustomActionView;
import com.torteria.mobster.model.MetaTemplates;

import app.session.SessionStore;
import feedback2.ContactCallback;
import app.messages.model.MessageTemplate;
import templatepicker.TemplatePickerDialog;
import templates.TemplateFetcher;

import java.util.ArrayList;

public class RejectMessageComposerFragment extends RejectApplicationFragmentBase implements View.OnFocusChangeListener {

    public TextView recipientNameView;
    public Spinner senderSpinner;
    public EditText titleInput;
    public EditText messageInput;
    /**
     * Built in onCreate and attached to the spinner in onViewCreated; position 0 is the user's
     * full name when known, otherwise the hiring team name.
     */
    public SenderAdapter senderAdapter;

    public String recipientName;
    public String jobId;

    /**
     * Null until the options menu is created, so code that updates it must check for null first.
     */
    public CustomActionView templateMenuItem;
    @Inject
    public SessionStore sessionStore;
    /**
     * Set by any focus change on either input and cleared when a template is applied; it decides
     * in submitMessage whether the typed text is handed to the holder fragment.
     */
    public boolean edited;
    /**
     * Id, name, subject and content of the template in use; they start from the job's saved
     * preferences and are replaced when a template is picked.
     */
    public String templateId;
    public String templateTitle;
    public String templateSubject;
    public String templateContent;
    /**
     * Stays null until the template list fetch succeeds, and again after a failed fetch; a null
     * value keeps the template button disabled.
     */
    public MetaTemplates metaTemplates;
    /**
     * Holds the job's saved values, read from preferences in onCreate; the title and body slots
     * carry the saved template id and template name.
     */
    public RejectionEmailData template;

    /**
     * Puts the recipient name and job id in the arguments, which onCreate reads to load the job's
     * saved template.
     */
    public static final RejectMessageComposerFragment newInstance(String recipientName, String jobId) {
        RejectMessageComposerFragment fragment = new RejectMessageComposerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra_recipient_name", recipientName);
        bundle.putString("extra_job_external_id", jobId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // The saved template is loaded only from arguments, and the lines below read it
        // unconditionally, so the fragment needs the arguments set by newInstance.
        Bundle arguments = getArguments();
        if (arguments != null) {
            recipientName = arguments.getString("extra_recipient_name");
            jobId = arguments.getString("extra_job_external_id");
            template = RejectionEmailPrefs.loadTemplate(jobId);
        }

        // On recreation only id and title come from saved state; subject and content are always
        // re-read from preferences below.
        if (savedInstanceState != null) {
            templateTitle = savedInstanceState.getString("save_template_title");
            templateId = savedInstanceState.getString("save_template_id");
        } else {
            // The getters look mismatched but are not: loadTemplate stores the template id in the
            // title slot and the template name in the body slot.
            templateId = template.getTitle();
            templateTitle = template.getBody();
        }
        templateSubject = template.getSubject();
        templateContent = template.getSignature();
        // When the session's user has a full name, it comes first and the hiring team name comes
        // last. Otherwise the hiring team name is the only entry.
        ArrayList<String> senders = new ArrayList<>();
        if (sessionStore != null && sessionStore.getUser() instanceof SRUser.UserInfo) {
            senders.add(((SRUser.UserInfo) sessionStore.getUser()).getFullName());
        }
        senders.add(BackOffice.instance.getString(CommunicationStringIds.hiring_team_generic_name));
        senderAdapter = new SenderAdapter(getActivity(), senders);

        // Starts the asynchronous template list fetch; the button stays disabled until its
        // callback runs.
        loadMetaTemplates();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears any items added earlier so the composer's two actions are the only ones shown.
        menu.clear();
        inflater.inflate(MenuResources.reject_message_composer, menu);
        MenuItem templateItem = menu.findItem(IdResources.item_message_template);
        templateMenuItem = (CustomActionView) templateItem.getActionView();
        templateMenuItem.setIcon(DrawableResources.ic_insert_drive_file_white_24dp);
        // Disabled at first; onPrepareOptionsMenu then applies the real state from whatever
        // template list has already arrived.
        templateMenuItem.setState(false);
        templateMenuItem.setEnabled(false);
        templateMenuItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTemplatePicker();
            }
        });
        templateMenuItem.setTitleResId(StringResources2.candidate_rejection_choose_message_template);

        MenuItem acceptItem = menu.findItem(IdResources.item_confirm_action);
        CustomActionView acceptActionView = (CustomActionView) acceptItem.getActionView();
        acceptActionView.setIcon(DrawableResources.ic_done_white_24dp);
        acceptActionView.setState(true);
        acceptActionView.setEnabled(true);
        acceptActionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitMessage();
            }
        });
        acceptActionView.setTitleResId(StringResources2.action_apply);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        updateTemplateMenuState();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // The root is not attached here; the fragment machinery attaches the returned view.
        View view = inflater.inflate(LayoutResources.rejection_message_composer, viewGroup, false);

        recipientNameView = view.findViewById(IdResources.recipient_name);
        senderSpinner = view.findViewById(IdResources.sender_name);
        titleInput = view.findViewById(IdResources.title_input);
        messageInput = view.findViewById(IdResources.message_input);

        // Any gain or loss of focus on either field marks the message as edited, even without
        // typing.
        titleInput.setOnFocusChangeListener(this);
        messageInput.setOnFocusChangeListener(this);

        // Setting a click listener, even a null one, makes the root clickable, so taps on empty
        // areas stop here instead of reaching views underneath.
        view.setOnClickListener(null);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (recipientNameView != null) {
            recipientNameView.setText(recipientName);
        }

        if (senderSpinner != null) {
            senderSpinner.setAdapter(senderAdapter);
            // Position 1 is the hiring team entry only when a user name fills position 0; with a
            // single entry the saved hiring team flag is ignored.
            if (RejectionEmailPrefs.getSendAdHiringTeam() && senderAdapter.getCount() > 1) {
                senderSpinner.setSelection(1);
            }
        }

        // Assumes the host is the reject application activity; the holder fragment it returns may
        // be null.
        RejectApplicationActivity activity = (RejectApplicationActivity) getActivity();
        RejectMessageHolderFragment fragment = activity.getMessageFragment();

        // Text the user already edited in the holder wins over the saved template text, but either
        // is applied only when the saved subject (or, below, content) is non-empty.
        if (titleInput != null && !template.getSubject().isEmpty()) {
            titleInput.setText((fragment != null && fragment.isEdited()) ? fragment.getTitle() : templateSubject);
        }

        if (messageInput != null && !template.getSignature().isEmpty()) {
            messageInput.setText((fragment != null && fragment.isEdited()) ? fragment.getMessage() : templateContent);
        }

        // Carries the edited state over from the holder, so reopening an edited message keeps
        // treating it as edited.
        edited = fragment != null && fragment.isEdited();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString("save_template_id", templateId);
        outState.putString("save_template_title", templateTitle);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        edited = true;
    }

    /**
     * Stops at the first blank field, focusing it and showing an error; nothing is saved until
     * both fields hold non-whitespace text.
     */
    public final void submitMessage() {
        FragmentActivity activity = getActivity();

        if (activity == null) {
            return;
        }

        if (titleInput != null && titleInput.getText().toString().trim().isEmpty()) {
            titleInput.requestFocus();
            titleInput.setError(BackOffice.instance.getString(CommunicationStringIds.messages_error_no_subject));

            return;
        }

        if (messageInput != null && messageInput.getText().toString().trim().isEmpty()) {
            messageInput.requestFocus();
            messageInput.setError(BackOffice.instance.getString(CommunicationStringIds.messages_error_no_message));

            return;
        }

        // These values persist under keys prefixed with the job id, so the next composer for the
        // same job starts from this choice.
        RejectionEmailPrefs.setTemplateId(jobId, templateId);
        RejectionEmailPrefs.setTemplateTitle(jobId, templateTitle);
        RejectionEmailPrefs.setTemplateSubject(jobId, templateSubject);
        RejectionEmailPrefs.setTemplateContent(jobId, templateContent);
        // Any position other than 0 counts as the hiring team; when the spinner has only the
        // hiring team entry, it sits at 0 and false is saved.
        RejectionEmailPrefs.setSendAdHiringTeam(senderSpinner != null && senderSpinner.getSelectedItemPosition() != 0);

        RejectMessageHolderFragment fragment = ((RejectApplicationActivity) getActivity()).getMessageFragment();
        // Unedited text is not copied: the holder is blanked and marked unedited, so the next
        // composer fills the fields from the saved template instead.
        if (edited) {
            fragment.setTitle(titleInput.getText().toString());
            fragment.setMessage(messageInput.getText().toString());
            fragment.setEdited(true);
        } else {
            fragment.setTitle("");
            fragment.setMessage("");
            fragment.setEdited(false);
        }
        // Pops every entry down to and including the one named "open_msg_composer", which removes
        // this composer.
        activity.getSupportFragmentManager().popBackStack("open_msg_composer", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        BackOffice.hideKeyboard(activity);
    }

    /**
     * Templates
     */
    public final void showTemplatePicker() {
        // The clicked position indexes the same template list passed to the dialog; the null check
        // covers the list being cleared by a failed refetch.
        TemplatePickerDialog.show(getParentFragmentManager(), metaTemplates, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long rowId) {
                if (metaTemplates != null) {
                    String id = metaTemplates.getTemplates().get(position).getId();
                    loadTemplate(id);
                }
            }
        });
    }

    /**
     * The parameter shadows the field, so applyTemplate writes the field through the outer
     * instance reference.
     */
    public final void loadTemplate(final String templateId) {
        TemplateFetcher.fetchMessageTemplate(templateId, new ContactCallback() {
            @Override
            public void onSuccess(Object value) {
                applyTemplate((MessageTemplate) value);
            }

            // A failed fetch is ignored; the fields and current template values stay as they were.
            @Override
            public void onError(VolleyError error) {
            }

            private void applyTemplate(MessageTemplate template) {
                if (template != null) {
                    RejectMessageComposerFragment.this.templateId = templateId;
                    templateTitle = template.getName();
                    templateSubject = template.getSubject();
                    templateContent = template.getContent();

                    titleInput.setText(templateSubject);
                    messageInput.setText(templateContent);
                    // Template text counts as unedited, so unless a field later changes focus,
                    // submitMessage blanks the holder and relies on the saved subject and content.
                    edited = false;
                }
            }
        });
    }

    public final void loadMetaTemplates() {
        // Requests only templates of type "rejection" for this job.
        TemplateFetcher.fetchMessageTemplates(jobId, "rejection", new ContactCallback() {
            @Override
            public void onSuccess(Object value) {
                applyMetaTemplates((MetaTemplates) value);
            }

            @Override
            public void onError(VolleyError error) {
                metaTemplates = null;
                refreshTemplateButton();
            }

            private void applyMetaTemplates(MetaTemplates value) {
                metaTemplates = value;
                refreshTemplateButton();
            }

            // The menu update is posted to the UI thread and skipped when the fragment is
            // detached.
            private void refreshTemplateButton() {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updateTemplateMenuState();
                        }
                    });
                }
            }
        });
    }

    public final void updateTemplateMenuState() {
        // Called both from the fetch callback and from onPrepareOptionsMenu, so whichever finishes
        // last sets the state; before the menu exists there is nothing to update.
        if (templateMenuItem == null) {
            return;
        }
        // The button turns on only for a list holding at least one template; null or empty leaves
        // it disabled.
        boolean hasTemplates = metaTemplates != null && metaTemplates.getTemplates() != null && metaTemplates.getTemplates().size() > 0;
        templateMenuItem.setState(hasTemplates);
        templateMenuItem.setEnabled(hasTemplates);
    }

    /**
     * A raw ArrayAdapter of sender names; each call inflates a fresh row and ignores convertView,
     * and items are cast to CharSequence for the label.
     */
    public class SenderAdapter extends ArrayAdapter {

        public LayoutInflater inflater;

        public SenderAdapter(@NonNull Context context, ArrayList<String> senders) {
            super(context, LayoutResources.msg_sender, senders);
            inflater = LayoutInflater.from(context);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View view = inflater.inflate(LayoutResources.msg_sender_drop_down, null, false);
            TextView label = view.findViewById(IdResources.label);
            label.setText((CharSequence) getItem(position));
            return view;
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            View view = inflater.inflate(LayoutResources.msg_sender, null, false);
            TextView label = view.findViewById(IdResources.label);
            label.setText((CharSequence) getItem(position));
            return view;
        }
    }
}
