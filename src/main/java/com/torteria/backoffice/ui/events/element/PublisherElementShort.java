/*
 * Renders a publisher event as a short list row and handles taps on it. The text is flattened to
 * one line, and a marker character gets a triangle span. The status text and row opacity reflect
 * whether the event failed to send, is sending or is being deleted, as reported by EventUtils and
 * PendingRequests. A tap opens the event through the listener. A long press by the event's author
 * on a deletable event shows a one-item ListDialog whose action asks the listener to delete it.
 */
package com.torteria.backoffice.ui.events.element;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.R;
import com.torteria.backoffice.android.text.PublisherEventTriangle;
import com.torteria.backoffice.android.text.SpanFormatter;
import com.torteria.backoffice.android.widget.NetImageView;
import com.torteria.backoffice.android.widget.TouchWiseTextView;
import com.torteria.backoffice.model.DravotiaRecent;
import com.torteria.backoffice.ui.dialog.v4.ListDialog;
import com.torteria.backoffice.ui.events.EventElementType;

import dravotia.DravotiaEventListener;
import listeners.ItemClickListener;
import messages.EventUtils;
import requests.PendingRequests;
import visibility.RecipientsDialog;

import java.util.List;

/**
 * Renderer of publisher event.
 *
 */
public class PublisherElementShort extends BaseEventElement {

    /**
     * The listener is kept here as well as passed to the superclass, and every use of it in this
     * class is null-checked.
     */
    public DravotiaEventListener listener;

    /**
     * Constructor.
     *
     * @param context
     * @param imageLoader
     * @param event
     * @param itemClickListener
     */
    public PublisherElementShort(Context context,
                                 LayoutInflater inflater,
                                 com.android.volley.toolbox.ImageLoader imageLoader,
                                 DravotiaRecent.Event event,
                                 ItemClickListener itemClickListener,
                                 DravotiaEventListener listener) {
        super(context, inflater, imageLoader, event, itemClickListener, listener);
        this.listener = listener;
    }


    @Override
    public SpannableString formatPublisherText(String generalPublisher) {
        // Newlines become spaces and runs of whitespace collapse to one space, so "a\n\n  b"
        // becomes "a    b" and then "a b".
        SpannableString publisherText = new SpannableString(generalPublisher.replace('\n', ' ')
                .replaceAll("\\s+", " "));

        // Only the first occurrence of this marker character gets the triangle span, and the span
        // covers just that one character.
        int startIndex = publisherText.toString().indexOf('\ue603');
        if (startIndex != -1) {
            publisherText.setSpan(new PublisherEventTriangle(), startIndex, startIndex + 1, 0);
        }

        return publisherText;
    }

    @Override
    public SpannableStringBuilder formatStatus(String text) {

        // The checks run in order: failed, then sending, then deleting. A failed event that is
        // also being deleted shows the not-sent text. The given text is returned unchanged only
        // when none of the three applies.
        boolean isLocal = EventUtils.isFailed(event);
        boolean isSending = EventUtils.isSending(event);
        boolean isDeleting = PendingRequests.isDeleting(event.getId());

        if (isLocal) {
            return SpanFormatter.format(BackOffice.instance.getString(R.string.publisher_message_not_sent), 0, null);
        } else if (isSending) {
            return SpanFormatter.format(BackOffice.instance.getString(R.string.publisher_message_sending), 0, null);
        } else if (isDeleting) {
            return SpanFormatter.format(BackOffice.instance.getString(R.string.publisher_message_deleting), 0, null);
        } else {
            return SpannableStringBuilder.valueOf(text);
        }
    }

    @Override
    public String getContent() {
        return EventUtils.getContent(event);
    }

