package app.detail.holder

import app.core.defaults.CandidateListEntry

/** A visibility row of a story's recipients list that shows a label of its own. */
class VisibilityOptionLabel(val label: String) : CandidateListEntry
