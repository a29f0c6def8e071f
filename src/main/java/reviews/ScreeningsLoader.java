/*
 * Loads screenings for a company filtered by hiring state and step. The selection is turned into a
 * step key and state for ReminderFetcher. A successful result is converted on the background
 * executor, which then delivers the flattened list, while errors go straight to the caller from
 * the fetcher's callback.
 */
package reviews;

import com.torteria.backoffice.actioncenter.configuration.HiringStepSelection;
import com.torteria.backoffice.data.DataAccessError;
import com.torteria.mobster.model.JobScreening;
import com.torteria.mobster.model.Screening;

import java.util.ArrayList;
import java.util.List;

import callbacks.ApiCallback2;
import app.executor2.AppExecutors;
import app.mapper.ScreeningEntityMapper;
import app.reminders.ReminderFetcher;

public class ScreeningsLoader {

	public AppExecutors executors;

	public ScreeningsLoader(AppExecutors executors) {
		this.executors = executors;
	}

	public void loadScreenings(final String companyId, final HiringStepSelection stateAndStep,
							   final ApiCallback2 respond) {

		// A selection without a step is sent as an empty step key; the state is passed unchanged.
		final String step = stateAndStep.getStep() == null ? "" : stateAndStep.getStep().getKey();
		final String state = stateAndStep.getState();

		ApiCallback2<Screening> rawScreenings = new ApiCallback2<Screening>() {

			@Override
			public void onSuccess(Screening result) {
				deliverScreenings(result);
			}

			@Override
			public void onError(final DataAccessError error) {
                respond.onError(error);
			}

			public void deliverScreenings(final Screening result) {
				executors.getBackgroundExecutor().execute(new Runnable() {
					@Override
					public void run() {
						filterScreenings(result, companyId, respond);
					}
				});
			}
		};
		ReminderFetcher.fetchScreening(step, state, rawScreenings);
	}

	/**
	 * Maps every JobScreening to entities for companyId and joins them. onSuccess runs on the
	 * calling background thread and gets an empty list when there are no job screenings.
	 */
	public static void filterScreenings(Screening result, final String companyId, ApiCallback2 respond) {
		List screenings = new ArrayList();
		ScreeningEntityMapper mapper = new ScreeningEntityMapper();
		for (JobScreening jobScreening : result.getJobScreenings()) {
			screenings.addAll(mapper.toEntitiesForJob(companyId, jobScreening));
		}
		respond.onSuccess(screenings);
	}
}
