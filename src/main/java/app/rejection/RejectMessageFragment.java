/*
 * Builds the reject-application screen: a spinner of rejection reasons fetched from the server, an
 * email on/off switch, an email preview section that opens the composer, a date and time picker,
 * and a menu action that validates the input and submits. The spinner and switch write the reason
 * id and email flag to the injected rejectionSettings, and the submit path reads them back with
 * the send date. Confirming shows the progress bar and calls
 * candidateRepository.rejectApplication. On either outcome the bar is hidden and the activity
 * finishes; RejectionSentEvent is posted only on success. The host must be a
 * RejectApplicationActivity.
 */
package app.rejection;

import javax.inject.Inject;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.resources.Colors;
import androidx.core.content.res.ResourcesCompat;

import callbacks.CompletionListener;

import com.android.volley.VolleyError;
import com.torteria.backoffice.AppSession;
import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.IdResources;
import com.torteria.backoffice.LayoutResources;
import com.torteria.backoffice.MenuResources;
import com.torteria.backoffice.StringResources2;
import com.torteria.backoffice.rejection.RejectApplicationActivity;
import com.torteria.backoffice.rejection.picker.DateAndTimePicker;
import com.torteria.backoffice.rejection.picker.DateAndTimePresenter;
import com.torteria.backoffice.rejection.view.RejectionEmailView;

import data.repository.CandidateRepository;

import app.rejection.settings.CalendarDelegate;

import dictionary.RejectDictionary;

import events.RejectionSentEvent;

import org.greenrobot.eventbus.EventBus;

import feedback2.ContactCallback;

import features.FeatureFlags;

import templates.TemplateFetcher;

import ui.dialog.SimpleDialogFragment;

import java.util.ArrayList;

/**
 * Lets the user pick a rejection reason, optionally send a rejection email and confirm the rejection.
 */
public class RejectMessageFragment extends RejectFragmentBase implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, MenuItem.OnMenuItemClickListener, AdapterView.OnItemSelectedListener
{
    /**
     * Shared placeholder with an empty id and name, kept at spinner position 0. Selecting it
     * stores an empty reason id, which onConfirmClicked treats as no reason chosen.
     */
    public static final RejectDictionary.RejectReason EMPTY_TERM = new RejectDictionary.RejectReason("", "");
    /**
     * the id of application to reject
     */
    public String applicationId;
    /**
     * the unique (real) id of application to reject
     */
    public String applicationUuid;
    /**
     * recipient of email for placeholders
     */
    public String recipientName;
    /**
     * the external id of job for this application
     */
    public String jobExternalId;
    /**
     * Empty until onCreate reads it from AppSession. It is only forwarded to rejectApplication.
     */
    public String userToken = "";
    /**
     * whether to send email or not
     */
    public boolean sendEmail;
    /**
     * main section of screen related to email
     */
    public View emailSectionView;
    /**
     * section of screen with date and time picker
     */
    public View timeSectionView;
    /**
     * the time picker
     */
    public DateAndTimePicker datePicker;
    /**
     * the switch to enable/disable email
     */
    public SwitchCompat emailSwitch;
    /**
     * progress bar dislayed over the screen after user click Confirm and until rejection is not really saved
     */
    public View progressBar;
    /**
     * the email view (subject, body)
     */
    public RejectionEmailView emailView;

    /**
     * Selection View
     */
    public Spinner reasonSpinner;
    /**
     * Backing list shared with reasonAdapter. onCreate and applyDictionary both put EMPTY_TERM
     * first, so each spinner position is the term index plus one.
     */
    public ArrayList<RejectDictionary.RejectReason> reasons;
    public ReasonAdapter reasonAdapter;

    /**
     * Set through RejectFragmentInjector during onAttach. It holds the selected reason id, the
     * email flag and the send date, and it is shared with the date picker's presenter.
     */
    @Inject
    public CalendarDelegate rejectionSettings;

    /**
     * Receives the final rejectApplication call in sendRejection.
     */
    @Inject
    public CandidateRepository candidateRepository;

