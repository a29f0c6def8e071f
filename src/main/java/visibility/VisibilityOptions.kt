package visibility

import com.torteria.publisherUi.PublisherDrawableIds
import com.torteria.publisherUi.PublisherStringIds

/**
 * Who sees a new note: the hiring team of the candidate tagged, the people mentioned, or only
 * the author. The id is what the publisher sends, the index the spinner's position.
 */
enum class VisibilityOptions(val id: Int, val enabledIcon: Int, val disabledIcon: Int, val title: Int, val description: Int) {
    OPEN(0, PublisherDrawableIds.ic_visibility_open_enabled, PublisherDrawableIds.ic_visibility_open_disabled,
        PublisherStringIds.publisher_visibility_option_open_title, PublisherStringIds.publisher_visibility_option_open_description),
    DIRECT(1, PublisherDrawableIds.ic_visibility_direct_enabled, PublisherDrawableIds.ic_visibility_direct_disabled,
        PublisherStringIds.publisher_visibility_option_direct_title, PublisherStringIds.publisher_visibility_option_direct_description),
    PRIVATE(2, PublisherDrawableIds.ic_visibility_private_enabled, PublisherDrawableIds.ic_visibility_private_disabled,
        PublisherStringIds.publisher_visibility_option_private_title, PublisherStringIds.publisher_visibility_option_private_description);

    val index: Int
        get() = ordinal
}
