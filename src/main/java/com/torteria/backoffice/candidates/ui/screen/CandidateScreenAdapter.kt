/*
 * Flattens a candidate profile into one list of sections for an ArrayAdapter, each shown as a
 * header followed by its rows. The constructor creates a fixed header and an empty row list per
 * Sections entry, then refreshRows rebuilds every section from the current profile and notifies
 * the list. getCount and getItem follow the same rule: a section without rows contributes nothing,
 * not even its header. Row clicks go to the optional CandidateScreenListener, and selected
 * positions are kept in a sorted set through SelectionListener.
 */
package com.torteria.backoffice.candidates.ui.screen

import timber.log.Timber
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.torteria.backoffice.BackOffice
import com.torteria.backoffice.R.string as StringRes
import applications.domain.ApplicationDomainModel2
import applications.domain.AttachmentDomainModel
import applications.domain.AttachmentsDomainModel
import applications.domain.CandidateDomainModel
import applications.domain.EducationHistoryModel
import applications.domain.EmploymentHistoryModel
import applications.domain.RatingDomainModel
import app.util.history.DateRangeFormatter
import app.util.history.ValueComparators
import candidate.profile.ActionMessagesElement
import candidate.profile.ActionNotesElement
import candidate.profile.AttachmentProfileElement
import candidate.profile.DefaultProfileElement
import candidate.profile.EmptyProfileHeaderElement
import candidate.profile.ProfileActionMessagesItem
import candidate.profile.ProfileActionReviewsItem
import candidate.profile.ProfileActionTagsItem
import candidate.profile.ProfileHeaderElement
import candidate.profile.ProfileHeaderItem
import java.util.Collections
import java.util.HashMap
import java.util.TreeSet

/**
 * The resource id -1 is passed to ArrayAdapter because getView is overridden and every view comes
 * from the item's own createView.
 */
internal class CandidateScreenAdapter(context: Activity, private var profile: CandidateDomainModel?, private val screenListener: CandidateScreenListener?, private val rowListener: AttachmentProfileElement.AttachmentClickListener) : ArrayAdapter<ScreenItemFactory>(context, -1), SelectionListener {

    private val inflater: LayoutInflater
    /**
     * Holds one list per Sections index, and each update method replaces its list whole. It is set
     * in initSections before any read, which the !! uses rely on.
     */
    private var rows: MutableList<List<ScreenItemFactory>>? = null
    private var sectionHeaders: List<ScreenItemFactory>? = null
    private val selectedPositions = TreeSet<Int>()

    /**
     * initSections must run before refreshRows, since refreshRows writes into rows by section
     * index; with a null profile every section stays empty and getCount is zero.
     */
    init {
        inflater = LayoutInflater.from(context)
        initSections()
        refreshRows()
    }

    /**
     * A null profile leaves the previous rows in place, because refreshRows returns early without
     * clearing them.
     */
    fun setProfile(newProfile: CandidateDomainModel?) {
        profile = newProfile

        refreshRows()
    }

    override fun isSelected(position: Int): Boolean {
        return selectedPositions.contains(position)
    }

    override fun setSelected(position: Int, selected: Boolean) {
        if (!selected) {
            selectedPositions.remove(position)
        } else {
            selectedPositions.add(position)
        }
    }

    /**
     * Each non-empty section counts as its rows plus one header. Sections with 4, 0, 2, 1 and 0
     * rows give (4+1)+(2+1)+(1+1) = 10.
     */
    override fun getCount(): Int {
        var number = 0
        rows!!.indices
            .filter { rows!![it].isNotEmpty() }
            .forEach { number += rows!![it].size + 1 } // +1 for header
        return number
    }