    @Override
    public void updateSendingState(final ViewHolder vh) {

        // Here isLocal holds the deleting state, so the progress view shows while the event is
        // sending or deleting. Example: a failed event that is neither sending nor deleting gets
        // the avatar and labels at 0.5 and a hidden progress view. A sending event keeps the
        // avatar at 1.0 but dims the labels to 0.5.
        boolean isLocal = PendingRequests.isDeleting(event.getId());
        boolean isSending = EventUtils.isSending(event);
        boolean isLocalAndSending = isSending || isLocal;
        boolean isUnsent = EventUtils.isFailed(event);
        final float normalOpacity = 1.0f;
        final float messageOpacity = isUnsent ? 0.5f : normalOpacity;
        final float labelOpacity = isLocalAndSending || isUnsent ? 0.5f : normalOpacity;

        vh.avatar.setAlpha(messageOpacity);
        vh.titleText.setAlpha(labelOpacity);
        vh.messageText.setAlpha(labelOpacity);
        vh.detailsText.setAlpha(labelOpacity);

        // INVISIBLE keeps the progress view's space in the layout, so the row does not shift when
        // it toggles.
        vh.progressView.setVisibility(isLocalAndSending ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onElementClick(Context context, View v) {
        if (event == null) {
            return;
        }
        // The second argument is false here, while BottomBar's comment button passes true for the
        // same event.
        if (listener != null) {
            listener.onOpenEvent(event, false);
        }
    }

    @Override
    public boolean onElementLongClick(Context context, View v) {
        // Every path returns true, so the long press is consumed even when no menu is shown.
        if (event == null) {
            return true;
        }
        if (event.getPublisher() == null) {
            return true;
        }
        // Is user the author of a note and also note can be deleted
        if (event.getAuthorId().equalsIgnoreCase(BackOffice.instance.getUser().getId()) && EventUtils.canDelete(event)) {
            // An anonymous Items subclass whose instance initializer adds the single Delete entry.
            ListDialog.Items items = new ListDialog.Items() {
                {
                    add(new ListDialog.ListItem(BackOffice.instance.getResources().getString(R.string.action_delete), new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onDeleteEvent(event);
                            }
                        }
                    }));
                }
            };
            ListDialog.DialogBuilder builder = new ListDialog.DialogBuilder();
            builder.setTitleResId(R.string.note_contextual_menu_title);
            builder.setItems(items);

            // When the context is not an Activity, nothing is shown but the long press is still
            // consumed. Otherwise the built dialog and the tag are handed to n3() with the support
            // FragmentManager.
            if (context instanceof android.app.Activity) {
                FragmentManager sfm = ((AppCompatActivity) context).getSupportFragmentManager();
                builder.build().n3(sfm, "ListDialog_v4");
            }
        }
        return true;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.publisher_event_short, null);
    }

    /**
     * Defines if the content view is clickable.
     *
     * @param vh - view holder
     */
    @Override
    public void setupClickable(final ViewHolder vh) {
        vh.contentView.setClickable(!event.canComment());
    }

    @Override
    public void setupVisibilityButton(final ViewHolder vh) {
        // The recipient list is computed once, when the button is set up, while the visibility
        // value is read again on each click.
        final List recipients = EventUtils.getRecipientList(event.getPublisher().getVisibility(), event.getPublisher().getRecipients());
        vh.visibilityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecipientsDialog.show(context, event.getPublisher().getVisibility(), recipients);
            }
        });
    }

    @Override
    public void setupVisibilityIcon(final ViewHolder vh) {
        com.torteria.backoffice.model.DravotiaRecent.Event.Publisher publisher = event.getPublisher();
        if (publisher != null && publisher.getVisibility() != null) {
            // Only EVERYONE uses the normal icon, and the other three cases use disabled variants.
            // Any other value leaves whatever image the view already has.
            switch (publisher.getVisibility()) {
                case EVERYONE:
                    vh.visibilityIcon.setImageResource(R.drawable.ic_visibility_everyone);
                    break;
                case OPEN:
                    vh.visibilityIcon.setImageResource(R.drawable.ic_visibility_open_disabled);
                    break;
                case PRIVATE:
                    vh.visibilityIcon.setImageResource(R.drawable.ic_visibility_private_disabled);
                    break;
                case DIRECT:
                    vh.visibilityIcon.setImageResource(R.drawable.ic_visibility_direct_disabled);
                    break;

                default:
                    break;
            }
        }

    }

    @Override
    public void loadAvatar(final ViewHolder vh, String url) {
        vh.avatar.setImageUrl(url, imageLoader);
    }

    @Override
    public void setupAvatar(NetImageView genAvatarView) {
        genAvatarView.setErrorImageResId(R.drawable._avatar_blank);
        genAvatarView.setDefaultImageResId(R.drawable._avatar_blank);
    }

    @Override
    public void setupTextViews(ViewHolder vh) {
        // The title and details are capped at three lines with an ellipsis at the end. The message
        // text gets a link-aware movement method instead of a line limit.
        vh.detailsText.setMaxLines(3);
        vh.detailsText.setEllipsize(TextUtils.TruncateAt.END);
        vh.titleText.setMaxLines(3);
        vh.titleText.setEllipsize(TextUtils.TruncateAt.END);
        vh.messageText.setMovementMethod(TouchWiseTextView.LinkTouchMovementMethod.getInstance());
    }

    @Override
    public int getViewType() {
        return EventElementType.PUBLISHER.ordinal();
    }
}
