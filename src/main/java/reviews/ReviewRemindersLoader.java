/*
 * Loads review reminders for a company in two stages. ReminderFetcher fetches the raw
 * ReviewReminders, and on success the conversion runs on the background executor, which also
 * delivers the flattened entity list to the caller's callback. Errors skip the executor and reach
 * the caller on whatever thread the fetcher reports them.
 */
package reviews;

import com.torteria.backoffice.data.DataAccessError;
import com.torteria.mobster.model.JobReviewReminders;
import com.torteria.mobster.model.ReviewReminders;

import java.util.ArrayList;
import java.util.List;

import callbacks.ApiCallback2;
import app.executor2.AppExecutors;
import app.mapper.ReviewReminderEntityMapper;
import app.reminders.ReminderFetcher;

public class ReviewRemindersLoader {

	public AppExecutors executors;

	public ReviewRemindersLoader(AppExecutors executors) {
		this.executors = executors;
	}

	public void loadReminders(String companyId, ApiCallback2 respond) {
		ApiCallback2<ReviewReminders> rawReminders = new ApiCallback2<ReviewReminders>() {

			@Override
			public void onSuccess(ReviewReminders result) {
				deliverReminders(result);
			}

			@Override
			public void onError(final DataAccessError error) {
                respond.onError(error);
			}

			public void deliverReminders(final ReviewReminders result) {
				executors.getBackgroundExecutor().execute(new Runnable() {
					@Override
					public void run() {
						filterReminders(result, companyId, respond);
					}
				});
			}
		};
		ReminderFetcher.fetchReviewReminders(rawReminders);
	}

	/**
	 * Flattens every job's reminders into one list via ReviewReminderEntityMapper, in job order; a
	 * result with no jobs still reports success, with an empty list.
	 */
	public static void filterReminders(ReviewReminders result, final String companyId, ApiCallback2 respond) {
		List reminders = new ArrayList();
		ReviewReminderEntityMapper mapper = new ReviewReminderEntityMapper();
		for (JobReviewReminders jobReviews : result.getJobReviewReminders()) {
			reminders.addAll(mapper.toEntitiesForJob(companyId, jobReviews));
		}
		respond.onSuccess(reminders);
	}
}
