/*
 * Turns autocomplete cursor rows into dropdown rows and hint objects, with the row's kind chosen
 * by the "type" column. newView inflates a row, loads the kind's default avatar and stores a
 * ViewHolder in the view tag. bindView then reads that holder to fill in the title, subtitle and
 * avatar. getItem turns the row at a position into a HintItem instead of returning the raw cursor.
 * Giving each kind its own view type keeps recycled rows within one kind, so the default avatar
 * set in newView stays correct.
 */
package autocomplete

import android.content.Context
import android.database.Cursor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CursorAdapter
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.torteria.autocompleteDomain.content.AutocompleteItemType
import com.torteria.autocompleteDomain.model.ApplicationAutocomplete
import com.torteria.autocompleteDomain.model.EmployeeAutocomplete
import com.torteria.autocompleteDomain.model.JobAutocomplete
import com.torteria.autocompleteUi.hints.ApplicationAutocompleteElement
import com.torteria.autocompleteUi.hints.EmployeeAutocompleteElement
import com.torteria.autocompleteUi.hints.HintElementType
import com.torteria.autocompleteUi.hints.HiringTeamAutocompleteElement
import databinding.AutocompleteItemBinding
import ui.hints.HintItem
import java.util.Locale

class AutocompleteCursorAdapter(ctx: Context, cursor: Cursor?, flags: Int) : CursorAdapter(ctx, cursor, flags) {

    /**
     * Maps the "type" column to the enum by upper-casing it with Locale.ROOT, so "hiring_team"
     * gives HIRING_TEAM; a value that matches no constant makes valueOf throw
     * IllegalArgumentException.
     */
    private fun getItemType(cursor: Cursor): AutocompleteItemType {
        return AutocompleteItemType.valueOf(
                cursor.getString(cursor.getColumnIndex("type")).uppercase(Locale.ROOT)
        )
    }

    /**
     * Builds the domain model for the cursor's current row and wraps it in the matching hint
     * element; the picture column is not read here, and the arguments not taken from the cursor
     * are passed as null.
     */
    private fun createItem(cursor: Cursor): HintItem {
        return when (getItemType(cursor)) {
            AutocompleteItemType.EMPLOYEE -> {
                EmployeeAutocompleteElement(
                        EmployeeAutocomplete(
                                cursor.getString(cursor.getColumnIndex("id")), null,
                            cursor.getString(cursor.getColumnIndex("first_name")),
                            cursor.getString(cursor.getColumnIndex("last_name")),
                            cursor.getString(cursor.getColumnIndex("email")),
                                null
                        )
                )
            }
            AutocompleteItemType.HIRING_TEAM -> {
                HiringTeamAutocompleteElement(
                        JobAutocomplete(
                                cursor.getString(cursor.getColumnIndex("id")),
                                        cursor.getString(cursor.getColumnIndex("name")),
                                        cursor.getString(cursor.getColumnIndex("location")), null,
                                cursor.getString(cursor.getColumnIndex("identifier")))
                )
            }
            AutocompleteItemType.APPLICATION -> {
                ApplicationAutocompleteElement(ApplicationAutocomplete(
                        cursor.getString(cursor.getColumnIndex("id")),
                        cursor.getString(cursor.getColumnIndex("first_name")),
                        cursor.getString(cursor.getColumnIndex("last_name")),
                            cursor.getString(cursor.getColumnIndex("name")),
                        cursor.getString(cursor.getColumnIndex("location")),
                        cursor.getString(cursor.getColumnIndex("identifier")), null))
            }
        }
    }


