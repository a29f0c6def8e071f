package dictionary;

import java.util.ArrayList;

/**
 * The rejection reasons of GET /meta/dictionary/rejection: a list of terms, each an id and a name.
 */
public class RejectDictionary {

    private ArrayList<RejectReason> terms;

    public ArrayList<RejectReason> getTerms() {
        return terms;
    }

    public static class RejectReason {

        private final String id;
        private final String name;

        public RejectReason(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
