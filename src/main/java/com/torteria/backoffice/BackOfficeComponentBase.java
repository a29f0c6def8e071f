/*
 * Declares one abstract component type that joins the injector interfaces of many activities with
 * activity-level entry points. Because it implements all of them, a single component can inject
 * each listed activity. It can also hand out default view model factories and builders for
 * fragment and view components.
 */
package com.torteria.backoffice;

import com.torteria.backoffice.approvals.ui.list.MyApprovalsActivityInjector;
import com.torteria.backoffice.candidates.ui.applications.ApplicationListActivityInjector;
import com.torteria.backoffice.candidates.ui.pager.CandidateActivityInjector;
import com.torteria.backoffice.notifications.NotificationActivityInjector;
import com.torteria.backoffice.rating.ui.RateActivityInjector;
import com.torteria.communicationUi.composer.MessageComposeActivityComponent;
import com.torteria.hiring.ui.profile.HiringProfileActivityInjector;
import ij.DashboardActivityInjector;
import com.torteria.hiring_landing.HiringMainActivityInjector;
import com.torteria.jobs_ui.list.filter.JobsFiltersActivityInjector;
import com.torteria.people_ui.dashboard.list.filter.CandidateFiltersActivityInjector;
import com.torteria.people_ui.details.pager.CandidatePagerActivityInjector;
import com.torteria.usertasks.ui.UserTasksActivity_GeneratedInjector;
import com.torteria.usertasks.ui.details.UserTaskDetailsActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import app.rejection.RejectActivityInjector;

/**
 * The class declares no members of its own; every method comes from these interfaces, so an
 * activity whose injector interface is not listed here has no inject method on this type.
 */
public abstract class BackOfficeComponentBase implements
        ApplicationListActivityInjector,
        CandidateActivityInjector,
        NotificationActivityInjector,
        RateActivityInjector,
        RejectActivityInjector,
        MessageComposeActivityComponent,
        HiringProfileActivityInjector,
        DashboardActivityInjector,
        HiringMainActivityInjector,
        JobsFiltersActivityInjector,
        MyApprovalsActivityInjector,
        CandidateFiltersActivityInjector,
        CandidatePagerActivityInjector,
        UserTasksActivity_GeneratedInjector,
        UserTaskDetailsActivity_GeneratedInjector,
        ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint,
        GeneratedComponent {
}