    /**
     * ListView needs this value to lie between 0 and getViewTypeCount() - 1, which here is the
     * size of CandidateScreenElementType.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)
        return item.createView(
            position,
            shouldDrawDivider(item, position),
            convertView
        )!!
    }

    override fun getViewTypeCount(): Int {
        return CandidateScreenElementType.values().size // all possible types of view defined in CandidateScreenElementType enum
    }

    fun addRows(targetList: MutableList<ScreenItemFactory>, attachmentList: List<AttachmentDomainModel>) {
        for (attachment in attachmentList) {
            val element = AttachmentProfileElement(attachment, inflater, rowListener)
            targetList.add(element)
        }
    }

    /**
     * Walks the sections in index order and skips empty ones. Within a section, pos 0 is the
     * header and 1..size are its rows; otherwise pos drops by size + 1. With sections of 4, 0 and
     * 2 rows, position 6 becomes 1 after the first section and returns the first row of the third.
     */
    override fun getItem(position: Int): ScreenItemFactory {
        var pos = position
        // Header(1 row)+List(n rows)+Header(1 row)+List(n rows)+...
        for (i in rows!!.indices) {
            val rowsList = rows!![i]
            if (rowsList.isNotEmpty()) {
                if (pos == 0) {
                    return sectionHeaders!![i]
                }
                if (pos <= rowsList.size) {
                    return rowsList[pos - 1]
                }
                pos -= rowsList.size + 1
            }
        }
        // Thrown for any position at or past getCount, and shouldDrawDivider relies on it to
        // detect the end of the list.
        throw IllegalStateException("Ooops! Item not found!")
    }

    /**
     * add(index, ...) on a growing list only works when indices arrive as 0, 1, 2 and so on, which
     * the Sections values used here do in order.
     */
    private fun initSections() {
        sectionHeaders = ArrayList<ScreenItemFactory>().apply {
            add(Sections.REVIEWS.getIndex(), EmptyProfileHeaderElement(inflater))
            add(Sections.WORK.getIndex(), ProfileHeaderElement(inflater, BackOffice.instance.getString(StringRes.profile_section_work)))
            add(Sections.EDUCATION.getIndex(), ProfileHeaderElement(inflater, BackOffice.instance.getString(StringRes.profile_section_education)))
            add(Sections.ATTACHMENTS.getIndex(), ProfileHeaderElement(inflater, BackOffice.instance.getString(StringRes.profile_section_attachments)))
            add(Sections.SCREENING_QUESTIONS.getIndex(), EmptyProfileHeaderElement(inflater))
        }

        rows = ArrayList<List<ScreenItemFactory>>().apply {
            (0 until Sections.values().size).forEach { add(it, ArrayList<ScreenItemFactory>()) }
        }
    }

    private fun updateReviews(candidate: CandidateDomainModel) {
        // Without an application the reviews section is left empty.
        val application = candidate.application ?: run {
            rows!![Sections.REVIEWS.getIndex()] = ArrayList<ScreenItemFactory>()
            return
        }
        val badge = createBadgeRow(candidate, application)
        val emails = createEmailsRow(application)
        val ratings = createReviewsRow(application)
        val notes = createNotesRow(application)

        // The emails, reviews and notes rows are always present, and the badge row comes first
        // only when createBadgeRow returns one.
        rows!![Sections.REVIEWS.getIndex()] = ArrayList<ScreenItemFactory>().apply {
            badge?.let { add(it) }
            add(emails)
            add(ratings)
            add(notes)
        }
    }

    private fun updateAttachments(candidateAttachments: AttachmentsDomainModel?, applicationAttachments: AttachmentsDomainModel?) {
        // Rows from applicationAttachments come first. Rows from candidateAttachments follow,
        // preceded by the alternate header only when candidateAttachments has at least one entry.
        val rowList: MutableList<ScreenItemFactory> = ArrayList()
        // A null attachments model or a null list on either side adds no rows.
        val elementsFromApplication = applicationAttachments?.list
        if (elementsFromApplication != null) {
            addRows(rowList, elementsFromApplication)
        }
        val elementsFromSearch = candidateAttachments?.list
        if (elementsFromSearch != null) {
            if (!elementsFromSearch.isEmpty()) {
                rowList.add(ProfileHeaderItem(inflater, BackOffice.instance.getString(StringRes.profile_section_attachment_alt)))
            }
            addRows(rowList, elementsFromSearch)
        }
        rows!![Sections.ATTACHMENTS.getIndex()] = rowList
    }

