/*
 * Shows who agreed with a story as a row of overlapping circular avatars, a pluralised summary
 * sentence and an optional divider. Assigning a non-null `agrees` list drives the view: the setter
 * calls `refreshAvatars`, which rebuilds the avatar row and then sets the summary from
 * `getAgreedUserText`. The injected session store is read only while building that text, to decide
 * whether the current user is in the list. Divider changes never touch the avatars or text, which
 * are only rebuilt together.
 */
package com.torteria.dravotia_ui.agree

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.dravotia.databinding.AgreeComponentBinding
import app.dravotia.res.PluralIds
import app.resources.Colors
import app.resources.Drawables
import app.session.SessionStore
import com.bumptech.glide.Glide
import com.torteria.core_domain.profile.SRUser
import com.torteria.core_ui.views.SRCircleImageView
import com.torteria.dravotiaDomain.model.DravoTiaStoryAgree
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DravoTiaAgreeViewComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    Hilt_DravoTiaAgreeViewComponent(context, attrs, defStyle) {

    /**
     * Inflated without attaching and then added once in `init`, so the binding root sits inside
     * this layout.
     */
    private val binding: AgreeComponentBinding =
        AgreeComponentBinding.inflate(LayoutInflater.from(context), this, false)
    /**
     * A null assignment keeps the previous list and avatars. Any non-null list, even an empty one,
     * clears and rebuilds the row. The initial empty list bypasses the setter, so nothing is drawn
     * until the first assignment.
     */
    var agrees: List<DravoTiaStoryAgree>? = listOf()
        set(value) {
            if (value != null) {
                field = value
                refreshAvatars()
            }
        }

    /**
     * Null is ignored; false hides the divider and a later true shows it again.
     */
    var shouldShowDivider: Boolean? = true
        set(value) {
            if (value != null) {
                field = value
                binding.divider.visibility = if (value) VISIBLE else GONE
            }
        }

    @Inject
    lateinit var srUserSession: SessionStore

    init {
        addView(binding.root)
    }

    /**
     * Whether the user is present is decided by matching `externalId`. The names shown are the
     * first two non-empty names that differ from the user's full name. Example without the user:
     * agrees A, B, C give A plus an others phrase built from count 2 and the text "2". Agrees A, B
     * give A plus B.
     */
    private fun getAgreedUserText(): String {
        var result = ""
        this.agrees?.let { agreeList ->
            var containsCurrentUser = false
            if (agreeList.isNotEmpty()) {
                containsCurrentUser =
                    agreeList.any { it.externalId == (srUserSession.getUser() as? SRUser.UserInfo)?.externalId }
            }
            var includesCurrentUser = false
            var firstAgree = ""
            var secondAgree = ""
            // Collect up to two other names; stop once the current user and both names are found
            for (agree in agreeList) {
                // A session user that is not `UserInfo` formats to an empty string, so only a
                // named user is skipped here.
                if (srUserSession.getUser().formatUserName().equals(agree.name, ignoreCase = true)) {
                    includesCurrentUser = true
                } else if (agree.name.isNotEmpty()) {
                    if (firstAgree.isEmpty()) firstAgree = agree.name
                    else if (secondAgree.isEmpty()) secondAgree = agree.name
                }
                if (includesCurrentUser && firstAgree.isNotEmpty() && secondAgree.isNotEmpty()) break
            }
            // True when someone besides the current user agreed, or when the list is non-empty and
            // the user is absent.
            val hasOthers = agreeList.size > if (containsCurrentUser) 1 else 0
            // Beyond 100 agrees the count reads "+99"; otherwise it is size minus one, so 5 agrees
            // give "4".
            val cappedListSize =
                if (agreeList.size > MAX_DISPLAY_AGREE_COUNT) "+${MAX_DISPLAY_AGREE_COUNT - 1}" else "${agreeList.size - 1}"
            result = if (containsCurrentUser) {
                val name = if (hasOthers) {
                    // With the user and exactly one other, that other's name is shown. With more,
                    // the count string is shown.
                    if (agreeList.size > 2) "$cappedListSize" else firstAgree
                } else ""
                val others = context.applicationContext.resources.getQuantityString(
                    PluralIds.dravotia_agree_list_others, agreeList.size - 1, name
                )
                resources.getQuantityString(
                    PluralIds.dravotia_agree_list_with_user, agreeList.size, others
                )
            } else {
                // A single agree needs no others phrase. Two agrees use the second name, and more
                // use the count.
                val others =
                    if (agreeList.size > 1) context.applicationContext.resources.getQuantityString(
                        PluralIds.dravotia_agree_list_others,
                        agreeList.size - 1,
                        if (agreeList.size > 2) "$cappedListSize" else secondAgree
                    )
                    else ""
                // An empty list yields an empty summary.
                if (agreeList.isNotEmpty()) resources.getQuantityString(
                    PluralIds.dravotia_agree_list_without_user,
                    agreeList.size,
                    firstAgree,
                    others
                )
                else ""
            }
        }
        return result
    }

    fun SRUser.formatUserName(): String {
        val userInfo = this as? SRUser.UserInfo
        return if (userInfo != null) "${userInfo.firstName} ${userInfo.lastName}" else ""
    }

    private fun refreshAvatars() {
        binding.avatarImageHolder.removeAllViews()
        // Only the first five agrees get an avatar.
        this.agrees?.let { agreeList ->
            agreeList.take(MAX_DISPLAY_AGREEMENTS).forEachIndexed { index, agree ->
                val agreeView = SRCircleImageView(context)
                agreeView.borderColor = resources.getColor(Colors.mountain_mist, null)
                agreeView.borderWidth = 1f
                // The blank avatar shows while loading and when `mugShotUrl` is null.
                Glide.with(context).load(agree.mugShotUrl).placeholder(Drawables._avatar_blank)
                    .fallback(Drawables._avatar_blank).into(agreeView)
                // Each avatar is 80 by 80 px. From the second one on, a -40 start margin makes it
                // overlap half of the previous avatar.
                val layoutParams = LayoutParams(80, 80)
                if (index != 0) layoutParams.marginStart = -40
                agreeView.layoutParams = layoutParams
                binding.avatarImageHolder.addView(agreeView, layoutParams)
            }
            // The summary is computed from the whole list, not just the drawn avatars.
            binding.agreeContent.text = getAgreedUserText()
        }
    }

    companion object {
        private const val MAX_DISPLAY_AGREE_COUNT = 100
        private const val MAX_DISPLAY_AGREEMENTS = 5
    }

}
