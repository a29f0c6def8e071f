/*
 * Coordinates candidate and application data between a local source, a remote source, a Retrofit
 * API and two DAOs. The write methods (reject, status change, feedback) call both the local and
 * the remote source. On remote success, they may refetch details from the API, store them on the
 * disk executor, and then notify the caller on the main thread. Each observe method starts a local
 * load through a JoinCallback and a remote load through a SingleCallback, and the two share one
 * AtomicBoolean and one AtomicInteger. A remote result is saved locally and then reloaded into the
 * wrapped callback.
 */
package data.repository;

import app.people.api.CandidateApi;

import base.BaseComponent;

import callbacks.ApiCallback2;
import callbacks.CompletionListener;
import callbacks.JoinCallback;
import callbacks.SingleCallback;

import com.torteria.backoffice.data.DataAccessError;
import com.torteria.backoffice.rating.data.model.MyFeedback;
import com.torteria.database_hiring.dao.candidates.CandidateV2Dao;
import com.torteria.database_hiring.entity.candidates.CandidateRatingEntityV2Update;
import com.torteria.peopleDataV2.model.detail.ApplicationDetailsResponseDto;
import com.torteria.peopleDataV2.model.list.ContentItemDto;

import com.torteria.database_hiring.entity.applications.CandidateApplicationEntityV2Update;
import com.torteria.database_hiring.entity.applications.CandidateApplicationListEntityV2Update;
import applications.domain.CandidateDomainModel;

import org.greenrobot.eventbus.EventBus;

import events.NewStatusChangedEvent;

import app.executor2.AppExecutors;

import interviews2.InterviewRepository;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Pair;

import local.ApplicationLocalSource;

import app.logging.Logger;

import app.mappers.ApplicationMapper;
import app.mappers.CandidateMappers;

import app.applications2.ApplicationQueries;

