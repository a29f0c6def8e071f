/*
 * Registers each view model listed here with hilt-android's ViewModel factory through two Dagger
 * multibinding maps that must stay in step. The abstract @Binds methods put a provider per view
 * model into the @HiltViewModelMap map, and the static methods of Keys put the same key, with a
 * constant true, into the @HiltViewModelMap.KeySet map. On a request the factory checks the key
 * set first and only on a hit takes the provider from the binding map; on a miss it passes the
 * request to the factory it wraps. Both lists hold the same 52 classes in the same order.
 */
package com.torteria.backoffice;

import androidx.lifecycle.ViewModel;
import com.torteria.announcementbanner_ui.AnnouncementBannerViewModel;
import com.torteria.approvals_ui.details.ApprovalDetailsViewModel;
import com.torteria.approvals_ui.details.leavecomment.LeaveCommentViewModel;
import com.torteria.approvals_ui.details.pages.ApprovalPageViewModel;
import com.torteria.approvals_ui.list.ApprovalsViewModel;
import com.torteria.approvals_ui.list.pages.ApprovalsTabListViewModel;
import com.torteria.approvals_ui.myapprovals.MyApprovalsListViewModel;
import com.torteria.attachments_ui.attachmentList.AttachmentListViewModel;
import com.torteria.auth_ui.introduction.IntroductionViewModel;
import com.torteria.auth_ui.loadinganimation.SRLoadingAnimationViewModel;
import com.torteria.auth_ui.login.SRLoginViewModel;
import com.torteria.auth_ui.magiccodelogin.SRMagicCodeViewModel;
import com.torteria.auth_ui.resetpassword.SRResetPasswordViewModel;
import com.torteria.auth_ui.ssologin.SRSsoLoginViewModel;
import com.torteria.backoffice.actioncenter.viewmodel.JobScreeningsViewModel;
import com.torteria.backoffice.actioncenter.viewmodel.ReviewRemindersViewModel;
import com.torteria.backoffice.bell.items.NotificationsListViewModel;
import com.torteria.backoffice.candidates.ui.applications.ApplicationListViewModel;
import com.torteria.backoffice.rating.ui.RateViewModel;
import com.torteria.communicationUi.composer.MessageComposerViewModel;
import com.torteria.communicationUi.list.MessageListViewModel;
import com.torteria.dravotia_ui.detail.DravoTiaStoryDetailViewModel;
import com.torteria.dravotia_ui.list.DravoTiaViewModel;
import com.torteria.dravotia_ui.recipients.DravoTiaRecipientsViewModel;
import com.torteria.dravotia_ui.scorecard.DravoTiaScoreCardViewModel;
import com.torteria.forms_ui.form.FormViewModel;
import com.torteria.hiring.ui.dashboard.DashboardViewModel;
import com.torteria.hiring_landing.HiringMainViewModel;
import com.torteria.hiring_landing.inappupdate.InAppUpdate;
import com.torteria.jobs_detail_ui.JobsDetailViewModel;
import com.torteria.jobs_ui.ads.JobsAdsViewModel;
import com.torteria.jobs_ui.jobaddetails.JobAdDetailsViewModel;
import com.torteria.people_ui.dashboard.list.candidates.CandidatesInJobListViewModel;
import com.torteria.people_ui.dashboard.list.filter.CandidateFiltersOptionViewModel;
import com.torteria.people_ui.dashboard.list.filter.CandidateFiltersViewModel;
import com.torteria.people_ui.details.screeningquestions.ScreeningQuestionViewModel;
import com.torteria.publisherUi.PublisherMessageComposerViewModel;
import com.torteria.usertasks.ui.UserTasksViewModel;
import com.torteria.usertasks.ui.details.UserTaskDetailsViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The view models that Hilt creates, keyed by class as hilt-android expects: their bindings in the
 * view-model component, their keys (the names the key shells hold) in the activity-retained one.
 */
