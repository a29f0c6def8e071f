/*
 * Composer form snapshot: body and subject text, overall validity, per-field empty errors, and
 * offered templates.
 */
package com.torteria.communicationUi.composer

import app.messages.model.TemplateProvider

data class MessageComposerUiState(
    val messageContent: String,
    val messageSubject: String,
    val messageValid: Boolean,
    val emptyMessageError: Boolean,
    val emptySubjectError: Boolean,
    val templateList: TemplateProvider
)