import app.feedback.CandidateFeedbackRepository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CandidateRepository extends BaseComponent {

  public final ApplicationLocalSource localDataSource;
  /**
   * Receives the remote side of every write and of the three observe loads.
   */
  public final CandidateFeedbackRepository remoteDataSource;
  public final CandidateApi apiService;

  public final CandidateV2Dao candidateDao;
  public final ApplicationQueries applicationDao;

  /**
   * appExecutors goes to BaseComponent, which provides the executors used below; the repository
   * parameter becomes localDataSource and queries becomes applicationDao.
   */
  public CandidateRepository(
          AppExecutors appExecutors,
          ApplicationLocalSource repository,
          CandidateFeedbackRepository remoteDataSource,
          CandidateApi apiService,
          CandidateV2Dao candidateDao,
          ApplicationQueries queries) {
    super(appExecutors);
    this.localDataSource = repository;
    this.remoteDataSource = remoteDataSource;
    this.apiService = apiService;
    this.candidateDao = candidateDao;
    this.applicationDao = queries;
  }

  /**
   * The remote rejection starts first, with a wrapped listener; the local rejection follows with
   * no listener, so the caller hears only the remote outcome. Both calls pass null as the third
   * argument.
   */
  public void rejectApplication(String tenantId, String applicationId, final String applicationUuid, boolean sendEmail, String emailSubject, String emailBody, boolean sendAsHiringTeam, Calendar sendAt, String templateId, String reasonCode, final CompletionListener completionListener) {
    CompletionListener remoteCompletionListener = new CompletionListener() {

      @Override
      public void onSuccess() {
        // With an application UUID, the listener is told of success only after the application details have
        // been refetched and stored.
        if (applicationUuid != null) {
          fetchApplicationDetails(applicationUuid, tenantId, completionListener);
        } else {
          completionListener.onSuccess();
        }
      }

      @Override
      public void onFailure() {
        completionListener.onFailure();
      }
    };
    remoteDataSource.rejectCandidate(tenantId, applicationId, null, sendEmail, emailSubject, emailBody, sendAsHiringTeam, sendAt, templateId, reasonCode, remoteCompletionListener);
    localDataSource.rejectCandidate(tenantId, applicationId, null, sendEmail, emailSubject, emailBody, sendAsHiringTeam, sendAt, templateId, reasonCode, null);
  }

  /**
   * The API call is enqueued asynchronously. A response with a body is mapped to update entities,
   * written through applicationDao.evictAll on the disk executor, and success is then posted to
   * the main thread.
   */
  public final void fetchApplicationDetails(final String applicationUuid, final String tenantId, final CompletionListener completionListener) {
    apiService.getApplicationDetailsCall(applicationUuid).enqueue(new Callback<ApplicationDetailsResponseDto>() {
      @Override
      public void onResponse(Call<ApplicationDetailsResponseDto> call, Response<ApplicationDetailsResponseDto> response) {
        ApplicationDetailsResponseDto body = response.body();
        // Retrofit leaves body() null for an unsuccessful HTTP reply; this path returns without
        // calling the listener, so the caller gets neither onSuccess nor onFailure.
        if (body == null) {
          return;
        }
        List<CandidateApplicationEntityV2Update> applicationsDomainModels = ApplicationMapper.toApplicationDomainModels(body, tenantId);
        Runnable DBTask = new Runnable() {
          @Override
          public  void run() {
            // Runs on the disk executor so the DAO write stays off the thread that delivers
            // onResponse.
            applicationDao.evictAll(applicationsDomainModels);
            Logger.instance.logInfo("CandidatesRepository", "Updated application data");
            // Success is posted only after the write returns, so a caller reading stored data from
            // onSuccess sees the update.
            executors.getMainThreadExecutor().execute(new Runnable() {
              @Override
              public void run() {
                // The listener can be null because refreshCandidate passes null.
                if (completionListener != null) {
                  completionListener.onSuccess();
                }
              }
            });
          }
        };
        executors.getDiskIO().execute(DBTask);

      }

      @Override
      public void onFailure(Call<ApplicationDetailsResponseDto> call, Throwable t) {
        Logger.instance.logError("CandidatesRepository", t.getMessage());
        if (completionListener != null) {
          completionListener.onFailure();
        }
      }
    });

  }

  /**
   * Fire-and-forget refresh: the same fetch with a null listener, so the result shows only in the
   * database and the log.
   */
  public final void refreshCandidate(final String applicationUuid, final String tenantId) {
    fetchCandidateDetails(applicationUuid, tenantId, null);
  }

  /**
   * Uses the short application call. The mapper returns a pair: the first item updates the
   * candidate rating and the second is a list cached through applicationDao, written in that order
   * before the main-thread callback.
   */
  public final void fetchCandidateDetails(final String applicationUuid, final String tenantId, final CompletionListener completionListener) {
    apiService.getApplicationShort(applicationUuid).enqueue(new Callback<ContentItemDto>() {
      @Override
      public void onResponse(Call<ContentItemDto> call, Response<ContentItemDto> response) {
        ContentItemDto body = response.body();
        // As in fetchApplicationDetails, a missing body returns without notifying, so a listener
        // passed from submitFeedback gets no callback on this path.
        if (body == null) {
          return;
        }
        Pair<CandidateRatingEntityV2Update, List<CandidateApplicationListEntityV2Update>> candidateDataPair = CandidateMappers.toCandidateRatingUpdatePair(body, tenantId);
        Runnable DBTask = new Runnable() {
          @Override
          public  void run() {
            candidateDao.updateRating(candidateDataPair.getFirst());
            applicationDao.cacheAll(candidateDataPair.getSecond());
            Logger.instance.logInfo("CandidatesRepository", "Updated candidate data");
            executors.getMainThreadExecutor().execute(new Runnable() {
              @Override
              public void run() {
                if (completionListener != null) {
                  completionListener.onSuccess();
                }
              }
            });
          }
        };
        executors.getDiskIO().execute(DBTask);

      }

      @Override
      public void onFailure(Call<ContentItemDto> call, Throwable t) {
        Logger.instance.logError("CandidatesRepository", t.getMessage());
        if (completionListener != null) {
          completionListener.onFailure();
        }
      }
    });

  }

  public ApplicationLocalSource getLocalDataSource() {
    return localDataSource;
  }

  /**
   * The new state and step are written locally before the remote submission, so local readers see
   * them at once; onFailure writes the old values back.
   */
  public void updateApplicationStatus(
          String tenantId,
          final String applicationId,
          final String applicationUuid,
          final String hiringState,
          final String hiringStep,
          final String oldHiringState,
          final String oldHiringStep,
          final Long date,
          final CompletionListener completionListener
  ) {
    localDataSource.updateApplicationStatus(tenantId, applicationId, applicationUuid, hiringState, hiringStep, null, null, null, null);
    CompletionListener remoteCompletionListener = new CompletionListener() {

      @Override
      public void onSuccess() {
        // The refresh has no listener, so the onSuccess call below does not wait for it.
        refreshCandidate(applicationUuid, tenantId);

        // Unlike in the fetch methods, completionListener is called without a null check here and
        // must be non-null.
        completionListener.onSuccess();
        // hiringState and oldHiringState must be non-null here. The event fires when either one
        // equals "NEW", ignoring case.
        boolean isStatusNew = oldHiringState.equalsIgnoreCase("NEW");
        boolean isNewStatusNew = hiringState.equalsIgnoreCase("NEW");
        if (isStatusNew || isNewStatusNew) {
          EventBus.getDefault().post(new NewStatusChangedEvent());
        }

      }

      @Override
      public void onFailure() {
        // On remote failure, the local status is written again from the old state and step
        // before the listener is told.
        localDataSource.updateApplicationStatus(tenantId, applicationId, applicationUuid, oldHiringState, oldHiringStep, null, null, null, null);
        completionListener.onFailure();
      }
    };
    // The remote source's submitFeedback carries the status change, with the date passed through
    // and two null arguments.
    remoteDataSource.submitFeedback(tenantId, applicationId, applicationUuid, hiringState, hiringStep, null, null, date, remoteCompletionListener);
  }

  /**
   * Sends local data and remote-backed data to the same caller. How the two results are combined
   * is decided inside JoinCallback and SingleCallback through the shared flag and counter.
   */
  public void observeApplication(final String tenantId, final String candidateUuid, final ApiCallback2 callback) {
    // wrapCallback is inherited from BaseComponent; the wrapped callback receives both the joined
    // local result and the reload after a remote save.
    ApiCallback2 remoteCallback = wrapCallback(callback);
    // the local and remote callbacks share one flag and counter
    final AtomicBoolean flag = new AtomicBoolean(false);
    final AtomicInteger done = new AtomicInteger(0);
    ApiCallback2 localDBCallback = new JoinCallback(flag, done, remoteCallback);

    // load from local DB
    localDataSource.loadApplication(tenantId, candidateUuid, localDBCallback);

    ApiCallback2 apiCallback = new SingleCallback(flag, done, new ApiCallback2() {
      @Override
      public void onSuccess(Object result) {
        // The cast requires the remote source to deliver a CandidateDomainModel; any other type
        // throws ClassCastException.
        CandidateDomainModel model = (CandidateDomainModel) result;
        executors.getDiskIO().execute(new Runnable() {
          @Override
          public void run() {
            // Saving and then reloading means the caller receives the stored form through
            // remoteCallback, not the raw remote model.
            localDataSource.saveCandidate(tenantId, model);
            localDataSource.loadApplication(tenantId, candidateUuid, remoteCallback);
          }
        });
      }

      @Override
      public void onError(DataAccessError error) {
        // Only ACCESS_FORBIDDEN is handled: the cached application is deleted, then the error goes
        // to the original unwrapped callback on the main thread. Other errors are not forwarded
        // from this callback.
        if (error == DataAccessError.ACCESS_FORBIDDEN) {
          executors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
              // The delete finishes before the caller is told, so a reload triggered by the error
              // finds no cached copy.
              localDataSource.deleteApplication(candidateUuid);
              executors.getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                  callback.onError(error);
                }
              });
            }
          });
        }
      }
    });
    remoteDataSource.loadDetails(tenantId, candidateUuid, apiCallback);
  }

  /**
   * Same flow as observeApplication, keyed by applicationId, using loadCandidate, fetchRemote and,
   * on ACCESS_FORBIDDEN, deleteCandidate.
   */
  public void observeCandidate(final String tenantId, final String applicationId, final ApiCallback2 callback) {
    ApiCallback2 remoteCallback = wrapCallback(callback);
    // the local and remote callbacks share one flag and counter
    final AtomicBoolean flag = new AtomicBoolean(false);
    final AtomicInteger done = new AtomicInteger(0);
    ApiCallback2 localDBCallback = new JoinCallback(flag, done, remoteCallback);

    // load from local DB
    localDataSource.loadCandidate(tenantId, applicationId, localDBCallback);

    ApiCallback2 apiCallback = new SingleCallback(flag, done, new ApiCallback2() {
      @Override
      public void onSuccess(Object result) {
        CandidateDomainModel model = (CandidateDomainModel) result;
        executors.getDiskIO().execute(new Runnable() {
          @Override
          public void run() {
            localDataSource.saveCandidate(tenantId, model);
            localDataSource.loadCandidate(tenantId, applicationId, remoteCallback);
          }
        });
      }

      @Override
      public void onError(DataAccessError error) {
        if (error == DataAccessError.ACCESS_FORBIDDEN) {
          executors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
              localDataSource.deleteCandidate(tenantId, applicationId);
              executors.getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                  callback.onError(error);
                }
              });
            }
          });
        }
      }
    });
    remoteDataSource.fetchRemote(tenantId, applicationId, apiCallback);
  }

  /**
   * Same flow as observeApplication, keyed by applicationUuid, using loadRating, the remote
   * source's fetchLocal and, on ACCESS_FORBIDDEN, deleteRating.
   */
  public void observeRating(final String tenantId, final String applicationUuid, final ApiCallback2 callback) {
    ApiCallback2 remoteCallback = wrapCallback(callback);
    // the local and remote callbacks share one flag and counter
    final AtomicBoolean flag = new AtomicBoolean(false);
    final AtomicInteger done = new AtomicInteger(0);
    ApiCallback2 localDBCallback = new JoinCallback(flag, done, remoteCallback);

    // load from local DB
    localDataSource.loadRating(tenantId, applicationUuid, localDBCallback);

    ApiCallback2 apiCallback = new SingleCallback(flag, done, new ApiCallback2() {
      @Override
      public void onSuccess(Object result) {
        CandidateDomainModel model = (CandidateDomainModel) result;
        executors.getDiskIO().execute(new Runnable() {
          @Override
          public void run() {
            localDataSource.saveCandidate(tenantId, model);
            localDataSource.loadRating(tenantId, applicationUuid, remoteCallback);
          }
        });
      }

      @Override
      public void onError(DataAccessError error) {
        if (error == DataAccessError.ACCESS_FORBIDDEN) {
          executors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
              localDataSource.deleteRating(tenantId, applicationUuid);
              executors.getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                  callback.onError(error);
                }
              });
            }
          });
        }
      }
    });
    remoteDataSource.fetchLocal(tenantId, applicationUuid, apiCallback);
  }

  /**
   * InterviewRepository.clearPendingFeedback runs for this application and tenant before any
   * rating is written, whether or not the remote rating later succeeds.
   */
  public void submitFeedback(
          final String tenantId,
          String authorImage,
          String authorId,
          final String applicationId,
          final String applicationUuid,
          MyFeedback myFeedback,
          final CompletionListener completionListener
  ) {
    InterviewRepository.clearPendingFeedback(applicationId, tenantId);

    // The local rating is written with no listener before the remote call starts, so the caller's
    // listener reflects only the remote path.
    localDataSource.rateCandidate(tenantId, authorImage, authorId, applicationId, null, myFeedback, null);

    remoteDataSource.rateCandidate(tenantId, authorImage, authorId, applicationId, null, myFeedback, new CompletionListener() {
      @Override
      public void onSuccess() {
        // When applicationUuid is non-null, success is reported only after fetchCandidateDetails
        // completes. Otherwise it is reported at once.
        localDataSource.updateRating(tenantId, applicationId, null);
        if (applicationUuid != null) {
          fetchCandidateDetails(applicationUuid, tenantId, completionListener);
        } else {
          completionListener.onSuccess();
        }
      }

      @Override
      public void onFailure() {
        completionListener.onFailure();
      }
    });
  }
}