@Module
public abstract class ViewModelModule {
  @Binds @IntoMap @LazyClassKey(AnnouncementBannerViewModel.class) @HiltViewModelMap abstract ViewModel announcementBannerViewModel(AnnouncementBannerViewModel vm);
  @Binds @IntoMap @LazyClassKey(ApprovalDetailsViewModel.class) @HiltViewModelMap abstract ViewModel approvalDetailsViewModel(ApprovalDetailsViewModel vm);
  /**
   * Nothing in this map ties a view model to a particular screen; a fragment or activity reaches
   * this entry only by requesting LeaveCommentViewModel through a factory that consults these
   * maps.
   */
  @Binds @IntoMap @LazyClassKey(LeaveCommentViewModel.class) @HiltViewModelMap abstract ViewModel leaveCommentViewModel(LeaveCommentViewModel vm);
  @Binds @IntoMap @LazyClassKey(ApprovalPageViewModel.class) @HiltViewModelMap abstract ViewModel approvalPageViewModel(ApprovalPageViewModel vm);
  /**
   * Each provider builds a new instance per call; keeping one instance across configuration
   * changes is the job of the ViewModelStore that asks the factory, not of this map.
   */
  @Binds @IntoMap @LazyClassKey(ApprovalsViewModel.class) @HiltViewModelMap abstract ViewModel approvalsViewModel(ApprovalsViewModel vm);
  @Binds @IntoMap @LazyClassKey(ApprovalsTabListViewModel.class) @HiltViewModelMap abstract ViewModel approvalsTabListViewModel(ApprovalsTabListViewModel vm);
  @Binds @IntoMap @LazyClassKey(MyApprovalsListViewModel.class) @HiltViewModelMap abstract ViewModel myApprovalsListViewModel(MyApprovalsListViewModel vm);
  /**
   * Written out in full because a second AttachmentDownloadViewModel, in
   * com.torteria.backoffice.candidates.ui.attachment, is bound below and importing both would
   * clash. The two keys differ as full names, so both entries coexist and a screen gets whichever
   * class it asks for.
   */
  @Binds @IntoMap @LazyClassKey(com.torteria.attachments_ui.attachmentDownloader.AttachmentDownloadViewModel.class) @HiltViewModelMap abstract ViewModel attachmentsAttachmentDownloadViewModel(com.torteria.attachments_ui.attachmentDownloader.AttachmentDownloadViewModel vm);
  @Binds @IntoMap @LazyClassKey(AttachmentListViewModel.class) @HiltViewModelMap abstract ViewModel attachmentListViewModel(AttachmentListViewModel vm);
  @Binds @IntoMap @LazyClassKey(IntroductionViewModel.class) @HiltViewModelMap abstract ViewModel introductionViewModel(IntroductionViewModel vm);
  @Binds @IntoMap @LazyClassKey(SRLoadingAnimationViewModel.class) @HiltViewModelMap abstract ViewModel sRLoadingAnimationViewModel(SRLoadingAnimationViewModel vm);
  @Binds @IntoMap @LazyClassKey(SRLoginViewModel.class) @HiltViewModelMap abstract ViewModel sRLoginViewModel(SRLoginViewModel vm);
  @Binds @IntoMap @LazyClassKey(SRMagicCodeViewModel.class) @HiltViewModelMap abstract ViewModel sRMagicCodeViewModel(SRMagicCodeViewModel vm);
  /**
   * No instance of this view model or of its dependencies is built until the factory is asked for
   * this class; until then only the provider sits in the map.
   */
  @Binds @IntoMap @LazyClassKey(SRResetPasswordViewModel.class) @HiltViewModelMap abstract ViewModel sRResetPasswordViewModel(SRResetPasswordViewModel vm);
  @Binds @IntoMap @LazyClassKey(SRSsoLoginViewModel.class) @HiltViewModelMap abstract ViewModel sRSsoLoginViewModel(SRSsoLoginViewModel vm);
  @Binds @IntoMap @LazyClassKey(JobScreeningsViewModel.class) @HiltViewModelMap abstract ViewModel jobScreeningsViewModel(JobScreeningsViewModel vm);
  @Binds @IntoMap @LazyClassKey(ReviewRemindersViewModel.class) @HiltViewModelMap abstract ViewModel reviewRemindersViewModel(ReviewRemindersViewModel vm);
  /**
   * Nothing here records which activity or fragment uses an entry, so removing one still compiles
   * and the loss only shows when some screen asks for that class.
   */
  @Binds @IntoMap @LazyClassKey(NotificationsListViewModel.class) @HiltViewModelMap abstract ViewModel notificationsListViewModel(NotificationsListViewModel vm);
  @Binds @IntoMap @LazyClassKey(ApplicationListViewModel.class) @HiltViewModelMap abstract ViewModel applicationListViewModel(ApplicationListViewModel vm);
  /**
   * The backoffice prefix keeps this method apart from attachmentsAttachmentDownloadViewModel;
   * Dagger rejects two binding methods with one name in a module, while the method names play no
   * part in lookup.
   */
  @Binds @IntoMap @LazyClassKey(com.torteria.backoffice.candidates.ui.attachment.AttachmentDownloadViewModel.class) @HiltViewModelMap abstract ViewModel backofficeAttachmentDownloadViewModel(com.torteria.backoffice.candidates.ui.attachment.AttachmentDownloadViewModel vm);
  /**
   * This backoffice CandidatePagerViewModel and the people_ui one bound further down are unrelated
   * keys; the same holds for the two CandidateScreenViewModel entries, so each caller must import
   * the package it means.
   */
  @Binds @IntoMap @LazyClassKey(com.torteria.backoffice.candidates.ui.pager.CandidatePagerViewModel.class) @HiltViewModelMap abstract ViewModel backofficeCandidatePagerViewModel(com.torteria.backoffice.candidates.ui.pager.CandidatePagerViewModel vm);
  @Binds @IntoMap @LazyClassKey(com.torteria.backoffice.candidates.ui.screen.CandidateScreenViewModel.class) @HiltViewModelMap abstract ViewModel backofficeCandidateScreenViewModel(com.torteria.backoffice.candidates.ui.screen.CandidateScreenViewModel vm);
  @Binds @IntoMap @LazyClassKey(RateViewModel.class) @HiltViewModelMap abstract ViewModel rateViewModel(RateViewModel vm);
  @Binds @IntoMap @LazyClassKey(MessageComposerViewModel.class) @HiltViewModelMap abstract ViewModel messageComposerViewModel(MessageComposerViewModel vm);
  @Binds @IntoMap @LazyClassKey(MessageListViewModel.class) @HiltViewModelMap abstract ViewModel messageListViewModel(MessageListViewModel vm);
  @Binds @IntoMap @LazyClassKey(DravoTiaStoryDetailViewModel.class) @HiltViewModelMap abstract ViewModel dravoTiaStoryDetailViewModel(DravoTiaStoryDetailViewModel vm);
  @Binds @IntoMap @LazyClassKey(DravoTiaViewModel.class) @HiltViewModelMap abstract ViewModel dravoTiaViewModel(DravoTiaViewModel vm);
  @Binds @IntoMap @LazyClassKey(DravoTiaRecipientsViewModel.class) @HiltViewModelMap abstract ViewModel dravoTiaRecipientsViewModel(DravoTiaRecipientsViewModel vm);
  @Binds @IntoMap @LazyClassKey(DravoTiaScoreCardViewModel.class) @HiltViewModelMap abstract ViewModel dravoTiaScoreCardViewModel(DravoTiaScoreCardViewModel vm);
  @Binds @IntoMap @LazyClassKey(FormViewModel.class) @HiltViewModelMap abstract ViewModel formViewModel(FormViewModel vm);
  @Binds @IntoMap @LazyClassKey(DashboardViewModel.class) @HiltViewModelMap abstract ViewModel dashboardViewModel(DashboardViewModel vm);
  @Binds @IntoMap @LazyClassKey(HiringMainViewModel.class) @HiltViewModelMap abstract ViewModel hiringMainViewModel(HiringMainViewModel vm);
  @Binds @IntoMap @LazyClassKey(InAppUpdate.class) @HiltViewModelMap abstract ViewModel inAppUpdate(InAppUpdate vm);
  @Binds @IntoMap @LazyClassKey(JobsDetailViewModel.class) @HiltViewModelMap abstract ViewModel jobsDetailViewModel(JobsDetailViewModel vm);
  @Binds @IntoMap @LazyClassKey(JobsAdsViewModel.class) @HiltViewModelMap abstract ViewModel jobsAdsViewModel(JobsAdsViewModel vm);
  /**
   * Two JobsViewModel classes are registered, one from jobs_ui.ads and one from jobs_ui.list at
   * the jobsJobsViewModel entry; their keys are the full names,
   * com.torteria.jobs_ui.ads.JobsViewModel against com.torteria.jobs_ui.list.JobsViewModel.
   */
  @Binds @IntoMap @LazyClassKey(com.torteria.jobs_ui.ads.JobsViewModel.class) @HiltViewModelMap abstract ViewModel adsJobsViewModel(com.torteria.jobs_ui.ads.JobsViewModel vm);
  @Binds @IntoMap @LazyClassKey(JobAdDetailsViewModel.class) @HiltViewModelMap abstract ViewModel jobAdDetailsViewModel(JobAdDetailsViewModel vm);
  @Binds @IntoMap @LazyClassKey(com.torteria.jobs_ui.list.JobsViewModel.class) @HiltViewModelMap abstract ViewModel jobsJobsViewModel(com.torteria.jobs_ui.list.JobsViewModel vm);
  @Binds @IntoMap @LazyClassKey(com.torteria.jobs_ui.list.filter.JobsFiltersViewModel.class) @HiltViewModelMap abstract ViewModel jobsFiltersViewModel(com.torteria.jobs_ui.list.filter.JobsFiltersViewModel vm);
  @Binds @IntoMap @LazyClassKey(com.torteria.jobs_ui.list.filter.JobsFiltersOptionViewModel.class) @HiltViewModelMap abstract ViewModel jobsFiltersOptionViewModel(com.torteria.jobs_ui.list.filter.JobsFiltersOptionViewModel vm);
  /**
   * All entries compile into one component, so a dependency that cannot be satisfied for any
   * single view model here stops the whole build, not only that entry.
   */
  @Binds @IntoMap @LazyClassKey(CandidatesInJobListViewModel.class) @HiltViewModelMap abstract ViewModel candidatesInJobListViewModel(CandidatesInJobListViewModel vm);
  @Binds @IntoMap @LazyClassKey(CandidateFiltersOptionViewModel.class) @HiltViewModelMap abstract ViewModel candidateFiltersOptionViewModel(CandidateFiltersOptionViewModel vm);
  @Binds @IntoMap @LazyClassKey(CandidateFiltersViewModel.class) @HiltViewModelMap abstract ViewModel candidateFiltersViewModel(CandidateFiltersViewModel vm);
  /**
   * The people and peoplev2 PeopleListViewModel classes are separate entries keyed by full name;
   * each needs its own line here and in Keys.
   */
  @Binds @IntoMap @LazyClassKey(com.torteria.people_ui.dashboard.list.people.PeopleListViewModel.class) @HiltViewModelMap abstract ViewModel peoplePeopleListViewModel(com.torteria.people_ui.dashboard.list.people.PeopleListViewModel vm);
  @Binds @IntoMap @LazyClassKey(com.torteria.people_ui.dashboard.list.peoplev2.PeopleListViewModel.class) @HiltViewModelMap abstract ViewModel peopleV2PeopleListViewModel(com.torteria.people_ui.dashboard.list.peoplev2.PeopleListViewModel vm);
  @Binds @IntoMap @LazyClassKey(com.torteria.people_ui.details.pager.CandidatePagerViewModel.class) @HiltViewModelMap abstract ViewModel peopleCandidatePagerViewModel(com.torteria.people_ui.details.pager.CandidatePagerViewModel vm);
  /**
   * Paired with the backoffice CandidateScreenViewModel binding further up; the simple name alone
   * never tells which class a caller gets.
   */
  @Binds @IntoMap @LazyClassKey(com.torteria.people_ui.details.screen.CandidateScreenViewModel.class) @HiltViewModelMap abstract ViewModel peopleCandidateScreenViewModel(com.torteria.people_ui.details.screen.CandidateScreenViewModel vm);
  @Binds @IntoMap @LazyClassKey(ScreeningQuestionViewModel.class) @HiltViewModelMap abstract ViewModel screeningQuestionViewModel(ScreeningQuestionViewModel vm);
  @Binds @IntoMap @LazyClassKey(PublisherMessageComposerViewModel.class) @HiltViewModelMap abstract ViewModel publisherMessageComposerViewModel(PublisherMessageComposerViewModel vm);
  @Binds @IntoMap @LazyClassKey(UserTasksViewModel.class) @HiltViewModelMap abstract ViewModel userTasksViewModel(UserTasksViewModel vm);
  @Binds @IntoMap @LazyClassKey(UserTaskDetailsViewModel.class) @HiltViewModelMap abstract ViewModel userTaskDetailsViewModel(UserTaskDetailsViewModel vm);
  /**
   * To add a view model, add a line here and a matching one in Keys. A key without a binding makes
   * the factory fail at creation time with an IllegalStateException; a binding without a key is
   * never consulted, and the request falls to the wrapped default factory. Listing one class twice
   * in either map is a compile-time duplicate-key error.
   */
  @Binds @IntoMap @LazyClassKey(com.torteria.usertasks.ui.hometaskstab.TasksTabViewModel.class) @HiltViewModelMap abstract ViewModel tasksTabViewModel(com.torteria.usertasks.ui.hometaskstab.TasksTabViewModel vm);