    /**
     * create instance of fragment
     *
     * @param applicationId application id
     * @param applicationUuid application real id
     * @param recipientName name of recipient
     * @param jobExternalId external id of job
     * @return instance of fragment
     */
    public static RejectMessageFragment newInstance(String applicationId, String applicationUuid, String recipientName, String jobExternalId)
    {
        // The four values travel in the arguments bundle under the keys onCreate reads, so they
        // are available again when the system recreates the fragment.
        RejectMessageFragment messageFragment = new RejectMessageFragment();

        Bundle args = new Bundle();
        args.putString("extra_application_id", applicationId);
        args.putString("extra_application_uuid", applicationUuid);
        args.putString("extra_recipient_name", recipientName);
        args.putString("extra_job_external_id", jobExternalId);

        messageFragment.setArguments(args);
        return messageFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the confirm action never appears.
        setHasOptionsMenu(true);

        Bundle args = getArguments();
        // Without arguments the four id fields stay null.
        if (args != null)
        {
            this.applicationId = args.getString("extra_application_id");
            this.applicationUuid = args.getString("extra_application_uuid");
            this.recipientName = args.getString("extra_recipient_name");
            this.jobExternalId = args.getString("extra_job_external_id");
        }

        // The list starts with only the empty entry, so the spinner has a row before the
        // dictionary arrives.
        reasons = new ArrayList<>();
        reasons.add(EMPTY_TERM);

        // The adapter wraps this same list object, so applyDictionary can change it in place and
        // only needs to notify.
        reasonAdapter = new ReasonAdapter(getActivity(), reasons);

        // Asynchronous: the spinner is refilled and preselected only when the callback fires.
        loadTerms();

        userToken = AppSession.INSTANCE.getUserToken(requireContext());

        // rejectionSettings must be injected by now. Its flag seeds sendEmail, which onCreateView
        // then pushes to the switch.
        sendEmail = rejectionSettings.isEmailEnabled();
    }

    public final void loadTerms()
    {
        TemplateFetcher.fetchRejectDictionary(new ContactCallback()
        {
            @Override
            public void onSuccess(Object result)
            {
                applyDictionary((RejectDictionary) result);
            }

            @Override
            public void onError(VolleyError error)
            {
                // Toasts must be shown on the main thread. The BackOffice.instance context is
                // used, so the fragment does not need to be attached.
                BackOffice.getExecutor().getMainThreadExecutor().execute(() -> {
                    Context context = BackOffice.instance;
                    Toast.makeText(context, context.getString(StringResources2.error_msg_unable_to_load_data), Toast.LENGTH_SHORT).show();
                });
            }

            public void applyDictionary(RejectDictionary dictionary)
            {
                // A null dictionary or term list leaves the current entries untouched, and no
                // error is shown.
                if (dictionary != null && dictionary.getTerms() != null)
                {
                    ArrayList<RejectDictionary.RejectReason> terms = dictionary.getTerms();

                    // Clearing and re-adding the empty entry first keeps the offset of one that
                    // findReasonIndex relies on.
                    reasons.clear();
                    reasons.add(EMPTY_TERM);
                    reasons.addAll(terms);

                    reasonAdapter.notifyDataSetChanged();
                    // Restores the previously saved reason, or position 0 when nothing matches.
                    int index = findReasonIndex(terms);
                    reasonSpinner.setSelection(index);
                }
            }

        });
    }

