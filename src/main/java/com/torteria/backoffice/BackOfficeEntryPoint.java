package com.torteria.backoffice;

import com.torteria.announcementbanner_ui.AnnouncementBannerDialogInjector;
import com.torteria.approvals_ui.details.ApprovalDetailsFragmentInjector;
import com.torteria.approvals_ui.details.leavecomment.LeaveCommentFragmentInjector;
import com.torteria.approvals_ui.details.pages.ApprovalPageEntryPoint;
import com.torteria.approvals_ui.list.ApprovalsEntryPoint;
import com.torteria.approvals_ui.list.pages.ApprovalsTabListEntryPoint;
import com.torteria.approvals_ui.myapprovals.MyApprovalsListEntryPoint;
import com.torteria.attachments_ui.attachmentDownloader.AttachmentDownloadProgressDialogInjector;
import com.torteria.attachments_ui.attachmentList.AttachmentListFragmentInjector;
import com.torteria.attachments_ui.attachmentviewer.GeneratedInjector;
import com.torteria.auth_ui.introduction.IntroductionFragmentInjector;
import com.torteria.auth_ui.loadinganimation.LoadingAnimationFragmentInjector;
import com.torteria.auth_ui.login.LoginFragmentInjector;
import com.torteria.auth_ui.magiccodelogin.MagicCodeLoginFragmentComponent;
import com.torteria.auth_ui.resetpassword.ResetPasswordFragmentComponent;
import com.torteria.auth_ui.ssologin.SsoLoginFragmentComponent;
import com.torteria.backoffice.actioncenter.ActionCenterInjector;
import com.torteria.backoffice.bell.items.NotificationsListEntryPoint;
import com.torteria.backoffice.candidates.ui.applications.ApplicationListFragmentInjector;
import com.torteria.backoffice.candidates.ui.pager.CandidatePagerFragmentInjector;
import com.torteria.backoffice.candidates.ui.screen.ScreenInjector;
import com.torteria.backoffice.rating.ui.RateFragmentInjector;
import com.torteria.communicationUi.composer.MessageComposerFragmentInjector;
import com.torteria.communicationUi.list.MessageListFragmentInjector;
import com.torteria.files.camera.CaptureImageInjector;
import com.torteria.files.gallery.GalleryFragmentInjector;
import com.torteria.forms_ui.form.FormFragmentGeneratedInjector;
import com.torteria.dravotia_ui.detail.DravoTiaStoryDetailFragmentInjector;
import com.torteria.dravotia_ui.list.DravoTiaFragmentInjector;
import com.torteria.dravotia_ui.recipients.RecipientsBottomSheetInjector;
import com.torteria.dravotia_ui.scorecard.ScoreCardBottomSheetInjector;
import com.torteria.hiring.ui.dashboard.DashboardFragmentInjector;
import com.torteria.hiring.ui.dashboard.ui.home.HiringHomeFragmentInjector;
import com.torteria.hiring.ui.profile.HiringSettingsFragmentInjector;
import com.torteria.hiring_landing.HiringMainFragmentInjector;
import com.torteria.jobs_detail_ui.JobsDetailFragmentInjector;
import com.torteria.jobs_ui.ads.JobSelectionFragmentInjector;
import com.torteria.jobs_ui.ads.JobsAdsFragmentInjector;
import com.torteria.jobs_ui.jobaddetails.JobAdDetailsFragmentInjector;
import com.torteria.jobs_ui.list.JobsFragmentInjector;
import com.torteria.jobs_ui.list.filter.JobsFiltersFragmentInjector;
import com.torteria.jobs_ui.list.filter.JobsFiltersOptionFragmentInjector;
import com.torteria.people_ui.dashboard.list.candidates.CandidatesInJobListFragmentInjector;
import com.torteria.people_ui.dashboard.list.filter.CandidateFiltersFragmentInjector;
import com.torteria.people_ui.dashboard.list.filter.CandidateFiltersOptionFragmentInjector;
import com.torteria.people_ui.dashboard.list.people.PeopleListFragmentInjector;
import com.torteria.people_ui.dashboard.list.peoplev2.PeopleListV2FragmentInjector;
import com.torteria.people_ui.details.screen.CandidateScreenFragmentV2Injector;
import com.torteria.people_ui.details.screeningquestions.ScreeningQuestionFragmentInjector;
import com.torteria.publisherUi.PublisherMessageComposerFragmentInjector;
import com.torteria.usertasks.ui.UserTasksFragment_GeneratedInjector;
import com.torteria.usertasks.ui.details.UserTaskDetailsFragment_GeneratedInjector;
import com.torteria.usertasks.ui.hometaskstab.HomeTasksTabFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.interviews.HubFragmentInjector;
import dagger.hilt.internal.GeneratedComponent;
import app.rejection.ComposerCallback;
import app.rejection.RejectFragmentInjector;

/**
 * Abstract with an empty body, so it declares nothing of its own. Any concrete subclass must
 * implement every abstract method of every interface listed here. Interfaces can therefore clash
 * with each other: if two of them declare the same method signature with incompatible return
 * types, this class stops compiling even though nothing in it changed. Check the whole list
 * whenever one of these interfaces gains a method. The order of the implements list has no effect
 * on behaviour, and a name cannot appear twice. Removing an interface drops only its requirements
 * from subclasses. After that, any code that casts an instance to the removed interface throws
 * ClassCastException at run time rather than failing to compile. GeneratedComponent is also
 * implemented by the other entry point classes in this package.
 */
public abstract class BackOfficeEntryPoint implements AnnouncementBannerDialogInjector, ApprovalDetailsFragmentInjector, LeaveCommentFragmentInjector, ApprovalPageEntryPoint, ApprovalsEntryPoint, ApprovalsTabListEntryPoint, MyApprovalsListEntryPoint, AttachmentDownloadProgressDialogInjector, AttachmentListFragmentInjector, GeneratedInjector, IntroductionFragmentInjector, LoadingAnimationFragmentInjector, LoginFragmentInjector, MagicCodeLoginFragmentComponent, ResetPasswordFragmentComponent, SsoLoginFragmentComponent, ActionCenterInjector, NotificationsListEntryPoint, ApplicationListFragmentInjector, CandidatePagerFragmentInjector, ScreenInjector, HubFragmentInjector, RateFragmentInjector, RejectFragmentInjector, ComposerCallback, MessageComposerFragmentInjector, MessageListFragmentInjector, CaptureImageInjector, GalleryFragmentInjector, FormFragmentGeneratedInjector, DravoTiaStoryDetailFragmentInjector, DravoTiaFragmentInjector, RecipientsBottomSheetInjector, ScoreCardBottomSheetInjector, DashboardFragmentInjector, HiringHomeFragmentInjector, HiringSettingsFragmentInjector, HiringMainFragmentInjector, JobsDetailFragmentInjector, JobSelectionFragmentInjector, JobsAdsFragmentInjector, JobAdDetailsFragmentInjector, JobsFragmentInjector, JobsFiltersFragmentInjector, JobsFiltersOptionFragmentInjector, CandidatesInJobListFragmentInjector, CandidateFiltersFragmentInjector, CandidateFiltersOptionFragmentInjector, PeopleListFragmentInjector, PeopleListV2FragmentInjector, com.torteria.people_ui.details.pager.CandidatePagerFragmentInjector, CandidateScreenFragmentV2Injector, ScreeningQuestionFragmentInjector, PublisherMessageComposerFragmentInjector, UserTasksFragment_GeneratedInjector, UserTaskDetailsFragment_GeneratedInjector, HomeTasksTabFragmentInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
}