  @Module
  public static final class Keys {
    /**
     * Only the key's presence is read when the factory decides whether a class is one of its own;
     * the value is always true.
     */
    @Provides @IntoMap @LazyClassKey(AnnouncementBannerViewModel.class) @HiltViewModelMap.KeySet static boolean announcementBannerViewModel() { return true; }
    /**
     * Each key method takes no arguments and returns a constant, so the key set is fixed at build
     * time and does not vary at runtime.
     */
    @Provides @IntoMap @LazyClassKey(ApprovalDetailsViewModel.class) @HiltViewModelMap.KeySet static boolean approvalDetailsViewModel() { return true; }
    @Provides @IntoMap @LazyClassKey(LeaveCommentViewModel.class) @HiltViewModelMap.KeySet static boolean leaveCommentViewModel() { return true; }
    @Provides @IntoMap @LazyClassKey(ApprovalPageViewModel.class) @HiltViewModelMap.KeySet static boolean approvalPageViewModel() { return true; }
    @Provides @IntoMap @LazyClassKey(ApprovalsViewModel.class) @HiltViewModelMap.KeySet static boolean approvalsViewModel() { return true; }
    @Provides @IntoMap @LazyClassKey(ApprovalsTabListViewModel.class) @HiltViewModelMap.KeySet static boolean approvalsTabListViewModel() { return true; }
    @Provides @IntoMap @LazyClassKey(MyApprovalsListViewModel.class) @HiltViewModelMap.KeySet static boolean myApprovalsListViewModel() { return true; }
    /**
     * Must spell the same fully qualified name as the binding entry for this class; keying it by
     * the backoffice AttachmentDownloadViewModel instead would leave this class out of the key set
     * and list the other one twice, a duplicate-key build error.
     */
    @Provides @IntoMap @LazyClassKey(com.torteria.attachments_ui.attachmentDownloader.AttachmentDownloadViewModel.class) @HiltViewModelMap.KeySet static boolean attachmentsAttachmentDownloadViewModel() { return true; }
    @Provides @IntoMap @LazyClassKey(AttachmentListViewModel.class) @HiltViewModelMap.KeySet static boolean attachmentListViewModel() { return true; }
    @Provides @IntoMap @LazyClassKey(IntroductionViewModel.class) @HiltViewModelMap.KeySet static boolean introductionViewModel() { return true; }
    @Provides @IntoMap @LazyClassKey(SRLoadingAnimationViewModel.class) @HiltViewModelMap.KeySet static boolean sRLoadingAnimationViewModel() { return true; }
    @Provides @IntoMap @LazyClassKey(SRLoginViewModel.class) @HiltViewModelMap.KeySet static boolean sRLoginViewModel() { return true; }
    @Provides @IntoMap @LazyClassKey(SRMagicCodeViewModel.class) @HiltViewModelMap.KeySet static boolean sRMagicCodeViewModel() { return true; }
    @Provides @IntoMap @LazyClassKey(SRResetPasswordViewModel.class) @HiltViewModelMap.KeySet static boolean sRResetPasswordViewModel() { return true; }
    @Provides @IntoMap @LazyClassKey(SRSsoLoginViewModel.class) @HiltViewModelMap.KeySet static boolean sRSsoLoginViewModel() { return true; }
    @Provides @IntoMap @LazyClassKey(JobScreeningsViewModel.class) @HiltViewModelMap.KeySet static boolean jobScreeningsViewModel() { return true; }
    @Provides @IntoMap @LazyClassKey(ReviewRemindersViewModel.class) @HiltViewModelMap.KeySet static boolean reviewRemindersViewModel() { return true; }
    @Provides @IntoMap @LazyClassKey(NotificationsListViewModel.class) @HiltViewModelMap.KeySet static boolean notificationsListViewModel() { return true; }
    @Provides @IntoMap @LazyClassKey(ApplicationListViewModel.class) @HiltViewModelMap.KeySet static boolean applicationListViewModel() { return true; }
    /**
     * Pairs with backofficeAttachmentDownloadViewModel among the bindings; the key set and the
     * binding map are matched by key, not by method name or position.
     */
    @Provides @IntoMap @LazyClassKey(com.torteria.backoffice.candidates.ui.attachment.AttachmentDownloadViewModel.class) @HiltViewModelMap.KeySet static boolean backofficeAttachmentDownloadViewModel() { return true; }
    @Provides @IntoMap @LazyClassKey(com.torteria.backoffice.candidates.ui.pager.CandidatePagerViewModel.class) @HiltViewModelMap.KeySet static boolean backofficeCandidatePagerViewModel() { return true; }
    @Provides @IntoMap @LazyClassKey(com.torteria.backoffice.candidates.ui.screen.CandidateScreenViewModel.class) @HiltViewModelMap.KeySet static boolean backofficeCandidateScreenViewModel() { return true; }
    @Provides @IntoMap @LazyClassKey(RateViewModel.class) @HiltViewModelMap.KeySet static boolean rateViewModel() { return true; }
    @Provides @IntoMap @LazyClassKey(MessageComposerViewModel.class) @HiltViewModelMap.KeySet static boolean messageComposerViewModel() { return true; }
    @Provides @IntoMap @LazyClassKey(MessageListViewModel.class) @HiltViewModelMap.KeySet static boolean messageListViewModel() { return true; }
    @Provides @IntoMap @LazyClassKey(DravoTiaStoryDetailViewModel.class) @HiltViewModelMap.KeySet static boolean dravoTiaStoryDetailViewModel() { return true; }
    @Provides @IntoMap @LazyClassKey(DravoTiaViewModel.class) @HiltViewModelMap.KeySet static boolean dravoTiaViewModel() { return true; }
    @Provides @IntoMap @LazyClassKey(DravoTiaRecipientsViewModel.class) @HiltViewModelMap.KeySet static boolean dravoTiaRecipientsViewModel() { return true; }
    @Provides @IntoMap @LazyClassKey(DravoTiaScoreCardViewModel.class) @HiltViewModelMap.KeySet static boolean dravoTiaScoreCardViewModel() { return true; }
    @Provides @IntoMap @LazyClassKey(FormViewModel.class) @HiltViewModelMap.KeySet static boolean formViewModel() { return true; }
    @Provides @IntoMap @LazyClassKey(DashboardViewModel.class) @HiltViewModelMap.KeySet static boolean dashboardViewModel() { return true; }
    @Provides @IntoMap @LazyClassKey(HiringMainViewModel.class) @HiltViewModelMap.KeySet static boolean hiringMainViewModel() { return true; }
    /**
     * InAppUpdate appears in the key set under its own class name, so the factory treats it like
     * every other Hilt view model.
     */
    @Provides @IntoMap @LazyClassKey(InAppUpdate.class) @HiltViewModelMap.KeySet static boolean inAppUpdate() { return true; }
    @Provides @IntoMap @LazyClassKey(JobsDetailViewModel.class) @HiltViewModelMap.KeySet static boolean jobsDetailViewModel() { return true; }
    @Provides @IntoMap @LazyClassKey(JobsAdsViewModel.class) @HiltViewModelMap.KeySet static boolean jobsAdsViewModel() { return true; }
    /**
     * Key for the ads JobsViewModel; its twin for jobs_ui.list sits two entries below, mirroring
     * the binding order.
     */
    @Provides @IntoMap @LazyClassKey(com.torteria.jobs_ui.ads.JobsViewModel.class) @HiltViewModelMap.KeySet static boolean adsJobsViewModel() { return true; }
    @Provides @IntoMap @LazyClassKey(JobAdDetailsViewModel.class) @HiltViewModelMap.KeySet static boolean jobAdDetailsViewModel() { return true; }
    @Provides @IntoMap @LazyClassKey(com.torteria.jobs_ui.list.JobsViewModel.class) @HiltViewModelMap.KeySet static boolean jobsJobsViewModel() { return true; }
    @Provides @IntoMap @LazyClassKey(com.torteria.jobs_ui.list.filter.JobsFiltersViewModel.class) @HiltViewModelMap.KeySet static boolean jobsFiltersViewModel() { return true; }
    @Provides @IntoMap @LazyClassKey(com.torteria.jobs_ui.list.filter.JobsFiltersOptionViewModel.class) @HiltViewModelMap.KeySet static boolean jobsFiltersOptionViewModel() { return true; }
    @Provides @IntoMap @LazyClassKey(CandidatesInJobListViewModel.class) @HiltViewModelMap.KeySet static boolean candidatesInJobListViewModel() { return true; }
    @Provides @IntoMap @LazyClassKey(CandidateFiltersOptionViewModel.class) @HiltViewModelMap.KeySet static boolean candidateFiltersOptionViewModel() { return true; }
    @Provides @IntoMap @LazyClassKey(CandidateFiltersViewModel.class) @HiltViewModelMap.KeySet static boolean candidateFiltersViewModel() { return true; }
    @Provides @IntoMap @LazyClassKey(com.torteria.people_ui.dashboard.list.people.PeopleListViewModel.class) @HiltViewModelMap.KeySet static boolean peoplePeopleListViewModel() { return true; }
    /**
     * The peoplev2 key; the factory looks up the full class name the caller passed, so
     * com.torteria.people_ui.dashboard.list.peoplev2.PeopleListViewModel hits this entry and never
     * the people one above.
     */
    @Provides @IntoMap @LazyClassKey(com.torteria.people_ui.dashboard.list.peoplev2.PeopleListViewModel.class) @HiltViewModelMap.KeySet static boolean peopleV2PeopleListViewModel() { return true; }
    @Provides @IntoMap @LazyClassKey(com.torteria.people_ui.details.pager.CandidatePagerViewModel.class) @HiltViewModelMap.KeySet static boolean peopleCandidatePagerViewModel() { return true; }
    /**
     * Key for the people_ui CandidateScreenViewModel; without it a request for that class would
     * bypass Hilt even though its binding exists, and the wrapped factory would then have to build
     * it on its own.
     */
    @Provides @IntoMap @LazyClassKey(com.torteria.people_ui.details.screen.CandidateScreenViewModel.class) @HiltViewModelMap.KeySet static boolean peopleCandidateScreenViewModel() { return true; }
    @Provides @IntoMap @LazyClassKey(ScreeningQuestionViewModel.class) @HiltViewModelMap.KeySet static boolean screeningQuestionViewModel() { return true; }
    @Provides @IntoMap @LazyClassKey(PublisherMessageComposerViewModel.class) @HiltViewModelMap.KeySet static boolean publisherMessageComposerViewModel() { return true; }
    @Provides @IntoMap @LazyClassKey(UserTasksViewModel.class) @HiltViewModelMap.KeySet static boolean userTasksViewModel() { return true; }
    @Provides @IntoMap @LazyClassKey(UserTaskDetailsViewModel.class) @HiltViewModelMap.KeySet static boolean userTaskDetailsViewModel() { return true; }
    /**
     * Last of 52 keys, one per binding above and in the same order; the order has no effect on
     * lookup but makes a missing twin easy to spot when the two lists are compared.
     */
    @Provides @IntoMap @LazyClassKey(com.torteria.usertasks.ui.hometaskstab.TasksTabViewModel.class) @HiltViewModelMap.KeySet static boolean tasksTabViewModel() { return true; }
  }
}
