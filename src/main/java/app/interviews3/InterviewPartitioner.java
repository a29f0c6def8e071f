/*
 * Splits a list of interviews by status into pending and canceled lists, keeping their input
 * order. Interviews with any other status end up in neither list.
 */
package app.interviews3;

import com.torteria.mobster.model.Interview;

import java.util.ArrayList;
import java.util.List;

public abstract class InterviewPartitioner {

  public static class Partition {

    /**
     * partition fills these lists directly, and the getters return the same list objects, not
     * copies.
     */
    private List<Interview> pendingInterviews = new ArrayList<>();
    private List<Interview> canceledInterviews = new ArrayList<>();

    public Partition() {
    }

    public List<Interview> getCanceled() {
      return canceledInterviews;
    }

    public List<Interview> getPending() {
      return pendingInterviews;
    }
  }

  public static Partition partition(final List<Interview> interviews) {
    final Partition targetItem = new Partition();
    for (Interview it : interviews) {
      // A null status throws NullPointerException here, because a switch on an enum needs a
      // non-null value.
      switch (it.getStatus()) {
        case PENDING:
          targetItem.pendingInterviews.add(it);
          break;
        case CANCELED:
          targetItem.canceledInterviews.add(it);
          break;
        // Every other status is deliberately left out of both lists.
        default:
      }
    }
    return targetItem;
  }
}