    // position of the preselected reason in the spinner (offset by the empty entry), 0 if none
    public final int findReasonIndex(ArrayList<RejectDictionary.RejectReason> terms)
    {
        int index = 0;
        String reasonId = rejectionSettings.getRejectionReasonId();
        // With no saved reason the empty entry stays selected.
        if (reasonId.isEmpty())
        {
            return index;
        }

        // The index == 0 test ends the loop at the first match, so with duplicate ids the earliest
        // one wins. Example: terms with ids a, b and c and a saved id B match case-insensitively
        // at i = 1, giving spinner position 2.
        for (int i = 0; i < terms.size() && index == 0; i++)
        {
            RejectDictionary.RejectReason term = terms.get(i);
            if (term.getId().equalsIgnoreCase(reasonId))
            {
                // Plus one skips EMPTY_TERM at position 0.
                index = i + 1;
            }
        }

        return index;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(LayoutResources.rejection_message_fragment, container, false);

        progressBar = rootView.findViewById(IdResources.cv_progress_bar);

        emailSectionView = rootView.findViewById(IdResources.section_email);
        emailSectionView.setOnClickListener(this);
        emailView = rootView.findViewById(IdResources.rejection_email_view);

        timeSectionView = rootView.findViewById(IdResources.section_time);
        timeSectionView.setOnClickListener(this);
        // When the delayed-rejections flag is off, the time section and its separator are hidden
        // entirely.
        int timeSectionVisibility = FeatureFlags.isDelayedRejectionsEnabled() ? View.VISIBLE : View.GONE;
        timeSectionView.setVisibility(timeSectionVisibility);

        View timeSectionSeparator = rootView.findViewById(IdResources.separator_time_section);
        timeSectionSeparator.setVisibility(timeSectionVisibility);

        emailSwitch = rootView.findViewById(IdResources.switch_email);
        // The listener is attached before setChecked, so if the state changes from the layout
        // default, setEmailEnabled runs from here. setChecked does not notify when the state is
        // unchanged.
        emailSwitch.setOnCheckedChangeListener(this);
        emailSwitch.setChecked(sendEmail);

        datePicker = rootView.findViewById(IdResources.date_and_time_picker);

        // The presenter shares rejectionSettings, the same object sendRejection later asks for
        // getSendAt.
        datePicker.setPresenter(new DateAndTimePresenter(rejectionSettings, datePicker));

        reasonSpinner = rootView.findViewById(IdResources.reason_spinner);

        // Applies the alpha, click and picker state even when setChecked above did not trigger the
        // listener.
        setEmailEnabled(sendEmail);

        return rootView;
    }

    public final void setEmailEnabled(boolean enabled)
    {
        // remember whether email is sent
        sendEmail = enabled;

        // change UI depending of flag
        if (emailSectionView != null)
        {
            // When email is off the section is drawn at 30% opacity and loses its click listener,
            // so the composer cannot be opened.
            emailSectionView.setAlpha(enabled ? 1f : 0.3f);
            emailSectionView.setOnClickListener(enabled ? this: null);
        }
        updateEmailView();

        if (timeSectionView != null)
        {
            // The time section is only dimmed; its click listener is left in place.
            timeSectionView.setAlpha(enabled ? 1f : 0.3f);
        }

        if (datePicker != null)
        {
            datePicker.setPickerVisible(enabled);
        }

        // pass the flag to the presenter
        rejectionSettings.setEmailEnabled(enabled);
    }

    public final void updateEmailView()
    {
        // Does nothing before the view exists or after the fragment is detached. Otherwise it
        // re-reads the stored template for jobExternalId on every call and passes it, the holder
        // fragment and the current sendEmail to the email view.
        if (getActivity() != null && emailView != null)
        {
            // Casts the host activity; any other activity class fails with ClassCastException
            // here.
            RejectMessageHolderFragment messageFragment = ((RejectApplicationActivity) getActivity()).getMessageFragment();
            RejectionEmailData template = RejectionEmailPrefs.loadTemplate(jobExternalId);
            emailView.setEmail(messageFragment, sendEmail, template);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        inflater.inflate(MenuResources.reject_menu, menu);
        MenuItem item = menu.findItem(IdResources.item_confirm_rejection);
        item.setOnMenuItemClickListener(this);

        // Tints the confirm title white by applying a colour span over its whole length, from 0 to
        // s.length().
        SpannableString s = new SpannableString(item.getTitle());
        s.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(getResources(), Colors.white, null)), 0, s.length(), 0);
        item.setTitle(s);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        if (reasonSpinner != null)
        {
            // The selection starts at the empty entry without animation, and the listener is
            // attached only afterwards.
            reasonSpinner.setAdapter(reasonAdapter);
            reasonSpinner.setSelection(0, false);
            reasonSpinner.setOnItemSelectedListener(this);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item)
    {
        // Only the confirm item is handled. The method returns false in every case.
        if (item.getItemId() == IdResources.item_confirm_rejection)
        {
            onConfirmClicked();
        }
        return false;
    }

