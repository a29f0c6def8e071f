package stubs.appset;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for Google Play services' App set ID (AppSet.getClient), a device service that the JVM
 * does not have. Its client answers with a completed task holding this device's app set id: one
 * random UUID per process, scope app. Registered in src/test/resources/robolectric.properties.
 */
@Implements(className = "com.google.android.gms.appset.AppSet")
public class ShadowAppSet {

    private static final AppSetIdInfo DEVICE = new AppSetIdInfo(UUID.randomUUID().toString(), AppSetIdInfo.SCOPE_APP);

    @Implementation
    protected static AppSetIdClient getClient(android.content.Context context) {
        return () -> Tasks.forResult(DEVICE);
    }
}
