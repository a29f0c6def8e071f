package app.detail.holder

import app.core.defaults.CandidateListEntry
import com.torteria.dravotiaDomain.model.DravoTiaStoryPublisherRecipients

/** A recipient row of a story's recipients list. */
class RecipientEntry(val recipient: DravoTiaStoryPublisherRecipients) : CandidateListEntry