    /**
     * Public entry point that rebuilds the email preview from the current holder fragment and the
     * stored template.
     */
    public void refreshEmailPreview()
    {
        updateEmailView();
    }

    /**
     * Runs on the main thread from sendRejection's listener. Success and failure both finish the
     * activity; only success posts RejectionSentEvent on the default EventBus.
     */
    public final void onSendingFinished(boolean success)
    {
        if (progressBar != null)
        {
            progressBar.setVisibility(View.GONE);
        }

        if (success)
        {
            EventBus.getDefault().post(new RejectionSentEvent());
        }

        if (getActivity() != null)
        {
            getActivity().finish();
        }
    }

    public final void onConfirmClicked()
    {
        // Without an activity no dialog can be shown and the holder fragment cannot be reached, so
        // the confirm action is ignored.
        if (getActivity() == null)
        {
            return;
        }

        if (FeatureFlags.isRejectionReasonRequired())
        {
            // Rejection reason required field
            if (rejectionSettings.getRejectionReasonId().equals(""))
            {
                SimpleDialogFragment.SimpleDialogFragmentBuilder builder = new SimpleDialogFragment.SimpleDialogFragmentBuilder();
                builder.setTitleResId(0);
                builder.setMessageResId(StringResources2.rejecting_error_no_rejection_reason);
                builder.setOkButtonResId(StringResources2.action_ok);
                builder.setCancelButtonResId(0);
                SimpleDialogFragment dialog = builder.build();
                dialog.show(getActivity().getSupportFragmentManager(), "SimpleDialog_v4");
                return;
            }
        }

        // Email content is checked only when email is on. An empty email stops here with a dialog,
        // before the progress bar is shown.
        if (sendEmail && emailView.isEmailEmpty())
        {
            SimpleDialogFragment.SimpleDialogFragmentBuilder builder = new SimpleDialogFragment.SimpleDialogFragmentBuilder();
            builder.setTitleResId(0);
            builder.setMessageResId(StringResources2.rejection_email_missing_message);
            builder.setOkButtonResId(StringResources2.action_ok);
            builder.setCancelButtonResId(0);
            SimpleDialogFragment dialog = builder.build();
            dialog.show(getActivity().getSupportFragmentManager(), "SimpleDialog_v4");
            return;
        }

        if (progressBar != null)
        {
            progressBar.setVisibility(View.VISIBLE);
        }

        // The send flag is taken from the switch's checked state at this moment, and is false if
        // the switch is null.
        sendRejection(emailSwitch != null && emailSwitch.isChecked());
    }

    public final void openComposer()
    {
        if (getActivity() == null)
        {
            return;
        }

        FragmentManager fm = getActivity().getSupportFragmentManager();
        // Looking up the tag first means a second tap while the composer is showing adds nothing.
        RejectMessageComposerFragment composer = (RejectMessageComposerFragment) fm.findFragmentByTag("tag_composer");
        if (composer == null)
        {
            composer = RejectMessageComposerFragment.newInstance(recipientName, jobExternalId);
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(IdResources.container, composer, "tag_composer");
            // Added to the back stack, so Back removes the composer and returns to this screen.
            transaction.addToBackStack("open_msg_composer");
            transaction.commit();
        }
    }