    override fun bindView(view: View, context: Context, cursor: Cursor) {
        // The tag is set in newView, which the adapter runs before the first bindView of each
        // newly created row view.
        val holder = view.tag as ViewHolder

        val avatarPictureUrl: String?
        val drawableResId: Int?
        val title: String
        val subtitle: String

        // Every branch must assign all four locals, so this when has to cover each enum constant.
        when (getItemType(cursor)) {
            AutocompleteItemType.EMPLOYEE -> {
                title = cursor.getString(cursor.getColumnIndex("first_name")) + " " + cursor.getString(
                        cursor.getColumnIndex("last_name")
                )
                subtitle = cursor.getString(cursor.getColumnIndex("email"))
                avatarPictureUrl = cursor.getString(cursor.getColumnIndex("picture"))
                drawableResId = HintElementType.EMPLOYEE.drawableResId
            }
            AutocompleteItemType.HIRING_TEAM -> {
                avatarPictureUrl = ""
                drawableResId = null

                title = cursor.getString(cursor.getColumnIndex("name"))
                // Joins identifier and location with a bullet, so "J-7" and "Remote" give "J-7 •
                // Remote".
                subtitle = cursor.getString(cursor.getColumnIndex("identifier")) + " \u2022 " + cursor.getString(
                        cursor.getColumnIndex("location")
                )
            }
            AutocompleteItemType.APPLICATION -> {
                title = cursor.getString(cursor.getColumnIndex("first_name")) + " " + cursor.getString(
                    cursor.getColumnIndex("last_name")
                )

                // Joins name, location and identifier with bullets in that order, for example
                // "Designer • Remote • J-7".
                subtitle = cursor.getString(cursor.getColumnIndex("name")) + " \u2022 " + cursor.getString(
                    cursor.getColumnIndex(
                        "location"
                    )
                ) + " \u2022 " + cursor.getString(cursor.getColumnIndex("identifier"))
                avatarPictureUrl = cursor.getString(cursor.getColumnIndex("picture"))
                drawableResId = HintElementType.CANDIDATE.drawableResId
            }
        }

        // With no picture, the type's default image is loaded again, replacing any earlier avatar;
        // hiring-team rows keep the default image from newView.
        if (!avatarPictureUrl.isNullOrEmpty()) {
            loadAvatar(holder.binding.avatar, avatarPictureUrl, drawableResId)
        } else if (drawableResId != null) {
            Glide.with(holder.binding.avatar).load(drawableResId).into(holder.binding.avatar)
        }
        holder.binding.title.text = title
        holder.binding.subtitle.text = subtitle
    }

    /**
     * Loads the URL with Glide; when a default resource is given, it is shown while loading and
     * again if the load fails. An empty URL leaves the view untouched.
     */
    private fun loadAvatar(view: ImageView, url: String, defaultAvatarRes: Int?) {
        if (url.isNotEmpty()) {
            var request = Glide.with(view).load(url)
            defaultAvatarRes?.let {
                request = request.placeholder(defaultAvatarRes).error(defaultAvatarRes)
            }
            request.into(view)
        }
    }

    /**
     * super.getItem returns the cursor moved to that position, and it is converted right away, so
     * callers get a HintItem and never the cursor itself.
     */
    override fun getItem(position: Int): Any {
        return createItem(super.getItem(position) as Cursor)
    }

    /**
     * The enum ordinal always falls in the range 0 to getViewTypeCount minus one, as the adapter
     * contract requires for recycling.
     */
    override fun getItemViewType(position: Int): Int {
        return getItemType(super.getItem(position) as Cursor).ordinal
    }

    /**
     * One view type per enum constant, so adding a constant raises the count by itself.
     */
    override fun getViewTypeCount(): Int {
        return AutocompleteItemType.values().size
    }

    override fun newView(context: Context, cursor: Cursor, parent: ViewGroup): View {
        val binding = AutocompleteItemBinding.inflate(LayoutInflater.from(context))
        val holder = ViewHolder(binding)

        // Hiring-team rows use the JOB hint image as their default avatar.
        val defaultAvatar = when(getItemType(cursor)) {
            AutocompleteItemType.EMPLOYEE -> HintElementType.EMPLOYEE.drawableResId
            AutocompleteItemType.HIRING_TEAM -> HintElementType.JOB.drawableResId
            AutocompleteItemType.APPLICATION -> HintElementType.CANDIDATE.drawableResId
        }

        Glide.with(binding.avatar).load(defaultAvatar).into(binding.avatar)

        binding.root.tag = holder
        return binding.root
    }

    /**
     * Holds the generated binding so that bindView can reach the row's views without looking them
     * up.
     */
    internal class ViewHolder(val binding: AutocompleteItemBinding)
}