    /**
     * Each education entry becomes one row of field of study, school, formatted date range and
     * city, and a null history leaves the section empty.
     */
    private fun updateEducation(education: EducationHistoryModel?) {
        val rowList: MutableList<ScreenItemFactory> = ArrayList()
        if (education != null) {
            for (entry in education.education) {
                val res = DateRangeFormatter.formatHistoryRange(entry.begin, entry.end, entry.isCurrent)
                rowList.add(DefaultProfileElement(inflater, entry.fieldOfStudy, entry.school, res, entry.city, this))
            }
        }
        rows!![Sections.EDUCATION.getIndex()] = rowList
    }

    private fun updateWork(history: EmploymentHistoryModel?) {
        val rowList: MutableList<ScreenItemFactory> = ArrayList()
        if (history != null) {
            for (employment in history.employments) {
                // A missing employer or position becomes an empty string, so every employment
                // still yields a row.
                val title = employment.employer ?: ""
                val subtitle = employment.position ?: ""
                val res = DateRangeFormatter.formatHistoryRange(employment.begin, employment.end, employment.isCurrent)
                rowList.add(DefaultProfileElement(inflater, title, subtitle, res, employment.description, this))
            }
        }
        rows!![Sections.WORK.getIndex()] = rowList
    }

    private fun updateScreeningQuestions(application: ApplicationDomainModel2?) {
        val rowList: MutableList<ScreenItemFactory> = ArrayList()
        // The screening row is added only when hashCodeUUID is set and the answer count is above
        // zero.
        val addRow = application != null && !application.hashCodeUUID.isNullOrEmpty()
                && application.screeningAnswersCount>0
        if (addRow) {
            val title = context.getString(StringRes.profile_section_screening_questions)

            val list: View.OnClickListener = View.OnClickListener { onScreeningQuestionsClick(it) }
            // The !! holds because addRow is true only when application is non-null.
            val actionItem = ProfileActionMessagesItem(inflater, title, application!!.screeningAnswersCount, list)

            rowList.add(actionItem)
        }
        rows!![Sections.SCREENING_QUESTIONS.getIndex()] = rowList
    }

    /**
     * Looks one position ahead: there is no divider before a ProfileHeaderItem, and otherwise a
     * divider appears only where the next item's viewType differs, so neighbouring rows of the
     * same kind run together.
     */
    private fun shouldDrawDivider(current: ScreenItemFactory, position: Int): Boolean {
        return try {
            val next = getItem(position + 1)
            if (next is ProfileHeaderItem) {
                false
            } else next.viewType != current.viewType
        } catch (e: IllegalStateException) {
            Timber.d(e)
            true
        }
        // last element always returns true :)

    }

    /**
     * Keeps the first rating seen for each employeeId and stops after max distinct employees, then
     * sorts again because HashMap values lose the input order. With max 2 and ratings from A, A,
     * B, C in that order, the result holds the first A and B.
     */
    private fun takeUniqueTop(max: Int, ratings: List<RatingDomainModel>): List<RatingDomainModel> {
        val map = HashMap<String, RatingDomainModel>()
        for (r in ratings) {
            if (map.size >= max) {
                break
            }
            val employeeId = r.employeeId
            if (!map.containsKey(employeeId)) {
                map.put(employeeId, r)
            }
        }
        val list = map.values.toMutableList()
        Collections.sort(list, ValueComparators.ascendingOrder);
        return list
    }

    /**
     * Each update call writes only its own section index, so their order is free, but
     * notifyDataSetChanged has to come after all of them.
     */
    private fun refreshRows() {
        val candidate = profile ?: return

        updateReviews(candidate)
        updateScreeningQuestions(candidate.application)
        updateEducation(candidate.education)
        updateWork(candidate.employment)
        val application = candidate.application
        updateAttachments(candidate.attachments, application?.attachments)
        notifyDataSetChanged()
    }

