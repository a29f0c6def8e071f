/*
 * Holds a mutable list of interview ids, posted on the EventBus to announce interview changes.
 */
package interviews2;

import java.util.ArrayList;
import java.util.List;

public class IdList {

    public List ids;

    public IdList() {
        this(new ArrayList<String>());
    }

    public List getIds() {
        return ids;
    }

    public IdList(List ids) {
        this.ids = ids;
    }

}
