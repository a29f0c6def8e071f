/*
 * Template loading for the composer: nothing requested, in progress, or loaded with its
 * TemplateProvider.
 */
package com.torteria.communicationUi.composer

import app.messages.model.TemplateProvider

sealed class MessageComposeState {
    object Idle : MessageComposeState()
    object Loading : MessageComposeState()
    class TemplatesLoaded(val messageTemplateList: TemplateProvider) : MessageComposeState()
}
