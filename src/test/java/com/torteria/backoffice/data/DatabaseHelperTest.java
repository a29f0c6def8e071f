/*
 * Robolectric tests of the local database. One test stores an interview with its event, vacancy,
 * candidate and a schedule of one appointment with one interviewer through InterviewRepository,
 * then reads it back by id and tenant. The others save, find, clear and update applications
 * through the helper's application DAO. setUp runs before every test and clears the static helper
 * first, so the tests go through a helper obtained for the current test application.
 */
package com.torteria.backoffice.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;

import com.torteria.backoffice.candidates.data.ApplicationEntity;
import com.torteria.backoffice.candidates.data.AttributesEntity;
import com.torteria.backoffice.interviews.model.Appointment;
import com.torteria.backoffice.interviews.model.Event;
import com.torteria.backoffice.interviews.model.Interview;
import com.torteria.backoffice.interviews.model.Interviewee;
import com.torteria.backoffice.interviews.model.Interviewer;
import com.torteria.backoffice.interviews.model.Vacancy;

import interviews2.InterviewRepository;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    private DatabaseHelper helper;

    @Before
    public void setUp() {
        // Robolectric gives every test a new Application, so clearing the static instance keeps
        // this test from reusing the helper of an earlier test's application.
        DatabaseHelper.instance = null;
        helper = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void storesAnInterviewWithItsEventAndScheduleAndReadsItBack() {
        // Every child is linked to the interview in both directions, and the interviewer to its
        // appointment, because the assertions below reach the stored graph only through the
        // interview's getters.
        Interview interview = new Interview();
        interview.setId("iv-1");
        interview.setEmployeeTenantId("emp");
        Event event = new Event();
        event.setStartTimestamp(1_000L);
        event.setEndTimestamp(2_000L);
        event.setInterview(interview);
        interview.setEvent(event);
        Vacancy vacancy = new Vacancy();
        vacancy.setName("Baker");
        vacancy.setInterview(interview);
        interview.setVacancy(vacancy);
        Interviewee candidate = new Interviewee();
        candidate.setApplicationId("app-1");
        candidate.setInterview(interview);
        interview.setCandidate(candidate);
        Appointment slot = new Appointment();
        slot.setPlace("Room 2");
        slot.setInterview(interview);
        slot.setEmployeeTenantId("emp");
        Interviewer interviewer = new Interviewer();
        interviewer.setFirstName("Ada");
        interviewer.setAppointment(slot);
        slot.setInterviewers(Collections.singletonList(interviewer));
        interview.setSchedule(Collections.singletonList(slot));

        // Stored under tenant "emp", the same tenant set on the interview and on its slot.
        InterviewRepository.storeInterviews(Collections.singletonList(interview), "emp");

        Interview stored = InterviewRepository.getInterview("iv-1", "emp");
        assertEquals(Long.valueOf(1_000L), stored.getEvent().getStartTimestamp());
        assertEquals("Baker", stored.getVacancy().getName());
        assertEquals("app-1", stored.getCandidate().getApplicationId());
        Appointment storedSlot = (Appointment) stored.getSchedule().iterator().next();
        assertEquals("Room 2", storedSlot.getPlace());
        assertEquals("Ada", storedSlot.getInterviewers().iterator().next().getFirstName());
        // The same id under another tenant finds nothing, so a lookup needs both the id and the
        // tenant to match.
        assertNull(InterviewRepository.getInterview("iv-1", "other"));
    }

    @Test
    public void applicationDaoSavesAndFindsAnApplicationAndClearDatabaseEmptiesIt() throws Exception {
        ApplicationEntity application = new ApplicationEntity();
        application.setEmployeeTenantId("emp");
        application.setMongoid("m-1");
        application.setHashCodeUUID("h-1");
        // findApplication below looks the row up by tenant and mongoid, and gets back the hash
        // UUID saved with it.
        helper.getApplicationDao().saveApplication(application);

        assertEquals("h-1", helper.getApplicationDao().findApplication("emp", "m-1").getHashCodeUUID());

        // After clearDatabase the application table is empty, so countOf gives 0.
        helper.clearDatabase();
        assertEquals(0, helper.getApplicationDao().countOf());
    }

    @Test
    public void applicationDaoUpdateAttributeGivesTheApplicationTheAttribute() {
        ApplicationEntity application = new ApplicationEntity();
        application.setEmployeeTenantId("emp");
        application.setMongoid("m-2");
        application.setHashCodeUUID("h-2");
        // The application is saved with an attributes holder, and updateAttribute then finds it by
        // tenant and hash UUID ("h-2").
        application.setAttributes(new AttributesEntity(null));
        helper.getApplicationDao().saveApplication(application);

        // As the reviews unlock calls it: the tenant and the application's UUID.
        helper.getApplicationDao().updateAttribute("emp", "h-2", AttributesEntity.AttributesEnum.INDEPENDENT_REVIEWS_ENABLED);

        // The read goes by mongoid "m-2" while the update went by UUID "h-2", so this checks that
        // both keys reach the same row and that it holds only the one attribute.
        assertEquals(Collections.singletonList(AttributesEntity.AttributesEnum.INDEPENDENT_REVIEWS_ENABLED),
                helper.getApplicationDao().findApplication("emp", "m-2").getAttributes().getAttributes());
    }
}