    /**
     * Messages count only when hashCodeUUID is set and viewing messages is allowed, and a pending
     * rejection message adds one: 3 messages plus a pending rejection show 4. Without permission
     * the count is 0 and no listener is set.
     */
    private fun createEmailsRow(application: ApplicationDomainModel2): ActionMessagesElement {
        val isAnswered = application.hashCodeUUID != null
        val hasPermissionToSendMessage = isAnswered && application.permissions.canViewMessage()
        var elementsCount = if (hasPermissionToSendMessage) application.messagesCount else 0
        if(hasPermissionToSendMessage && application.isPendingRejectionMsg){
            elementsCount+=1
        }
        val title = context.getString(StringRes.profile_section_emails)
        val listener = if (hasPermissionToSendMessage) View.OnClickListener { onEmailsClick(it) } else null
        return ActionMessagesElement(inflater, title, hasPermissionToSendMessage, elementsCount, listener)
    }

    /**
     * Ratings appear only when hashCodeUUID is set and rating viewing is allowed. They are sorted
     * ascending and cut to at most five distinct employees, and the list is emptied when
     * independent reviews are on, while the listener depends only on canViewRating.
     */
    private fun createReviewsRow(application: ApplicationDomainModel2): ProfileActionReviewsItem {
        var uniqueRatings: List<RatingDomainModel> = emptyList()
        val isAnswered: Boolean = application.hashCodeUUID != null
        var canViewRating = false
        var isDisabled = false
        if (isAnswered) {
            canViewRating = application.permissions.canViewRating()
            if (canViewRating) {
                val reviews = application.ratings.toMutableList()
                Collections.sort(reviews, ValueComparators.ascendingOrder)
                uniqueRatings = takeUniqueTop(5, reviews);
                // A null attributes object counts as disabled, because of the == true comparison.
                isDisabled = application.attributes?.isIndependentReviewsEnabled == true
            }
        }
        val title = context.getString(StringRes.profile_section_reviews)
        val ratings = if (isDisabled) ArrayList() else uniqueRatings
        val listener = if (canViewRating) View.OnClickListener { onReviewsClick(it) } else null
        return ProfileActionReviewsItem(inflater, title, canViewRating, ratings, listener)
    }

    /**
     * Returns null when the candidate is neither an employee nor multi-applied, so updateReviews
     * leaves the badge row out.
     */
    private fun createBadgeRow(candidate: CandidateDomainModel, application: ApplicationDomainModel2): ProfileActionTagsItem? {
        return if (candidate.isEmployee || application.isMultiapplied) {
            ProfileActionTagsItem(inflater, candidate.isEmployee, application.isMultiapplied)
        } else {
            null
        }
    }

    private fun createNotesRow(application: ApplicationDomainModel2): ActionNotesElement {
        val permissions = application.permissions
        // The notes count stays 0 and no listener is set unless hashCodeUUID is set and viewing
        // notes is allowed.
        val canViewNotes = application.hashCodeUUID != null && permissions.canViewNotes()
        var notesCount = 0
        if (canViewNotes) {
            notesCount = application.notesCount
        }
        val title = context.getString(StringRes.profile_section_notes)
        val listener = if (canViewNotes) View.OnClickListener { onNotesClick(it) } else null
        return ActionNotesElement(inflater, title, canViewNotes, notesCount, listener)
    }

    /** Forward call to the screen listener.  */
    private fun onNotesClick(view: View) {
        screenListener?.onNotesClick()
    }

    /** Forward call to the screen listener.  */
    private fun onScreeningQuestionsClick(view: View) {
        screenListener?.onScreeningQuestionsClick()
    }

    private fun onEmailsClick(view: View) {
        screenListener?.onEmailsClick()
    }


    /** Forward call to the screen listener.  */
    private fun onReviewsClick(view: View) {
        screenListener?.onReviewsClick()
    }

    /**
     * Each value is the section's position in rows and sectionHeaders, so the values must stay 0
     * to n-1 in declaration order for the indexed adds in initSections to work.
     */
    internal enum class Sections(private val value: Int) {
        REVIEWS(0),
        WORK(1),
        EDUCATION(2),
        ATTACHMENTS(3),
        SCREENING_QUESTIONS(4);

        fun getIndex(): Int {
            return value
        }
    }

    /**
     * Receives clicks from the notes, reviews, screening questions and emails rows built by this
     * adapter.
     */
    internal interface CandidateScreenListener {
        fun onNotesClick()
        fun onReviewsClick()
        fun onScreeningQuestionsClick()
        fun onEmailsClick()
    }
}
