package com.torteria.communicationUi.composer

import app.messages.model.TemplateProvider

internal sealed class MessageComposeState {
    object Idle : MessageComposeState()
    object Loading : MessageComposeState()
    class TemplatesLoaded(val messageTemplateList: TemplateProvider) : MessageComposeState()
}