    public final void sendRejection(boolean sendEmail)
    {
        // Both outcomes are posted to the main thread because they touch toasts, views and the
        // activity.
        CompletionListener rejectionListener = new CompletionListener()
        {
            @Override
            public void onFailure()
            {
                BackOffice.getExecutor().getMainThreadExecutor().execute(this::showFailure);
            }

            private void showFailure()
            {
                Context context = BackOffice.instance;
                Toast.makeText(context, context.getString(StringResources2.rejecting_error), Toast.LENGTH_SHORT).show();
                // After a failure the toast is shown and the screen closes as well; there is no
                // retry.
                onSendingFinished(false);
            }

            @Override
            public void onSuccess()
            {
                BackOffice.getExecutor().getMainThreadExecutor().execute(this::notifySuccess);
            }

            private void notifySuccess()
            {
                onSendingFinished(true);
            }
        };

        // The template is loaded again from storage here rather than taken from the preview.
        RejectionEmailData template = RejectionEmailPrefs.loadTemplate(jobExternalId);
        RejectMessageHolderFragment messageFragment = ((RejectApplicationActivity) getActivity()).getMessageFragment();

        String text = null;
        String title = null;
        // Edited text from the holder fragment takes precedence. Otherwise the template's subject
        // and signature are used, and with neither, the title and text are sent as null.
        if (messageFragment != null && messageFragment.isEdited())
        {
            title = messageFragment.getTitle();
            text = messageFragment.getMessage();
        }
        else if (template != null)
        {
            title = template.getSubject();
            text = template.getSignature();
        }

        // The message flag is false whenever no template is stored.
        boolean enableMessage = template != null && template.isEnabled();


        // Argument order matters: user token, ids, send flag, title, text, message flag, date,
        // template title, reason id, listener.
        candidateRepository.rejectApplication(userToken, applicationId, applicationUuid, sendEmail, title, text,
                enableMessage, rejectionSettings.getSendAt(), template != null ? template.getTitle() : null,
                rejectionSettings.getRejectionReasonId(), rejectionListener);
    }

    @Override
    public void onClick(View view)
    {
        // A tap on the email section opens the composer, which setEmailEnabled allows only while
        // email is on.
        if (view.getId() == IdResources.section_email)
        {
            openComposer();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked)
    {
        // Keeps sendEmail, the dimmed views and rejectionSettings in step with the switch.
        if (compoundButton.getId() == IdResources.switch_email)
        {
            setEmailEnabled(checked);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        // A null item or id is ignored and the last stored id is kept. The empty entry's id is an
        // empty string, so it is stored.
        if (reasonAdapter != null && reasonAdapter.getItem(position) != null && reasonAdapter.getItem(position).getId() != null)
        {
            rejectionSettings.setRejectionReasonId(reasonAdapter.getItem(position).getId());
        }
    }

    /**
     * With nothing selected, the last stored reason id remains in rejectionSettings.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {
    }

    // Adapter for top selection view
    public class ReasonAdapter extends ArrayAdapter<RejectDictionary.RejectReason>
    {
        public LayoutInflater inflater;

        public ReasonAdapter(Context ctx, ArrayList<RejectDictionary.RejectReason> reasons)
        {
            // Resource id -1 is passed because both view methods are overridden and inflate their
            // own layouts.
            super(ctx, -1, reasons);
            inflater = LayoutInflater.from(ctx);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            // A new row is inflated on every call, and convertView is not reused.
            View rejectReasonView = inflater.inflate(LayoutResources.rejection_reason_view, null, false);

            TextView tvReason = rejectReasonView.findViewById(IdResources.rejection_reason_name);
            TextView tvLabel = rejectReasonView.findViewById(IdResources.tv_rejection_reason_label);

            // Appends an asterisk to the label when a reason is mandatory, matching the check in
            // onConfirmClicked.
            if (FeatureFlags.isRejectionReasonRequired())
            {
                tvLabel.setText(getText(StringResources2.rejection_reason_label) + " *");
            }

            if(tvReason != null)
            {
                String rejectReason = getItem(position).getName();
                tvReason.setText(rejectReason);
                // For the empty entry the name is hidden, so only the label shows.
                tvReason.setVisibility(rejectReason.isEmpty() ? View.GONE : View.VISIBLE);
            }
            return rejectReasonView;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent)
        {
            View dropdownView = inflater.inflate(LayoutResources.rejection_reason_dropdown_view, null, false);
            String label = getItem(position).getName();
            TextView tvDropDownLabel = dropdownView.findViewById(IdResources.label);
            // The empty entry is listed under the rejection_reason_none string instead of as a
            // blank row.
            tvDropDownLabel.setText(label.isEmpty() ? BackOffice.instance.getText(StringResources2.rejection_reason_none) : label);

            return dropdownView;
        }
    }
}
