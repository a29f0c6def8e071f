package com.torteria.backoffice;

import dagger.Module;

/** The app's modules of the singleton component. */
@Module(includes = {
    analytics2.AnalyticsModule.class,
    app.candidates2.ReviewsModule.class,
    app.datastore.AnnouncementBannerModule.class,
    app.di.providers.FeatureFlagModule.class,
    app.di2.MessagesModule.class,
    app.di4.ApiServiceModuleKt.class,
    app.di4.ClientModuleKt.class,
    app.di4.DispatcherModule.class,
    app.hiring.AttachmentsModule.class,
    app.jobs.di.JobsAdsApiModule.class,
    app.jobs.di.JobsAdsRepositoryModule.class,
    app.login.di.LoginModule.class,
    approvals2.ApprovalsModule.class,
    backoffice.tls.TlsComponents.class,
    com.torteria.backoffice.DatabaseModule.class,
    com.torteria.backoffice.RepositoryModule.class,
    com.torteria.database_hiring.di.DatabaseModule.class,
    di.consent.ConsentModule.class,
    di.forms.FormModule.class,
    di.hiring.HiringModule.class,
    di.network.FeedbackModule.class,
    factories.DravoTiaDelegateModule.class,
    factories2.BellModule.class,
    factories2.NotificationApiProvider.class,
    hiring.di.JobsModule.class,
})
public interface AppModules {}
