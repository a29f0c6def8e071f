package connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.torteria.backoffice.BackOffice;

/**
 * Answers from the application's ConnectivityManager at the moment of the call.
 */
public abstract class ConnectivityUtil {

    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) BackOffice.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
